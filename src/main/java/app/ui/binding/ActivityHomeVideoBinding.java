/*
 * Concrete binding for a home video layout. It maps the inflated view tree once into an eight-slot
 * array, hands slots 1 to 7 to AbstractVideoBinding and keeps slot 0 as the root layout. It binds
 * no variables, so executeBindings only clears the dirty flag, and hasPendingBindings reports
 * whether that pass is still due.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.calleza.duoduo.util.LiveVideo;
import com.calleza.duoduo.util.TitleUtil;

public class ActivityHomeVideoBinding extends AbstractVideoBinding {

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public long mDirtyFlags = -1L;
	public final RelativeLayout rootLayout;

	// view id -> index in the mapped bindings array
	static {
		sViewsWithIds.put(2131362011, 1);
		sViewsWithIds.put(2131362642, 2);
		sViewsWithIds.put(2131362026, 3);
		sViewsWithIds.put(2131362033, 4);
		sViewsWithIds.put(2131362354, 5);
		sViewsWithIds.put(2131362956, 6);
		sViewsWithIds.put(2131362028, 7);
	}

	public ActivityHomeVideoBinding(DataBindingComponent bindingComponent, View root) {
		// Eight slots: index 0 is the root and 1 to 7 come from the id table.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sViewsWithIds));
	}

	// the views are mapped once and handed to the superclass from here
	private ActivityHomeVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 1 is the player, 2 the title bar, 3 the title, 7 the date, 4 the header, 5 the
		// count and 6 the price.
		super(bindingComponent, root, 0, (LiveVideo) bindings[1], (TextView) bindings[3], (TextView) bindings[7],
				(RelativeLayout) bindings[4], (TextView) bindings[5], (TitleUtil) bindings[2],
				(TextView) bindings[6]);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		// Registers this binding on the root so that the library can find it from the view later.
		root.setTag(R.id.dataBinding, this);
		synchronized (this) {
			// Replaces the field's initial -1 with a single bit, so the first scheduled pass sees
			// pending work.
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
