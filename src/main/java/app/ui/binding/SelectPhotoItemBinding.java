package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calleza.duoduo.R;

/**
 * Binding for a photo item that shows the bound title in its label.
 */
public class SelectPhotoItemBinding extends TitleBaseBinding {
    public long dirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView label;

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Only the image is looked up by id; the root and label reach slots 0 and 1 another way,
        // so three slots in total.
        viewIdMap.put(R.id.image, 2);
    }

    public SelectPhotoItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, viewIdMap));
    }

    // receives the views already mapped from the layout, indexed by binding slot
    private SelectPhotoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
        );
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        label = (TextView) bindings[1];
        label.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 marks the first pass and bit 1 marks a title change; executeBindings() checks both through
            // the mask 3.
            dirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        // The flags are copied and reset under the lock so that a change made during the pass
        // still sets a bit that the next pass will see.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String title = this.title;
        // The label is written on the first pass (flags 2) or after setTitle (flags 1), and left
        // alone otherwise.
        if ((dirtyFlags & 3L) != 0L) {
            // pushes the bound title into the label
            TextViewBindingAdapter.setText(label, title);
        }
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
    public void setTitle(String title) {
        // The field is set before the dirty bit so that a pass started by requestRebind() reads the new title.
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Property 26 is the id that tells observers the title has changed.
        notifyPropertyChanged(26);
        requestRebind();
    }
}
