/*
 * Maps the swipe-refresh layout and the list into slots 1 and 2 and hands them to the parent. With
 * no bound properties, the dirty state is one bit: the constructor raises it and executeBindings
 * clears it. The first pass therefore only resets the flag, and hasPendingBindings turns false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class RefreshListBindingImpl extends RefreshListBinding {

    /**
     * Two id entries: one for slot 1, the swipe-refresh layout, and one for slot 2, the list.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    public final LinearLayout rootLayout;

    static {
        SparseIntArray ids = new SparseIntArray();
        viewIds = ids;
        ids.put(2131362566, 1);
        viewIds.put(2131362522, 2);
    }

    public RefreshListBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, viewIds));
    }

    private RefreshListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1]);
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        // Only the root's tag is cleared here.
        linearLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The single bit stands for the initial bind; executeBindings() clears it without touching any view.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Later calls find the flag already zero and change nothing.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero only between construction and the first executeBindings, since no setter
            // raises bits.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
