/*
 * Binds a video detail layout inside a NestedScrollView. subtitle goes into subtitleView and title
 * into titleView, each behind its own dirty bit, with bit 2 forcing both on the first pass. Eight
 * further views are found by id and passed to VideoBaseBinding in positional order.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.calleza.duoduo.util.LiveVideo;

public class VideoDetailBinding extends VideoBaseBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Ids for slots 3 to 10. Slots 0 to 2 (scroll view, subtitle, title) are tagged views,
        // which is why their tags are cleared in the constructor.
        VIEW_IDS.put(2131361950, 3);
        VIEW_IDS.put(2131361873, 4);
        VIEW_IDS.put(2131361872, 5);
        VIEW_IDS.put(2131362263, 6);
        VIEW_IDS.put(2131362011, 7);
        VIEW_IDS.put(2131362261, 8);
        VIEW_IDS.put(2131362971, 9);
        VIEW_IDS.put(2131362923, 10);
    }

    public long mDirtyFlags = -1;
    @NonNull public final NestedScrollView scrollView;
    @NonNull public final TextView subtitleView;
    @NonNull public final TextView titleView;

    public VideoDetailBinding(@NonNull DataBindingComponent bindingComponent,
        @NonNull View root) {
        // Eleven slots: three tagged views and the eight from VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, VIEW_IDS));
    }

    // Receives the views looked up once from the root
    private VideoDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] is passed as durationView and bindings[9] as the last argument, so the order
        // must follow VideoBaseBinding's parameters.
        super(bindingComponent, root, 0, (ImageView) bindings[5]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[3]
            , (LiveVideo) bindings[7]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
        );
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        // The subtitle and title views are declared in this class; VideoBaseBinding has no text
        // fields for these strings.
        this.subtitleView = (TextView) bindings[1];
        this.subtitleView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 alone means full rebind, so both masks match and both texts are written on the
            // first pass.
            mDirtyFlags = 0x4L;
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
        // Both strings are read once after the snapshot. A setter that runs after the snapshot
        // sets its bit again for the next pass.
        String subtitleValue = subtitle;
        String titleValue = title;
        // For example, flags 0b010 from setTitle give 6 & 2 = 2, so only titleView is updated,
        // because 5 & 2 = 0.
        long titleChanged = dirtyFlags & 6L;
        // bit 0: subtitle, bit 1: title, bit 2: full rebind
        if ((5L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(subtitleView, subtitleValue);
        }
        // A null title clears the view's text instead of skipping it.
        if (titleChanged != 0L) {
            TextViewBindingAdapter.setText(titleView, titleValue);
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
            // Bit 1 is tested by mask 6 only.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            // Bit 0 is tested by mask 5 only.
            mDirtyFlags |= 1L;
        }
        // Observers receive id 16 for subtitle; setTitle sends 13.
        notifyPropertyChanged(16);
        requestRebind();
    }

}
