/*
 * Declares a binding that exposes one text view, nameView, and binds no data.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {

    public TextBinding(Object bindingComponent, View root, int localFieldCount, TextView nameView, ImageView iconView) {
        super(bindingComponent, root, localFieldCount);
        this.nameView = nameView;
    }

    public final TextView nameView;
}
