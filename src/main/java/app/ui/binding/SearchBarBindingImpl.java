/*
 * Binding for a search bar layout that captures a root LinearLayout and hands an EditText and two
 * TextViews to SearchBarBinding. It declares no bound properties, so a rebind only clears the
 * dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

    public class SearchBarBindingImpl extends SearchBarBinding  {

        /**
         * Keys map to slots 1 to 3, which are passed on to the base constructor.
         */
        public static final SparseIntArray sViewsWithIds;

        public long mDirtyFlags = -1;

        public final LinearLayout rootLayout;

        public SearchBarBindingImpl(DataBindingComponent bindingComponent, View root) {
            // Four slots: slot 0 is the root, and slots 1 to 3 come from sViewsWithIds.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
        }

        private SearchBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The EditText from slot 1 sits between the TextViews from slots 2 and 3, matching the
            // base constructor's parameter order.
            super(bindingComponent, root, 0, (TextView) bindings[2], (EditText) bindings[1], (TextView) bindings[3]);

            this.rootLayout = (LinearLayout) bindings[0];
            this.rootLayout.setTag(null);

            root.setTag(R.id.dataBinding, this);

            synchronized (this) {
                // Bit 1 keeps the binding pending until the first pass clears it.
                mDirtyFlags = 1;
            }
            requestRebind();
        }

        @Override
        public void executeBindings() {
            // There is nothing to write; resetting the flag is the whole pass.
            synchronized (this) {
                mDirtyFlags = 0;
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

        static {
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(2131362061, 1);
            sViewsWithIds.put(2131362032, 2);
            sViewsWithIds.put(2131362386, 3);
        }
    }
