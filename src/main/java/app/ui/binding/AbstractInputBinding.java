/*
 * Abstract binding base for an input row: an EditText flanked by two TextView buttons, all set
 * once at construction and exposed as public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractInputBinding extends ViewDataBinding {

	public final EditText inputView;
	public final TextView leftButton;
	public final TextView rightButton;

	/**
	 * InputBinding passes these from mapped slots 1, 2 and 3, in that order.
	 */
	public AbstractInputBinding(Object bindingComponent, View root, int localFieldCount, EditText inputView,
			TextView leftButton, TextView rightButton) {
		super(bindingComponent, root, localFieldCount);
		this.inputView = inputView;
		this.leftButton = leftButton;
		this.rightButton = rightButton;
	}
}
