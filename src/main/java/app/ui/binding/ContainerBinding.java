package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

/**
 * Binding for a layout whose only mapped view is its RelativeLayout root; with no variables bound,
 * a rebind just clears the dirty flag.
 */
public class ContainerBinding extends AbstractContainerBinding {

	public long mDirtyFlags = -1L;

	public ContainerBinding(DataBindingComponent bindingComponent, View root) {
		// With a null id table and one slot, mapBindings returns only the root at index 0, which
		// becomes the container.
		super(bindingComponent, root, 0, (RelativeLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null)[0]);
		this.container.setTag(null);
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
		synchronized (this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}
}
