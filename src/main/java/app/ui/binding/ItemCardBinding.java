/*
 * Binds three strings onto text views of a card layout using a four-bit dirty mask. Each setter
 * stores a field, sets one bit under the lock, notifies listeners and requests a rebind.
 * executeBindings clears the mask and sets each view whose bit, or the all-views bit 8, is
 * present. setFooter writes mLabel, which is shown in footerView, and setLabel writes mFooter,
 * which is shown in titleView.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

    public class ItemCardBinding extends ItemBindingBase  {

        /**
         * Keys map to slots 4 and 5, which become the base icon and title views.
         */
        public static final SparseIntArray sViewsWithIds;

        /**
         * Bit 1 is mHint, 2 is mFooter, 4 is mLabel and 8 is all views. The field starts at -1 and
         * is set to 8 in the constructor.
         */
        public long mDirtyFlags = -1;

        public final TextView footerView;

        public final TextView hintView;

        public final LinearLayout rootLayout;

        public final TextView titleView;

        public ItemCardBinding(DataBindingComponent bindingComponent, View root) {
            // Six slots: 0 to 3 are the root and the three bound text views, and 4 and 5 come from
            // sViewsWithIds.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewsWithIds));
        }

        private ItemCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Slot 5 becomes the base mTitleView and slot 4 the base mIconView, matching the base
            // constructor's parameter order.
            super(bindingComponent, root, 0, (TextView) bindings[5], (ImageView) bindings[4]);

            this.footerView = (TextView) bindings[3];
            this.footerView.setTag(null);

            this.hintView = (TextView) bindings[2];
            this.hintView.setTag(null);

            this.rootLayout = (LinearLayout) bindings[0];
            this.rootLayout.setTag(null);

            this.titleView = (TextView) bindings[1];
            this.titleView.setTag(null);

            root.setTag(R.id.dataBinding, this);

            synchronized (this) {
                // Every mask includes 8, so the first pass refreshes all three views.
                mDirtyFlags = 8;
            }
            requestRebind();
        }

        @Override
        public void executeBindings() {
            long dirtyFlags = 0;
            // Snapshot and reset together, so a setter that runs afterwards leaves a new bit for
            // the next pass.
            synchronized (this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }

            String hint = this.mHint;

            String label = this.mLabel;

            String footer = this.mFooter;

            // Example: after setHint alone the flags are 1. 1&9 is 1, but 1&12 and 1&10 are 0, so
            // only hintView changes.
            long hint_sub_1 = (dirtyFlags & 9);
            long label_sub_1 = (dirtyFlags & 12);
            long footer_sub_1 = (dirtyFlags & 10);

            if (footer_sub_1 != 0) {
                TextViewBindingAdapter.setText(this.titleView, footer);
            }
            if (hint_sub_1 != 0) {
                TextViewBindingAdapter.setText(this.hintView, hint);
            }
            if (label_sub_1 != 0) {
                TextViewBindingAdapter.setText(this.footerView, label);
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

        @Override
        public void setFooter(String footer) {
            // Bit 4 is the one tested by mask 12, so this value reaches footerView.
            this.mLabel = footer;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }

            notifyPropertyChanged(5);
            requestRebind();
        }

        @Override
        public void setHint(String hint) {
            this.mHint = hint;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }

            notifyPropertyChanged(6);
            requestRebind();
        }

        @Override
        public void setLabel(String label) {
            // Bit 2 is the one tested by mask 10, so this value reaches titleView.
            this.mFooter = label;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }

            notifyPropertyChanged(25);
            requestRebind();
        }

        static {
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(2131362144, 4);
            sViewsWithIds.put(2131361941, 5);
        }
    }
