/*
 * Binding for a pull-to-refresh list in which three mapped slots give the root LinearLayout, the
 * SwipeRefreshLayout and the RecyclerView. It binds no variables, so executeBindings just clears
 * the flag set in the constructor.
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

public class ListLayoutBinding extends AbstractRefreshListBinding {

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public long mDirtyFlags = -1L;
	public final LinearLayout rootLayout;

	// view id -> index in the mapped bindings array
	static {
		sViewsWithIds.put(2131362564, 1);
		sViewsWithIds.put(2131362177, 2);
	}

	public ListLayoutBinding(DataBindingComponent bindingComponent, View root) {
		// Three slots: the root at 0, then the refresh layout and the list located through the id
		// table.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
	}

	// the views are mapped once and handed to the superclass from here
	private ListLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 2 is the list and slot 1 the refresh layout, matching the superclass's argument
		// order.
		super(bindingComponent, root, 0, (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1]);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		root.setTag(R.id.dataBinding, this);
		synchronized (this) {
			// Setting bit 1 before requestRebind leaves hasPendingBindings true until the
			// scheduled pass runs.
			this.mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			this.mDirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}
}
