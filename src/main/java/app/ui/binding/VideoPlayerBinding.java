/*
 * Binds a video player layout that also holds a web view, an edit text and several text views. All
 * of them are passed to AbstractWebBinding. Its one variable is a text that setContent stores in
 * mText, and the binding pass copies it into titleView whenever bit 0 (content) or bit 1 (full
 * rebind) is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.calleza.duoduo.util.LiveVideo;

public class VideoPlayerBinding extends AbstractWebBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Nine ids fill slots 2 to 10; slot 0 is the root and slot 1 is found by its binding tag.
        VIEW_IDS.put(2131362945, 2);
        VIEW_IDS.put(2131362971, 3);
        VIEW_IDS.put(2131362388, 4);
        VIEW_IDS.put(2131362976, 5);
        VIEW_IDS.put(2131362218, 6);
        VIEW_IDS.put(2131362939, 7);
        VIEW_IDS.put(2131362473, 8);
        VIEW_IDS.put(2131361981, 9);
        VIEW_IDS.put(2131362476, 10);
    }

    public long mDirtyFlags = -1;

    @NonNull public final LinearLayout rootLayout;

    public VideoPlayerBinding(@NonNull DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, VIEW_IDS));
    }

    // Receives the views looked up once from the root
    private VideoPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten views go to the superclass in its parameter order, with bindings[1], the tagged
        // view, seventh.
        super(bindingComponent, root, 0, (TextView) bindings[9]
            , (LiveVideo) bindings[6]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (EditText) bindings[2]
            , (TextView) bindings[3]
            , (WebView) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // titleView belongs to the superclass. Its tag is cleared here, as for the other views
        // this class resolves by tag.
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 starts the first full pass, which writes the current mText, initially whatever
            // the superclass set, into titleView.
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
        // Reads the superclass's mText field, the same field setContent writes.
        String titleValue = this.mText;
        // bit 0: title changed, bit 1: full rebind
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(titleView, titleValue);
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
    public void setContent(String title) {
        // The text is stored before the dirty bit is set, so the pass this call triggers shows the
        // new value.
        this.mText = title;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Property id 30 goes to observers before the rebind is scheduled.
        notifyPropertyChanged(30);
        requestRebind();
    }

}
