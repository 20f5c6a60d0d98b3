/*
 * Binds a card layout that has no variables. The constructor looks up the root and five child
 * views once and passes the five to ThumbBaseBinding. It then sets a single dirty bit and requests
 * a rebind, so hasPendingBindings stays true until the framework's first binding pass clears the
 * flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class CardBinding extends ThumbBaseBinding {

    /**
     * Maps layout view ids to slots in the bindings array that mapBindings fills. Slot 0 is the
     * root, and slots 1 to 5 come from these ids.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(2131362618, 1);
        VIEW_IDS.put(2131362992, 2);
        VIEW_IDS.put(2131362136, 3);
        VIEW_IDS.put(2131361929, 4);
        VIEW_IDS.put(2131361986, 5);
    }

    /**
     * The -1 initializer (all bits set) lasts only until the constructor body replaces it with bit
     * 0.
     */
    public long mDirtyFlags = -1;

    @NonNull public final ConstraintLayout rootLayout;

    public CardBinding(@NonNull DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, VIEW_IDS));
    }

    // Receives the views looked up once from the root
    private CardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it later from
        // the view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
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
