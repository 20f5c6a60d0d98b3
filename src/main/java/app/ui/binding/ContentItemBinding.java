/*
 * Binds a RelativeLayout whose four text views follow four string variables held in
 * TextBindingBase. Each setter stores its value, sets one dirty bit under the lock, notifies
 * observers and calls requestRebind(). executeBindings() then takes and clears the bits and
 * rewrites only the views whose masks match. The constructor's bit 0x10 matches every mask, so the
 * first pass writes all four views.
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

public class ContentItemBinding extends TextBindingBase {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final RelativeLayout rootLayout;
    public final TextView valueText;
    public final TextView labelText;
    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 belong to setContent, setTitle, setCaption and setSubtitle; 0x10
     * is the constructor's full-rebind bit. Zero means the views are up to date.
     */
    public long dirtyFlags = -1L;

    public ContentItemBinding(DataBindingComponent bindingComponent, View root) {
        // There are 7 slots. Slots 1 to 4 are the views this class writes and whose tags it clears
        // below; slots 5 and 6 come from VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, VIEW_IDS));
    }

    private ContentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 4 stay in this class as valueText and labelText. The other TextViews,
        // including mTextView and mCountView, are held by the base class.
        super(bindingComponent, root, 0, (ImageView) bindings[5], (TextView) bindings[6],
                (TextView) bindings[1], (TextView) bindings[3]);
        this.mTextView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueText = (TextView) bindings[2];
        this.valueText.setTag(null);
        this.labelText = (TextView) bindings[4];
        this.labelText.setTag(null);
        this.mCountView.setTag(null);
        // Storing this binding on root under R.id.dataBinding lets the library find the binding
        // from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x10 is the full rebind bit, so every mask in executeBindings() matches on the first pass.
            dirtyFlags = 16L;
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
        long dirty;
        synchronized (this) {
            // Copying and zeroing the bits in one locked step means a setter that runs after this
            // point leaves its own bit set for the next pass rather than losing it.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        String content = mTitle;
        String title = mAuthor;
        String archive = mSubtitle;
        String output = mCaption;
        // each setter marks one bit; 0x10 is the initial full rebind
        long archiveFlag = 0x12L & dirty;
        long outputFlag = 0x14L & dirty;
        long contentFlag = 0x18L & dirty;
        // For example, after only setCaption() the value of dirty is 0x4, so outputFlag is 0x4 and
        // only labelText is rewritten. After construction dirty is 0x10 and all four masks are
        // nonzero.
        if ((0x11L & dirty) != 0) {
            TextViewBindingAdapter.setText(this.mTextView, content);
        }
        if (archiveFlag != 0) {
            TextViewBindingAdapter.setText(this.valueText, title);
        }
        if (outputFlag != 0) {
            TextViewBindingAdapter.setText(this.labelText, archive);
        }
        if (contentFlag != 0) {
            TextViewBindingAdapter.setText(this.mCountView, output);
        }
    }

    @Override
    public void setTitle(String title) {
        // setTitle stores into mAuthor, which executeBindings() writes to valueText under bit 0x2.
        this.mAuthor = title;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        // setSubtitle stores into mCaption, which executeBindings() writes to mCountView under bit
        // 0x8.
        this.mCaption = subtitle;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public void setCaption(String caption) {
        // setCaption stores into mSubtitle, which executeBindings() writes to labelText under bit
        // 0x4.
        this.mSubtitle = caption;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public void setContent(String content) {
        this.mTitle = content;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Bit 0x1 drives mTextView through the 0x11 mask in executeBindings().
        notifyPropertyChanged(4);
        requestRebind();
    }

    static {
        // Only slots 5 and 6 are found by view ID; executeBindings() never writes them.
        VIEW_IDS.put(2131361972, 5);
        VIEW_IDS.put(2131361974, 6);
    }
}
