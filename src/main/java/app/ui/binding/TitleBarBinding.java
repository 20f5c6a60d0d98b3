/*
 * Binding for a title bar whose LinearLayout root holds one message text view. Its rebind pass
 * writes a null text into that view whenever bit 1 or the constructor's bit 2 is set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

public class TitleBarBinding extends BaseMessageBinding {

	public long mDirtyFlags = -1L;
	public final LinearLayout rootLayout;

	public TitleBarBinding(DataBindingComponent bindingComponent, View root) {
		// Two slots and no id table: the root at 0 and the message text, found by its binding tag,
		// at 1.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null));
	}

	// the views are mapped once and handed to the superclass from here
	private TitleBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// BaseMessageBinding receives the text view and exposes it as messageText, so its tag can
		// only be cleared after super returns.
		super(bindingComponent, root, 0, (TextView) bindings[1]);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.messageText.setTag(null);
		root.setTag(R.id.dataBinding, this);
		synchronized (this) {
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
		// Mask 3 matches the initial bit 2, so the first pass runs this write; nothing in this
		// class raises bit 1.
		if ((mDirtyFlagsLocal & 3L) != 0L) {
			TextViewBindingAdapter.setText(this.messageText, null);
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
