// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter (data-binding adapters, not served by
// the registry). Only setText, which the bindings' executeBindings() call for android:text.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {

    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        // Same characters (null counts as empty): leave the view alone so the cursor and spans stay.
        if (TextUtils.equals(text == null ? "" : text, oldText == null ? "" : oldText)) {
            return;
        }
        view.setText(text);
    }
}
