/*
 * Binds a layout with a RelativeLayout root and five views: two images, a text and two linear
 * layouts. They are found by id and passed to the superclass in a fixed order. There are no
 * variables, so the only binding work is clearing the flag that construction sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class RelativeImageBinding extends AbstractFooterBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slots 1 to 5 are all resolved by id; slot 0 is the root.
        VIEW_IDS.put(2131362235, 1);
        VIEW_IDS.put(2131362980, 2);
        VIEW_IDS.put(2131361881, 3);
        VIEW_IDS.put(2131361876, 4);
        VIEW_IDS.put(2131361878, 5);
    }

    public long mDirtyFlags = -1;

    @NonNull public final RelativeLayout rootLayout;

    public RelativeImageBinding(@NonNull DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, VIEW_IDS));
    }

    // Receives the views looked up once from the root
    private RelativeImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slot 4 first and slot 2 last, so these casts must keep their
        // order.
        super(bindingComponent, root, 0, (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding return this object when given the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Clearing the flags under the lock makes hasPendingBindings return false afterwards.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
