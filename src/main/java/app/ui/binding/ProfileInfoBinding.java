/*
 * Binding for a settings-style screen that writes two strings into text views. setVersion stores
 * the subtitle and raises bit 1; setCacheSize stores the name and raises bit 2; each then requests
 * a rebind. executeBindings snapshots and clears the flags, then updates only the text whose bit,
 * or the initial bit 4, is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

public class ProfileInfoBinding extends SettingActivityBinding {

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public long mDirtyFlags = -1L;
	public final LinearLayout rootLayout;
	public final TextView priceText;
	public final TextView nameText;

	// view id -> index in the mapped bindings array
	static {
		sViewsWithIds.put(2131361955, 3);
		sViewsWithIds.put(2131361806, 4);
		sViewsWithIds.put(2131362928, 5);
		sViewsWithIds.put(2131362439, 6);
		sViewsWithIds.put(2131361926, 7);
		sViewsWithIds.put(2131362236, 8);
	}

	public ProfileInfoBinding(DataBindingComponent bindingComponent, View root) {
		// Nine slots: 0 is the root, 1 and 2 are the bound text views, and 3 to 8 come from the id
		// table.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sViewsWithIds));
	}

	// the views are mapped once and handed to the superclass from here
	private ProfileInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The six layouts go to SettingActivityBinding in the slot order 4, 7, 3, 8, 6, 5.
		super(bindingComponent, root, 0, (LinearLayout) bindings[4], (LinearLayout) bindings[7],
				(LinearLayout) bindings[3], (LinearLayout) bindings[8], (LinearLayout) bindings[6],
				(LinearLayout) bindings[5]);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.priceText = (TextView) bindings[1];
		this.priceText.setTag(null);
		this.nameText = (TextView) bindings[2];
		this.nameText.setTag(null);
		root.setTag(R.id.dataBinding, this);
		synchronized (this) {
			// Bit 4 is the all bit; it lies in both masks below, so the first pass writes both
			// texts.
			this.mDirtyFlags = 4L;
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
		String subtitle = this.subtitle;
		String name = this.name;
		// Mask 6 is name (2) plus all (4), and mask 5 is subtitle (1) plus all (4); for example,
		// flags of 1 after setVersion alone update only priceText.
		long nameDirty = mDirtyFlagsLocal & 6L;
		if ((5L & mDirtyFlagsLocal) != 0L) {
			TextViewBindingAdapter.setText(this.priceText, subtitle);
		}
		if (nameDirty != 0L) {
			TextViewBindingAdapter.setText(this.nameText, name);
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
	public void setCacheSize(String name) {
		// Stores into the name field, which executeBindings shows in nameText.
		this.name = name;
		synchronized (this) {
			this.mDirtyFlags |= 2L;
		}
		// 2 is the cacheSize property id; setVersion uses 28, and each must match the id observers
		// listen for.
		notifyPropertyChanged(2);
		requestRebind();
	}

	@Override
	public void setVersion(String subtitle) {
		// Stored as subtitle and shown in priceText.
		this.subtitle = subtitle;
		synchronized (this) {
			this.mDirtyFlags |= 1L;
		}
		notifyPropertyChanged(28);
		requestRebind();
	}
}
