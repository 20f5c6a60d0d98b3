/*
 * Binding for a layout whose only captured views are a root LinearLayout and a RecyclerView. It
 * has no bound properties, so a rebind only clears the dirty flag, and hasPendingBindings reports
 * true until that first pass runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

    public class ListBinding extends ListBindingBase  {

        /**
         * The single key maps to slot 1, which becomes the base mListView.
         */
        public static final SparseIntArray sViewsWithIds;

        public long mDirtyFlags = -1;

        public final LinearLayout rootLayout;

        public ListBinding(DataBindingComponent bindingComponent, View root) {
            // Two slots: slot 0 is the root layout, and slot 1 is the RecyclerView found through
            // sViewsWithIds.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sViewsWithIds));
        }

        private ListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0, (RecyclerView) bindings[1]);

            this.rootLayout = (LinearLayout) bindings[0];
            this.rootLayout.setTag(null);

            // Stores the binding on the root so it can be found from the view later.
            root.setTag(R.id.dataBinding, this);

            synchronized (this) {
                // Bit 1 keeps hasPendingBindings true until the first pass runs.
                mDirtyFlags = 1;
            }
            requestRebind();
        }

        @Override
        public void executeBindings() {
            // There is nothing to set; clearing the flag is what ends the pending state.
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
            sViewsWithIds.put(2131361911, 1);
        }
    }
