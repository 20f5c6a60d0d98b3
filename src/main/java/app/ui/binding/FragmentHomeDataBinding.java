/*
 * Binds a list fragment's layout: a RecyclerView and a SwipeRefreshLayout, looked up once and
 * handed to the superclass, with a LinearLayout root kept here. There are no variables, so
 * executeBindings only clears the single flag that construction sets to trigger the first pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class FragmentHomeDataBinding extends AbstractListBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slot 1 is the SwipeRefreshLayout and slot 2 the RecyclerView, matching the casts in the
        // constructor.
        VIEW_IDS.put(2131362160, 1);
        VIEW_IDS.put(2131361973, 2);
    }

    public long mDirtyFlags = -1;

    @NonNull public final LinearLayout rootLayout;

    public FragmentHomeDataBinding(@NonNull DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, VIEW_IDS));
    }

    // Receives the views looked up once from the root
    private FragmentHomeDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView comes before the refresh layout in the superclass's argument order,
        // even though its slot number is higher.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // There are no variables to copy, so the binding pass only marks the binding clean.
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
