/*
 * Binds a search layout whose one variable, content, is shown in the title view. setContent sets
 * bit 0 and the constructor sets bit 1, and executeBindings writes content into titleView when
 * either bit is set. The icon, action button and subtitle are looked up and stored in
 * ContentBaseBinding but are never written here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

public class FragmentSearchBinding extends ContentBaseBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Ids for slots 2 to 4: the icon, the action button and the subtitle. Slot 1, the title,
        // is found by its binding tag instead.
        VIEW_IDS.put(2131362204, 2);
        VIEW_IDS.put(2131362465, 3);
        VIEW_IDS.put(2131362625, 4);
    }

    public long mDirtyFlags = -1;

    @NonNull public final RelativeLayout rootLayout;

    public FragmentSearchBinding(@NonNull DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, VIEW_IDS));
    }

    // Receives the views looked up once from the root
    private FragmentSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows ContentBaseBinding: icon, button, title, subtitle. That is why
        // slot 1 sits third.
        super(bindingComponent, root, 0, (ImageView) bindings[2]
            , (Button) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // titleView was resolved by tag, so the tag is cleared here once the lookup is done.
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 alone marks the first, full pass, which copies content (initially null) into
            // titleView.
            mDirtyFlags = 0x2L;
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
        // Read after the lock is released; a later setContent will set bit 0 again and cause
        // another pass.
        String contentValue = this.content;
        // bit 0: content changed, bit 1: full rebind
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(titleView, contentValue);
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
    public void setContent(@Nullable String content) {
        // The field is written before the dirty bit is set, so the pass this call triggers sees
        // the new value.
        this.content = content;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Property id 4 is passed on to the binding's observers before the rebind is scheduled.
        notifyPropertyChanged(4);
        requestRebind();
    }

}
