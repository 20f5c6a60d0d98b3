/*
 * Binding for a titled, refreshable list that shows a query string in a title text view. setQuery
 * stores the string in the inherited field, sets dirty bit 1 and requests a rebind.
 * executeBindings snapshots and clears the flags, then writes the query when bit 1 or the
 * constructor's bit 2 is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calleza.duoduo.util.TitleUtil;

public class ListRefreshBinding extends BaseListBinding {

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public long mDirtyFlags = -1L;
	public final RelativeLayout rootLayout;
	public final TextView titleView;

	// view id -> index in the mapped bindings array
	static {
		sViewsWithIds.put(2131362630, 2);
		sViewsWithIds.put(2131362565, 3);
		sViewsWithIds.put(2131361991, 4);
		sViewsWithIds.put(2131362356, 5);
	}

	public ListRefreshBinding(DataBindingComponent bindingComponent, View root) {
		// Six slots: 0 is the root, 1 is the title text found by its binding tag, and 2 to 5 come
		// from the id table.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewsWithIds));
	}

	// the views are mapped once and handed to the superclass from here
	private ListRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The superclass takes the list, the LinearLayout, the refresh layout and the title bar in
		// that order, so the slots go in as 4, 5, 3, 2.
		super(bindingComponent, root, 0, (RecyclerView) bindings[4], (LinearLayout) bindings[5],
				(SwipeRefreshLayout) bindings[3], (TitleUtil) bindings[2]);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.titleView = (TextView) bindings[1];
		this.titleView.setTag(null);
		root.setTag(R.id.dataBinding, this);
		synchronized (this) {
			// Bit 2 makes the first pass write the title even if setQuery is never called, in
			// which case the text is set from a null query.
			this.mDirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public void executeBindings() {
		long mDirtyFlagsLocal;
		synchronized (this) {
			mDirtyFlagsLocal = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		// The field is read after the lock is released; a concurrent setQuery raises bit 1 again,
		// so a later pass picks up the new value.
		String query = this.query;
		if ((mDirtyFlagsLocal & 3L) != 0L) {
			TextViewBindingAdapter.setText(this.titleView, query);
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

	@Override
	public void setQuery(String query) {
		this.query = query;
		synchronized (this) {
			this.mDirtyFlags |= 1L;
		}
		// 24 is the query property id that observers listen for.
		notifyPropertyChanged(24);
		requestRebind();
	}
}
