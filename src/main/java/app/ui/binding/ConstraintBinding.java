/*
 * Binds a layout whose root is a ConstraintLayout and which has no variables or other tracked
 * views. Construction marks the binding dirty and requests a rebind, and executeBindings only
 * resets the flags, because there is nothing to write into views.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ConstraintBinding extends EmptyBaseBinding {

    public long mDirtyFlags = -1;

    @NonNull public final ConstraintLayout rootLayout;

    public ConstraintBinding(@NonNull DataBindingComponent bindingComponent,
        @NonNull View root) {
        // No id table is given, so the returned array has length 1 and holds only the root view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null));
    }

    // Receives the views looked up once from the root
    private ConstraintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Bit 0 is the only flag this class uses. It keeps hasPendingBindings true until the first
        // executeBindings runs.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
