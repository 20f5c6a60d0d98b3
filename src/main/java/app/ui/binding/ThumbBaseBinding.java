/*
 * Abstract base that accepts a thumbnail image, three text views and a second image, and passes
 * only the component, root and field count on to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThumbBaseBinding extends ViewDataBinding {

    public ThumbBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView thumbView, TextView textView1, TextView textView, ImageView lableView,
        TextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
