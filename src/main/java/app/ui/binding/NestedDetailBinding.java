/*
 * Binds a detail layout inside a NestedScrollView that has two variables. title goes into
 * titleView and subtitle into valueView, each driven by its own dirty bit. Bit 3 is the
 * full-rebind bit set at construction, so the first pass writes both. The other fourteen views are
 * found by id and passed in order to DetailBaseBinding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

public class NestedDetailBinding extends DetailBaseBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Covers slots 3 to 16. Slots 0 to 2 (scroll view, title text, value text) are found
        // through their binding tags.
        VIEW_IDS.put(2131362931, 3);
        VIEW_IDS.put(2131362930, 4);
        VIEW_IDS.put(2131362959, 5);
        VIEW_IDS.put(2131362622, 6);
        VIEW_IDS.put(2131362362, 7);
        VIEW_IDS.put(2131362621, 8);
        VIEW_IDS.put(2131362370, 9);
        VIEW_IDS.put(2131362532, 10);
        VIEW_IDS.put(2131362336, 11);
        VIEW_IDS.put(2131362926, 12);
        VIEW_IDS.put(2131362513, 13);
        VIEW_IDS.put(2131362240, 14);
        VIEW_IDS.put(2131362139, 15);
        VIEW_IDS.put(2131362398, 16);
    }

    public long mDirtyFlags = -1;
    @NonNull public final NestedScrollView scrollView;
    @NonNull public final TextView titleView;

    public NestedDetailBinding(@NonNull DataBindingComponent bindingComponent,
        @NonNull View root) {
        // There are seventeen slots in all: three tagged views plus the fourteen listed in
        // VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, VIEW_IDS));
    }

    // Receives the views looked up once from the root
    private NestedDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match DetailBaseBinding's parameters; for example, bindings[2] lands in
        // valueView and bindings[5] in arrowView.
        super(bindingComponent, root, 0, (LinearLayout) bindings[15]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[12]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[2]
            , (ImageView) bindings[5]
        );
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        // titleView is declared in this class, separately from the superclass's label and value
        // views.
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        // valueView came from slot 2, a tagged view, so its tag is cleared like the other two.
        this.valueView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Only bit 3 is set, so the first pass updates both views through the masks in
            // executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Both values are read once per pass, outside the lock, after the flags have been
        // snapshotted.
        String subtitleValue = subtitle;
        String titleValue = title;
        // Mask 9 selects bits 0 and 3. For example, flags 0b0001 give 9 & 1 = 1 and update
        // valueView, while 0xa & 1 = 0 leaves titleView alone.
        long subtitleChanged = 9L & dirtyFlags;
        // bit 0: subtitle, bit 1: title, bit 3: full rebind
        if ((dirtyFlags & 0xaL) != 0L) {
            TextViewBindingAdapter.setText(titleView, titleValue);
        }
        // A null subtitle is written through as null text.
        if (subtitleChanged != 0L) {
            TextViewBindingAdapter.setText(valueView, subtitleValue);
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
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            // Bit 1 belongs to title and is checked by the 0xa mask.
            mDirtyFlags |= 2L;
        }
        // Property ids 27 and 31 identify title and subtitle to observers; setSubtitle sends the
        // other one.
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            // Bit 1 is left untouched, so a pending title update survives a subtitle change.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

}
