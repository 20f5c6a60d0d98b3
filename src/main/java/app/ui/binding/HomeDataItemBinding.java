/*
 * Binds the single content string from ContentBindingBase onto contentView of an item layout.
 * setContent stores the string and sets bit 1 of mDirtyFlags. executeBindings then takes and
 * clears the mask and sets the text when bit 1, or the construction bit 2, is present.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

    public class HomeDataItemBinding extends ContentBindingBase  {

        /**
         * Keys map to slots 2 and 3, which the private constructor passes on as the base icon and
         * text views.
         */
        public static final SparseIntArray sViewsWithIds;

        /**
         * Bit 1 marks content as changed and bit 2 forces a full refresh. The field starts at -1
         * and is set to 2 in the constructor.
         */
        public long mDirtyFlags = -1;

        public final TextView contentView;

        public final RelativeLayout rootLayout;

        public HomeDataItemBinding(DataBindingComponent bindingComponent, View root) {
            // mapBindings fills four slots. Slots 0 and 1 are the root and contentView, and slots
            // 2 and 3 come from sViewsWithIds.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
        }

        private HomeDataItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[3]);

            this.rootLayout = (RelativeLayout) bindings[0];
            this.rootLayout.setTag(null);

            this.contentView = (TextView) bindings[1];
            this.contentView.setTag(null);

            // Stores the binding on the root so it can be found from the view later.
            root.setTag(R.id.dataBinding, this);

            synchronized (this) {
                // Bit 2 alone makes the first pass set contentView even before setContent has been
                // called.
                mDirtyFlags = 2;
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

            String content = this.mContent;

            // Mask 3 covers bit 1 from setContent and bit 2 from construction. For example, flags
            // 1 gives 1 and writes the text, while flags 0 gives 0 and skips setText.
            long content_sub_1 = (dirtyFlags & 3);

            if (content_sub_1 != 0) {
                TextViewBindingAdapter.setText(this.contentView, content);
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
        public void setContent(String content) {
            // The value is stored before the bit is set, so executeBindings, which reads mContent
            // after clearing the mask, always sees it.
            this.mContent = content;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }

            // Notifies listeners for this property id, then schedules the pass that applies the
            // bit.
            notifyPropertyChanged(4);
            requestRebind();
        }

        static {
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(2131362429, 2);
            sViewsWithIds.put(2131362962, 3);
        }
    }
