/*
 * Abstract binding base that exposes a layout's RelativeLayout as a public final container field;
 * ContainerBinding supplies it from the mapped root slot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractContainerBinding extends ViewDataBinding {

	public final RelativeLayout container;

	public AbstractContainerBinding(Object bindingComponent, View root, int localFieldCount,
			RelativeLayout container) {
		super(bindingComponent, root, localFieldCount);
		this.container = container;
	}
}
