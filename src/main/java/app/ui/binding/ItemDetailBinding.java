/*
 * Binding for a goods detail row that renders a GoodsList.Goods into three text views. setItem
 * stores the item, sets dirty bit 1 and requests a rebind. executeBindings takes and clears the
 * flags under the lock; if bit 1 or the initial bit 2 is set, it formats the total and per-day
 * prices through the item's boxPrice and writes them along with the description.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import app.model.order.GoodsList;

public class ItemDetailBinding extends AbstractItemBinding {

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public long mDirtyFlags = -1L;
	public final ConstraintLayout rootLayout;
	public final TextView priceView;

	// view id -> index in the mapped bindings array
	static {
		sViewsWithIds.put(2131362016, 4);
		sViewsWithIds.put(2131362433, 5);
		sViewsWithIds.put(2131362614, 6);
		sViewsWithIds.put(2131362334, 7);
		sViewsWithIds.put(2131361929, 8);
	}

	public ItemDetailBinding(DataBindingComponent bindingComponent, View root) {
		// Nine slots: 0 is the root, 1 to 3 are the bound text views found by their binding tags,
		// and 4 to 8 come from the id table.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sViewsWithIds));
	}

	// the views are mapped once and handed to the superclass from here
	private ItemDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (TextView) bindings[3], (ImageView) bindings[8], (ImageView) bindings[4],
				(TextView) bindings[7], (LinearLayout) bindings[5], (TextView) bindings[6], (TextView) bindings[1]);
		// Slots 1 to 3 and the root are the views this class writes to or owns, and their tags are
		// cleared once mapped.
		this.priceText.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.priceView = (TextView) bindings[2];
		this.priceView.setTag(null);
		this.nameView.setTag(null);
		root.setTag(R.id.dataBinding, this);
		synchronized (this) {
			// Bit 2 stands for everything; it falls inside the 3L mask in executeBindings, so the
			// first pass binds even before setItem is called.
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
		GoodsList.Goods item = this.mItem;
		String totalPrice = null;
		// Mask 3 covers the item bit (1) and the initial bit (2). For example, flags 2 after
		// construction give 2 and bind, while flags 0 after a pass give 0 and skip every write.
		long itemDirty = mDirtyFlagsLocal & 3L;
		String desc;
		String perDayPrice;
		if (itemDirty != 0L) {
			Double actualPrice;
			Double amountPerDay;
			if (item != null) {
				actualPrice = item.getActualPrice();
				desc = item.getDesc();
				amountPerDay = item.getAmountPerDay();
			} else {
				actualPrice = null;
				desc = null;
				amountPerDay = null;
			}
			double perDay = 0.0;
			// Missing prices default to 0.0, so an item with a null actual price still formats as
			// boxPrice(0.0).
			double actual = actualPrice == null ? 0.0 : actualPrice.doubleValue();
			if (amountPerDay != null) {
				perDay = amountPerDay;
			}
			if (item != null) {
				totalPrice = item.boxPrice(actual);
				perDayPrice = item.boxPrice(perDay);
			} else {
				perDayPrice = null;
			}
			// The total gets a currency sign in front and a string resource appended; for example,
			// a boxPrice result of "12" becomes "¥12" followed by that resource's text.
			totalPrice = new StringBuilder("\u00a5" + totalPrice)
					.append(this.priceText.getResources().getString(2131820755)).toString();
		} else {
			perDayPrice = null;
			desc = null;
		}
		if (itemDirty != 0L) {
			TextViewBindingAdapter.setText(this.priceText, totalPrice);
			TextViewBindingAdapter.setText(this.priceView, perDayPrice);
			TextViewBindingAdapter.setText(this.nameView, desc);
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
	public void setItem(GoodsList.Goods item) {
		this.mItem = item;
		synchronized (this) {
			this.mDirtyFlags |= 1L;
		}
		// 5 is this variable's property id for observers.
		notifyPropertyChanged(5);
		requestRebind();
	}
}
