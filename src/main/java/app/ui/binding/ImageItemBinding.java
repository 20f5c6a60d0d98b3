/*
 * Abstract base for bindings that show an ImageItem with at least an image view. It holds the
 * current item and requires subclasses to implement setItem. The static bind helper returns the
 * binding for an already inflated view of one specific layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calleza.duoduo.R;

import app.model2.ImageItem;

public abstract class ImageItemBinding extends ViewDataBinding {

    public static final int INITIAL_VALUE;

    /**
     * Set by setItem in subclasses and read in executeBindings; it may be null.
     */
    public ImageItem item;

    @NonNull public final ImageView imageView;

    static {
        INITIAL_VALUE = 0;
    }

    public ImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setItem(@Nullable ImageItem item);

    public static ImageItemBinding bind(View view) {
        // Uses the default binding component and a fixed layout id from the app's R class, then
        // casts the result to this type.
        return (ImageItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.water_mark_more_item);
    }
}
