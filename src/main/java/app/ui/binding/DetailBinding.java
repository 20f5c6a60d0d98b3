/*
 * Binds five string properties held in DetailBindingBase onto text views of a detail layout, and
 * tracks which ones changed in a bit mask. Each setter stores its value, sets one bit in
 * mDirtyFlags under the object lock, notifies property listeners and requests a rebind.
 * executeBindings then takes and clears the mask. It calls setText only for views whose own bit,
 * or the all-views bit 32, is set. The constructor runs mapBindings first, so every view exists
 * before the first pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

    public class DetailBinding extends DetailBindingBase  {

        /**
         * Pairs each key with the bindings-array slot (7 to 15) that mapBindings fills and that
         * the private constructor hands to the base class.
         */
        public static final SparseIntArray sViewsWithIds;

        /**
         * Bits 1, 2, 4, 8 and 16 mark subtitle, author, caption, date and title as changed, and
         * bit 32 forces every view to refresh. The field starts at -1, and the constructor resets
         * it to 32.
         */
        public long mDirtyFlags = -1;

        public final TextView authorView;

        public final TextView captionView;

        public final TextView dateView;

        public final LinearLayout rootLayout;

        public final TextView titleView;

        public DetailBinding(DataBindingComponent bindingComponent, View root) {
            // mapBindings returns 16 slots. Slots 0 to 6 are the views whose tags the constructor
            // clears, and slots 7 to 15 are those listed in sViewsWithIds.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sViewsWithIds));
        }

        private DetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Slot order must match DetailBindingBase's parameter list. Slots 5 and 6 become
            // mTimeView and mCountView, which executeBindings writes to.
            super(bindingComponent, root, 0, (LinearLayout) bindings[7], (TextView) bindings[10], (TextView) bindings[14], (ImageView) bindings[8], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[13], (ImageView) bindings[11], (TextView) bindings[12], (WebView) bindings[15]);

            this.rootLayout = (LinearLayout) bindings[0];
            // mapBindings found this view by its tag, so the marker is cleared once the view is
            // held in a field.
            this.rootLayout.setTag(null);

            this.titleView = (TextView) bindings[1];
            this.titleView.setTag(null);

            this.authorView = (TextView) bindings[2];
            this.authorView.setTag(null);

            this.dateView = (TextView) bindings[3];
            this.dateView.setTag(null);

            this.captionView = (TextView) bindings[4];
            this.captionView.setTag(null);

            this.mTimeView.setTag(null);

            this.mCountView.setTag(null);

            // Stores this binding on the root under the library's dataBinding key, so it can be
            // looked up from the view later.
            root.setTag(R.id.dataBinding, this);

            synchronized (this) {
                // With only the all-views bit set, the first pass writes every text view even if
                // no setter has run; unset fields are written as null.
                mDirtyFlags = 32;
            }
            requestRebind();
        }

        @Override
        public void executeBindings() {
            long dirtyFlags = 0;
            // Copying and clearing the mask in one locked step means a setter that runs afterwards
            // sets a fresh bit and requests another pass instead of being lost.
            synchronized (this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }


            // Fields are read after the mask is taken. A value set in between is written now, and
            // its bit causes one more pass that writes it again.
            String subtitle = this.mSubtitle;

            String author = this.mAuthor;

            String caption = this.mCaption;

            String date = this.mDate;

            String title = this.mTitle;

            // Each mask is a property bit plus 32. For example, after setDate alone the flags are
            // 8, so only mask 40 matches and only dateView changes; the initial 32 matches all
            // five.
            long author_sub_1 = (dirtyFlags & 34);
            long dirtyFlags_sub_1 = (dirtyFlags & 48);

            long subtitle_sub_1 = (dirtyFlags & 33);
            long caption_sub_1 = (dirtyFlags & 36);
            long date_sub_1 = (dirtyFlags & 40);

            if (dirtyFlags_sub_1 != 0) {
                TextViewBindingAdapter.setText(this.titleView, title);
            }
            if (author_sub_1 != 0) {
                TextViewBindingAdapter.setText(this.authorView, author);
            }
            if (date_sub_1 != 0) {
                TextViewBindingAdapter.setText(this.dateView, date);
            }
            if (subtitle_sub_1 != 0) {
                TextViewBindingAdapter.setText(this.captionView, subtitle);
            }
            // The caption bit drives both mTimeView and mCountView, which receive the same string.
            if (caption_sub_1 != 0) {
                TextViewBindingAdapter.setText(this.mTimeView, caption);
                TextViewBindingAdapter.setText(this.mCountView, caption);
            }
        }

        /**
         * Returns true while any bit is set, that is, while the constructor or a setter has run
         * since the last executeBindings.
         */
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
        public void setDate(String date) {
            // The value is written before the bit is set under the lock. executeBindings takes
            // that lock before reading fields, so it never sees the bit without the value.
            this.mDate = date;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }

            // Notifies listeners registered for this property id, then schedules the pass that
            // applies the bit.
            notifyPropertyChanged(7);
            requestRebind();
        }

        @Override
        public void setAuthor(String author) {
            this.mAuthor = author;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }

            notifyPropertyChanged(8);
            requestRebind();
        }

        @Override
        public void setCaption(String caption) {
            this.mCaption = caption;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }

            notifyPropertyChanged(14);
            requestRebind();
        }

        @Override
        public void setSubtitle(String subtitle) {
            this.mSubtitle = subtitle;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }

            notifyPropertyChanged(15);
            requestRebind();
        }

        @Override
        public void setTitle(String title) {
            this.mTitle = title;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }

            notifyPropertyChanged(18);
            requestRebind();
        }

        static {
            // Built once at class load, before any constructor passes it to mapBindings.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(2131361976, 7);
            sViewsWithIds.put(2131362143, 8);
            sViewsWithIds.put(2131362373, 9);
            sViewsWithIds.put(2131361983, 10);
            sViewsWithIds.put(2131362444, 11);
            sViewsWithIds.put(2131362468, 12);
            sViewsWithIds.put(2131362374, 13);
            sViewsWithIds.put(2131361984, 14);
            sViewsWithIds.put(2131362991, 15);
        }
    }
