/*
 * Holds the two ImageViews of a two-image layout; DoubleImageBinding passes them from slots 1 and
 * 2 of its mapped views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calleza.duoduo.R;

public abstract class BaseDoubleImageBinding extends ViewDataBinding {

    public final ImageView leftImage;
    public final ImageView rightImage;

    public static final int DEFAULT_INDEX = 0;

    public BaseDoubleImageBinding(Object component, View root, int count, ImageView leftImage, ImageView rightImage) {
        super(component, root, count);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }

    public static BaseDoubleImageBinding bind(View view) {
        // Asks the library for the binding of a view inflated from R.layout.image_item through the
        // default DataBindingComponent. The result is cast, so it must be a
        // BaseDoubleImageBinding.
        return (BaseDoubleImageBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.image_item);
    }
}
