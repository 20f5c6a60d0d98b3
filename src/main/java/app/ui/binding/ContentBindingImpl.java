/*
 * Shows the content string in a single text view. setContent stores the value, raises bit 1 and
 * requests a rebind. executeBindings takes and clears the bits under the lock and calls setText
 * when bit 1 or the initial bit 2 is set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

public class ContentBindingImpl extends ContentBinding {

    public long dirtyFlags;
    public final LinearLayout rootLayout;
    public final TextView contentView;

    public ContentBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Two slots and no id map: slot 0 is the root layout and slot 1 the text view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null));
    }

    private ContentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        TextView textView = (TextView) bindings[1];
        this.contentView = textView;
        textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 alone makes the first executeBindings write the content, even if it is still
            // null.
            this.dirtyFlags = 2L;
        }
        requestRebind();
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

    // Dirty bits: 1 = content, 2 = initial full bind.
    @Override
    public void executeBindings() {
        long dirty;
        String text;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String content = this.content;
        // Mask 3 covers bit 1 (content set) and bit 2 (first bind); when dirty is 0, nothing is
        // written.
        if ((dirty & 3) != 0) {
            text = content;
        } else {
            text = null;
        }
        if ((dirty & 3) != 0) {
            TextViewBindingAdapter.setText(this.contentView, text);
        }
    }

    @Override
    public void setContent(String content) {
        this.content = content;
        synchronized (this) {
            // Bit 1 stays set until the next executeBindings, so several calls before it lead to
            // one setText with the last value.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }
}
