/*
 * Binding for a price tag card. Five mapped slots give the RelativeLayout root and four views that
 * are handed to AbstractCardBinding. No variables are bound, so a rebind only resets the dirty
 * flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class PriceTagBinding extends AbstractCardBinding {

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public long mDirtyFlags = -1L;
	public final RelativeLayout container;

	// view id -> index in the mapped bindings array
	static {
		sViewsWithIds.put(2131362629, 1);
		sViewsWithIds.put(2131361906, 2);
		sViewsWithIds.put(2131362634, 3);
		sViewsWithIds.put(2131361989, 4);
	}

	public PriceTagBinding(DataBindingComponent bindingComponent, View root) {
		// Five slots: the root at 0 and four views located through the id table at 1 to 4.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
	}

	// the views are mapped once and handed to the superclass from here
	private PriceTagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots 2 and 4 are the avatar and arrow images, and slots 1 and 3 the name and price
		// texts; the superclass stores none of them, so only the container is reachable from this
		// binding.
		super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[4], (TextView) bindings[1],
				(TextView) bindings[3]);
		this.container = (RelativeLayout) bindings[0];
		this.container.setTag(null);
		root.setTag(R.id.dataBinding, this);
		synchronized (this) {
			// One bit is enough with no variables; it keeps hasPendingBindings true until the
			// first pass.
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
