// Stand-in for androidx.databinding.BaseObservable (data-binding runtime, not served by the registry).
// Nothing in the app registers property-change callbacks, so there is nobody to notify.
package androidx.databinding;

public class BaseObservable {

    /**
     * Empty, unlike the library's, which notifies registered callbacks.
     */
    public void notifyPropertyChanged(int fieldId) {
    }
}
