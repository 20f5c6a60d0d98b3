/*
 * Binds a LinearLayout root around a single SubsamplingScaleImageView, which BaseImageBinding
 * exposes as imageView. With no variables, the binding goes through one rebind: the constructor
 * sets dirtyFlags to 1 and calls requestRebind(), and executeBindings() zeroes the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public class ImageViewerBinding extends BaseImageBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final LinearLayout rootLayout;
    /**
     * In this class every read and write of the flag is inside synchronized (this).
     */
    public long dirtyFlags = -1L;

    public ImageViewerBinding(DataBindingComponent bindingComponent, View root) {
        // There are two slots: the root at 0, and at 1 the image view, found by its ID in
        // VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, VIEW_IDS));
    }

    private ImageViewerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casting slot 1 throws ClassCastException if the view with that ID is not a
        // SubsamplingScaleImageView.
        super(bindingComponent, root, 0, (SubsamplingScaleImageView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Any nonzero value would work here; 1 simply keeps hasPendingBindings() true until
            // the first pass.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing to bind; clearing the flag makes hasPendingBindings() report no pending changes.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    static {
        VIEW_IDS.put(2131362173, 1);
    }
}
