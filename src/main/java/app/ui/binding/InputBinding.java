/*
 * Binding for an input row. It maps four slots, passes the EditText and two TextViews to
 * AbstractInputBinding, and keeps the LinearLayout root. No variables are bound, so rebinding only
 * resets the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class InputBinding extends AbstractInputBinding {

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public long mDirtyFlags = -1L;
	public final LinearLayout rootLayout;

	// view id -> index in the mapped bindings array
	static {
		sViewsWithIds.put(2131362215, 1);
		sViewsWithIds.put(2131362353, 2);
		sViewsWithIds.put(2131362387, 3);
	}

	public InputBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
	}

	// the views are mapped once and handed to the superclass from here
	private InputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 1 is the input and slots 2 and 3 are the left and right buttons; the casts throw if
		// the layout's views change type.
		super(bindingComponent, root, 0, (EditText) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
		this.rootLayout = (LinearLayout) bindings[0];
		// Clearing the root's tag after mapping removes the binding tag the library used to find
		// it.
		this.rootLayout.setTag(null);
		root.setTag(R.id.dataBinding, this);
		synchronized (this) {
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
		// Stays true from the constructor's initial flag until executeBindings has run once.
		synchronized (this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}
}
