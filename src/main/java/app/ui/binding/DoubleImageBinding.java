/*
 * Binds a RelativeLayout holding two ImageViews that the base class exposes as leftImage and
 * rightImage. The layout has no variables, so the binding's only state is dirtyFlags: the
 * constructor sets it to 1 and requests a rebind, executeBindings() clears it, and
 * hasPendingBindings() is true only in between.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class DoubleImageBinding extends BaseDoubleImageBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1L;

    public DoubleImageBinding(DataBindingComponent bindingComponent, View root) {
        // There are three slots: the root at 0, and the two images found through VIEW_IDS at 1 and
        // 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, VIEW_IDS));
    }

    private DoubleImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes leftImage and slot 2 becomes rightImage, following the base constructor's
        // parameter order.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    static {
        VIEW_IDS.put(2131362175, 1);
        VIEW_IDS.put(2131362505, 2);
    }
}
