/*
 * Binds a ConstraintLayout header to BaseHeaderBinding, which keeps three of the seven views
 * passed here. No variables exist, so the constructor only records the root, tags it with this
 * binding and requests one rebind, and that rebind clears dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.calleza.duoduo.util.TitleUtil;

public class ToolbarHeaderBinding extends BaseHeaderBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public ToolbarHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // There are eight slots: the root at 0 and seven views at 1 to 7, all listed in VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, VIEW_IDS));
    }

    private ToolbarHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7, 6 and 4 become nameText, infoText and avatarImage. Slots 5, 1, 3 and 2 are
        // passed to the base constructor but not stored there.
        super(bindingComponent, root, 0, (TextView) bindings[7], (TextView) bindings[6],
                (ImageView) bindings[4], (LinearLayout) bindings[5], (TitleUtil) bindings[1],
                (ImageView) bindings[3], (ImageView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // This single bit is the only pending work; nothing in the class sets it again after
            // the first pass.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    static {
        // All seven child slots come from these IDs, and executeBindings() sets none of them.
        VIEW_IDS.put(2131362638, 1);
        VIEW_IDS.put(2131362961, 2);
        VIEW_IDS.put(2131362648, 3);
        VIEW_IDS.put(2131362509, 4);
        VIEW_IDS.put(2131362510, 5);
        VIEW_IDS.put(2131362208, 6);
        VIEW_IDS.put(2131361871, 7);
    }
}
