/*
 * Fills the parent's panel views from a nine-slot array built by mapBindings and keeps slot 0, a
 * NestedScrollView, as the root field. No properties are bound. The constructor raises bit 1 and
 * executeBindings clears it without touching any view, so hasPendingBindings is true only until
 * that first pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.calleza.duoduo.util.TitleUtil;

public class ScrollPanelBindingImpl extends ScrollPanelBinding {

    /**
     * Eight entries, one for each of slots 1 to 8; each tells mapBindings which slot receives the
     * view with that key as its id.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    public final NestedScrollView scrollView;

    static {
        SparseIntArray ids = new SparseIntArray();
        viewIds = ids;
        ids.put(2131362633, 1);
        viewIds.put(2131361999, 2);
        viewIds.put(2131362973, 3);
        viewIds.put(2131361910, 4);
        viewIds.put(2131362925, 5);
        viewIds.put(2131362262, 6);
        viewIds.put(2131362511, 7);
        viewIds.put(2131362305, 8);
    }

    public ScrollPanelBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, viewIds));
    }

    private ScrollPanelBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order differs from parameter order: header is slot 4, title 2, body 6, list 8, icon
        // 7, titleBar 1, footer 5 and action 3.
        super(bindingComponent, view, 0, (LinearLayout) bindings[4], (TextView) bindings[2], (LinearLayout) bindings[6], (RecyclerView) bindings[8], (ImageView) bindings[7], (TitleUtil) bindings[1], (LinearLayout) bindings[5], (LinearLayout) bindings[3]);
        this.dirtyFlags = -1L;
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[0];
        this.scrollView = nestedScrollView;
        // Only the root's tag is cleared.
        nestedScrollView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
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
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
