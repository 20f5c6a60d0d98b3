/*
 * Declares a binding for a search bar that exposes a cancel button, an input field and a submit
 * button as fixed fields; it binds no data.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding extends ViewDataBinding {

    public SearchBarBinding(Object bindingComponent, View root, int localFieldCount, TextView cancelButton, EditText inputField, TextView submitButton) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.inputField = inputField;
        this.submitButton = submitButton;
    }

    public final TextView cancelButton;

    public final EditText inputField;

    public final TextView submitButton;

}
