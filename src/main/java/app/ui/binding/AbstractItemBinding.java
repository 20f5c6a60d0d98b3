/*
 * Abstract binding base for a goods item that holds the price, icon, description and name views
 * plus the bound GoodsList.Goods. Subclasses such as ItemDetailBinding render that item after
 * setItem marks it dirty.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calleza.duoduo.R;

import app.model.order.GoodsList;

public abstract class AbstractItemBinding extends ViewDataBinding {

	public static final int DEFAULT_STATE = 0x0;
	/**
	 * Assign through setItem so that the dirty flag and the rebind follow; writing the field
	 * directly triggers neither.
	 */
	public GoodsList.Goods mItem;
	public final TextView priceText;
	public final ImageView iconView;
	public final TextView descView;
	public final TextView nameView;

	public AbstractItemBinding(Object bindingComponent, View root, int localFieldCount, TextView priceText,
			ImageView iconView, ImageView gradeView, TextView descView, LinearLayout container, TextView amountView,
			TextView nameView) {
		super(bindingComponent, root, localFieldCount);
		this.priceText = priceText;
		this.iconView = iconView;
		this.descView = descView;
		this.nameView = nameView;
	}

	public abstract void setItem(GoodsList.Goods item);

	/**
	 * Binds an already-inflated view through the default component and casts the library's result
	 * to this type; the cast throws if that layout's binding is a different class.
	 */
	public static AbstractItemBinding bind(View view) {
		return (AbstractItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.vip_dialog_layout);
	}
}
