/*
 * Writes emptyText into the text view of a layout that also holds a list. setEmptyText stores the
 * string, raises bit 1 and requests a rebind. executeBindings takes and clears the bits under the
 * lock and calls setText when bit 1 or the initial bit 2 is set. The list view is passed to the
 * parent and is not written here.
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
import androidx.recyclerview.widget.RecyclerView;

public class ListEmptyBindingImpl extends ListEmptyBinding {

    /**
     * Gives mapBindings the id of the view that goes into slot 2, the list.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    public final LinearLayout rootLayout;

    static {
        SparseIntArray ids = new SparseIntArray();
        viewIds = ids;
        ids.put(2131361933, 2);
    }

    public ListEmptyBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Three slots: 0 is the root, 1 the empty-text view and 2 the list.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, viewIds));
    }

    private ListEmptyBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (RecyclerView) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        this.emptyView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 alone forces the first pass to write the text, which is null if it was never
            // set.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    // Dirty bits: 1 = empty text, 2 = initial full bind.
    @Override
    public void executeBindings() {
        long dirty;
        String text;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String emptyText = this.emptyText;
        // For example, dirty 1 or 2 is nonzero under mask 3 and the view is written; dirty 0 skips
        // it.
        if ((dirty & 3) != 0) {
            text = emptyText;
        } else {
            text = null;
        }
        if ((dirty & 3) != 0) {
            TextViewBindingAdapter.setText(this.emptyView, text);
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
    public void setEmptyText(String emptyText) {
        this.emptyText = emptyText;
        synchronized (this) {
            // Repeated calls before the next pass merge into one bit and one setText with the
            // latest string.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }
}
