/*
 * Binds four stat strings, held in inherited fields, onto four text views of a summary layout.
 * Each setter writes one field, sets one dirty bit under the lock, notifies listeners and requests
 * a rebind. executeBindings copies and clears the mask and updates each view whose bit, or the
 * construction bit 16, is set. Setter and field names are paired crosswise, for example
 * setThirdStat fills firstStat, which labelView shows, so follow the bit when changing a mapping.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

    public class ItemSummaryBinding extends StatsBinding  {

        /**
         * Keys map to slots 5 and 6, which are passed on to the base constructor.
         */
        public static final SparseIntArray sViewsWithIds;

        /**
         * Bit 1 is firstStat, 2 fourthStat, 4 secondStat, 8 thirdStat, and 16 is all views. The
         * field starts at -1 and is set to 16 in the constructor.
         */
        public long mDirtyFlags = -1;

        public final TextView labelView;

        public final LinearLayout rootLayout;

        public final TextView valueView2;

        public ItemSummaryBinding(DataBindingComponent bindingComponent, View root) {
            // Seven slots: 0, 1 and 3 are captured here, 2 and 4 go to the base class, and 5 and 6
            // come from sViewsWithIds.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sViewsWithIds));
        }

        private ItemSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Slots 4, 6, 2 and 5 go to the base constructor in its parameter order; the inherited
            // valueView and unitView come from that call.
            super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[2], (LinearLayout) bindings[5]);

            this.rootLayout = (LinearLayout) bindings[0];
            this.rootLayout.setTag(null);

            this.labelView = (TextView) bindings[1];
            this.labelView.setTag(null);

            this.valueView2 = (TextView) bindings[3];
            this.valueView2.setTag(null);

            // valueView and unitView are assigned by the base constructor, so their tags are
            // cleared here.
            this.valueView.setTag(null);

            this.unitView.setTag(null);

            root.setTag(R.id.dataBinding, this);

            synchronized (this) {
                // Every mask includes 16, so the first pass writes all four views.
                mDirtyFlags = 16;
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

            String firstStat = this.firstStat;

            String fourthStat = this.fourthStat;

            String secondStat = this.secondStat;

            String thirdStat = this.thirdStat;

            // Example: setSecondStat sets bit 2. 2&18 is 2 and the other masks give 0, so only
            // valueView receives fourthStat.
            long fourthStat_sub_1 = (dirtyFlags & 18);
            long secondStat_sub_1 = (dirtyFlags & 20);
            long thirdStat_sub_1 = (dirtyFlags & 24);
            long firstStat_sub_1 = (dirtyFlags & 17);

            if (firstStat_sub_1 != 0) {
                TextViewBindingAdapter.setText(this.labelView, firstStat);
            }
            if (thirdStat_sub_1 != 0) {
                TextViewBindingAdapter.setText(this.valueView2, thirdStat);
            }
            if (fourthStat_sub_1 != 0) {
                TextViewBindingAdapter.setText(this.valueView, fourthStat);
            }
            if (secondStat_sub_1 != 0) {
                TextViewBindingAdapter.setText(this.unitView, secondStat);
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
        public void setFirstStat(String firstStat) {
            // Stores into thirdStat with bit 8, which reaches valueView2 through mask 24.
            this.thirdStat = firstStat;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }

            notifyPropertyChanged(17);
            requestRebind();
        }

        @Override
        public void setSecondStat(String secondStat) {
            // Stores into fourthStat with bit 2, which reaches valueView through mask 18.
            this.fourthStat = secondStat;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }

            notifyPropertyChanged(20);
            requestRebind();
        }

        @Override
        public void setThirdStat(String thirdStat) {
            // Stores into firstStat with bit 1, which reaches labelView through mask 17.
            this.firstStat = thirdStat;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }

            notifyPropertyChanged(32);
            requestRebind();
        }

        @Override
        public void setFourthStat(String fourthStat) {
            // Stores into secondStat with bit 4, which reaches unitView through mask 20.
            this.secondStat = fourthStat;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }

            notifyPropertyChanged(33);
            requestRebind();
        }

        static {
            // Built once at class load, before any constructor passes it to mapBindings.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(2131362958, 5);
            sViewsWithIds.put(2131362432, 6);
        }
    }
