/*
 * Abstract binding base for a footer layout with an image, a content row and the footer row
 * itself, each fixed once at construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractFooterBinding extends ViewDataBinding {

	public final ImageView imageView;
	public final LinearLayout contentLayout;
	public final LinearLayout footerLayout;

	/**
	 * Of the seven views passed in, only the image and the two layouts are kept; the message text
	 * and the refresh button are accepted but not stored.
	 */
	public AbstractFooterBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView,
			TextView messageText, LinearLayout contentLayout, ImageView refreshButton, LinearLayout footerLayout) {
		super(bindingComponent, root, localFieldCount);
		this.imageView = imageView;
		this.contentLayout = contentLayout;
		this.footerLayout = footerLayout;
	}
}
