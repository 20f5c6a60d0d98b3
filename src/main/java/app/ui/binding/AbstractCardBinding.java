/*
 * Abstract data-binding base for a card layout. Its constructor takes an avatar, an arrow and two
 * text views, but forwards only the component, the root and the field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractCardBinding extends ViewDataBinding {

	public AbstractCardBinding(Object bindingComponent, View root, int localFieldCount, ImageView avatarImage,
			ImageView arrowImage, TextView nameText, TextView priceText) {
		super(bindingComponent, root, localFieldCount);
	}
}
