/*
 * Binds title to the text view in slot 2 and subtitle to the parent's countView. Each setter
 * stores its string, raises its bit and requests a rebind. executeBindings takes and clears the
 * bits under the lock and calls setText only for views whose own bit, or the initial bit 4, is
 * set.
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

import com.calleza.duoduo.util.TitleUtil;

public class TitleBindingImpl extends TitleBinding {

    /**
     * Entries for slots 3 to 7 of the eight-slot array.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    public final RelativeLayout rootLayout;
    public final TextView titleView;

    static {
        SparseIntArray ids = new SparseIntArray();
        viewIds = ids;
        ids.put(2131362636, 3);
        viewIds.put(2131362929, 4);
        viewIds.put(2131362957, 5);
        viewIds.put(2131362363, 6);
        viewIds.put(2131362372, 7);
    }

    public TitleBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, viewIds));
    }

    private TitleBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 becomes countView, the view that shows subtitle; slots 6, 7, 3, 4 and 5 fill the
        // other parent fields.
        super(bindingComponent, view, 0, (TextView) bindings[6], (TextView) bindings[7], (TitleUtil) bindings[3], (ImageView) bindings[4], (TextView) bindings[1], (ImageView) bindings[5]);
        this.dirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        TextView textView = (TextView) bindings[2];
        // Title target, kept here because the parent has no field for slot 2.
        this.titleView = textView;
        textView.setTag(null);
        this.countView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 4 alone makes the first pass write both views, null strings included.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    // Dirty bits: 1 = title, 2 = subtitle, 4 = initial full bind.
    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String title = this.title;
        String subtitle = this.subtitle;
        // For example, after setSubtitle alone dirty is 2: 2 & 5 is 0 and 2 & 6 is 2, so only
        // countView changes.
        if ((dirty & 5) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirty & 6) != 0) {
            TextViewBindingAdapter.setText(this.countView, subtitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            // Bit 2; countView updates on the next pass.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            // Bit 1; the slot 2 view updates on the next pass.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }
}
