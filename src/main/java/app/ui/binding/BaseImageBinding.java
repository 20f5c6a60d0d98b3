/*
 * Exposes the SubsamplingScaleImageView of a single-image layout; ImageViewerBinding supplies it
 * from slot 1 of its mapped views.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calleza.duoduo.R;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public abstract class BaseImageBinding extends ViewDataBinding {

    public final SubsamplingScaleImageView imageView;

    public static final int DEFAULT_INDEX = 0;

    public BaseImageBinding(Object component, View root, int count, SubsamplingScaleImageView imageView) {
        super(component, root, count);
        this.imageView = imageView;
    }

    public static BaseImageBinding bind(View view) {
        // Resolves the binding for a view inflated from R.layout.details_img_layout through the
        // default DataBindingComponent and casts it to this type.
        return (BaseImageBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.details_img_layout);
    }
}
