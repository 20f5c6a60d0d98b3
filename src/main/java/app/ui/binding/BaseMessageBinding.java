/*
 * Exposes one TextView, messageText, which a concrete layout binding passes to this constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseMessageBinding extends ViewDataBinding {

    public final TextView messageText;

    public BaseMessageBinding(Object component, View root, int count, TextView messageText) {
        super(component, root, count);
        this.messageText = messageText;
    }
}
