/*
 * Maps a six-slot video layout, passes slots 1 to 5 to the parent's constructor and keeps slot 0
 * as the root. No property is bound, so the constructor raises one bit and executeBindings only
 * clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.calleza.duoduo.util.LiveVideo;

public class VideoBindingImpl extends VideoBinding {

    /**
     * Five entries, one for each of slots 1 to 5.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    public final LinearLayout rootLayout;

    static {
        SparseIntArray ids = new SparseIntArray();
        viewIds = ids;
        ids.put(2131362220, 1);
        viewIds.put(2131362027, 2);
        viewIds.put(2131362472, 3);
        viewIds.put(2131362968, 4);
        viewIds.put(2131362474, 5);
    }

    public VideoBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, viewIds));
    }

    private VideoBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 is the title, 1 the LiveVideo and 5 the description; a view of another type in a
        // slot makes its cast throw.
        super(bindingComponent, view, 0, (TextView) bindings[2], (LiveVideo) bindings[1], (LinearLayout) bindings[3], (TextView) bindings[5], (TextView) bindings[4]);
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // One bit for the initial bind; executeBindings() clears it without touching views.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only until the first executeBindings, because nothing raises a bit again.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
