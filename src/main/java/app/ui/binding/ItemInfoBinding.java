/*
 * Binds five label strings, held in inherited fields, onto five text views of an info layout. Each
 * setter stores into one of those fields, sets a single dirty bit and requests a rebind.
 * executeBindings copies and clears the mask and updates each view whose bit, or the construction
 * bit 32, is set. Setter names and field names are paired crosswise, for example setFirstLabel
 * stores into thirdLabel, which goes to timeView, so trace the bit rather than the name when
 * changing a mapping.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

    public class ItemInfoBinding extends LabelBinding  {

        /**
         * Keys map to slots 6 and 7, which are passed on to the base constructor.
         */
        public static final SparseIntArray sViewsWithIds;

        /**
         * Bit 1 is firstLabel, 2 thirdLabel, 4 fifthLabel, 8 secondLabel, 16 fourthLabel, and 32
         * is all views.
         */
        public long mDirtyFlags = -1;

        public final RelativeLayout rootLayout;

        public final TextView subtitleView;

        public final TextView timeView;

        public final TextView titleView2;

        public final TextView countView;

        public ItemInfoBinding(DataBindingComponent bindingComponent, View root) {
            // Eight slots: 0 to 5 are the root and the bound text views, and 6 and 7 are listed in
            // sViewsWithIds.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sViewsWithIds));
        }

        private ItemInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Slots 4, 6 and 7 go to the base constructor. Slot 4 is the inherited titleView,
            // which executeBindings also writes to.
            super(bindingComponent, root, 0, (TextView) bindings[4], (ImageView) bindings[6], (LinearLayout) bindings[7]);

            this.rootLayout = (RelativeLayout) bindings[0];
            this.rootLayout.setTag(null);

            this.subtitleView = (TextView) bindings[2];
            this.subtitleView.setTag(null);

            this.timeView = (TextView) bindings[3];
            this.timeView.setTag(null);

            this.titleView2 = (TextView) bindings[1];
            this.titleView2.setTag(null);

            this.countView = (TextView) bindings[5];
            this.countView.setTag(null);

            // titleView was assigned by the base constructor from slot 4, so its tag is cleared
            // here.
            this.titleView.setTag(null);

            root.setTag(R.id.dataBinding, this);

            synchronized (this) {
                // Every mask includes 32, so the first pass writes all five views.
                mDirtyFlags = 32;
            }
            requestRebind();
        }

        @Override
        public void executeBindings() {
            long dirtyFlags = 0;
            // Snapshot and reset together, so a setter that runs afterwards leaves a fresh bit for
            // the next pass.
            synchronized (this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }

            String firstLabel = this.firstLabel;

            String thirdLabel = this.thirdLabel;

            String fifthLabel = this.fifthLabel;

            String secondLabel = this.secondLabel;

            String fourthLabel = this.fourthLabel;

            // Example: setFourthLabel sets 8. 8&40 is 8 and every other mask gives 0, so only
            // subtitleView receives secondLabel.
            long thirdLabel_sub_1 = (dirtyFlags & 34);
            long fifthLabel_sub_1 = (dirtyFlags & 36);
            long secondLabel_sub_1 = (dirtyFlags & 40);
            long fourthLabel_sub_1 = (dirtyFlags & 48);
            long firstLabel_sub_1 = (dirtyFlags & 33);

            if (secondLabel_sub_1 != 0) {
                TextViewBindingAdapter.setText(this.subtitleView, secondLabel);
            }
            if (thirdLabel_sub_1 != 0) {
                TextViewBindingAdapter.setText(this.timeView, thirdLabel);
            }
            if (firstLabel_sub_1 != 0) {
                TextViewBindingAdapter.setText(this.titleView2, firstLabel);
            }
            if (fifthLabel_sub_1 != 0) {
                TextViewBindingAdapter.setText(this.countView, fifthLabel);
            }
            if (fourthLabel_sub_1 != 0) {
                TextViewBindingAdapter.setText(this.titleView, fourthLabel);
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
        public void setFirstLabel(String firstLabel) {
            // Stores into thirdLabel with bit 2, which the mask 34 test sends to timeView.
            this.thirdLabel = firstLabel;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }

            notifyPropertyChanged(1);
            requestRebind();
        }

        @Override
        public void setSecondLabel(String secondLabel) {
            // Stores into fourthLabel with bit 16, which reaches the inherited titleView through
            // mask 48.
            this.fourthLabel = secondLabel;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }

            notifyPropertyChanged(19);
            requestRebind();
        }

        @Override
        public void setThirdLabel(String thirdLabel) {
            // Stores into fifthLabel with bit 4, which reaches countView through mask 36.
            this.fifthLabel = thirdLabel;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }

            notifyPropertyChanged(21);
            requestRebind();
        }

        @Override
        public void setFourthLabel(String fourthLabel) {
            // Stores into secondLabel with bit 8, which reaches subtitleView through mask 40.
            this.secondLabel = fourthLabel;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }

            notifyPropertyChanged(22);
            requestRebind();
        }

        @Override
        public void setFifthLabel(String fifthLabel) {
            // Stores into firstLabel with bit 1, which reaches titleView2 through mask 33.
            this.firstLabel = fifthLabel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }

            notifyPropertyChanged(26);
            requestRebind();
        }

        static {
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(2131362938, 6);
            sViewsWithIds.put(2131362941, 7);
        }
    }
