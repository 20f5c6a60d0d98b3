/*
 * Binds one list row to an ImageItem: a title text, a size text and an image view. setItem stores
 * the item and sets bit 0, while the constructor sets bit 1 to force the first full pass.
 * executeBindings copies the title and size into the two TextViews whenever either bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import app.model2.ImageItem;

public class FileItemBinding extends ImageItemBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Only slot 3 is resolved by id. Slots 1 and 2 are tagged views, which is why their tags
        // are cleared below.
        VIEW_IDS.put(2131362182, 3);
    }

    public long mDirtyFlags = -1;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView sizeView;

    public FileItemBinding(@NonNull DataBindingComponent bindingComponent,
                           @NonNull View root) {
        // Four slots: the root at 0, the title and size texts at 1 and 2, and the image view at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, VIEW_IDS));
    }

    // Receives the views looked up once from the root
    private FileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.sizeView = (TextView) bindings[2];
        this.sizeView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 means full rebind. It makes the first executeBindings write both texts even if
            // setItem was never called.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a setItem that runs during this
            // pass sets a fresh bit that the next pass picks up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ImageItem itemValue = this.item;
        String title = null;
        // Bits 0 and 1 both select the same work. For example, after construction the flags are
        // 0b10, 3 & 2 = 2, and both texts are rewritten.
        long changed = dirtyFlags & 3L;
        String size;
        // With a null item, title and size stay null, and the texts are set to null rather than
        // left as they were.
        if (changed != 0L && itemValue != null) {
            size = itemValue.getSize();
            title = itemValue.getTitle();
        } else {
            size = null;
        }
        // When no relevant bit is set, the views keep their current text.
        if (changed != 0L) {
            TextViewBindingAdapter.setText(titleView, title);
            TextViewBindingAdapter.setText(sizeView, size);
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
    public void setItem(@Nullable ImageItem item) {
        this.item = item;
        synchronized (this) {
            // OR rather than assignment keeps a pending full-rebind bit from being lost.
            mDirtyFlags |= 1L;
        }
        // Notifies observers of this binding with property id 5, then schedules a binding pass.
        notifyPropertyChanged(5);
        requestRebind();
    }

}
