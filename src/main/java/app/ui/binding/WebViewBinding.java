/*
 * Binds a LinearLayout around one WebView, which BaseWebBinding exposes as webView. There are no
 * variables: the constructor tags the root with this binding, sets dirtyFlags and requests a
 * rebind, and executeBindings() just clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class WebViewBinding extends BaseWebBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public WebViewBinding(DataBindingComponent bindingComponent, View root) {
        // There are two slots: the root at 0, and at 1 the WebView, mapped from its ID in
        // VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, VIEW_IDS));
    }

    private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the view with that ID is not a WebView, this cast throws ClassCastException.
        super(bindingComponent, root, 0, (WebView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Setting one bit makes hasPendingBindings() true until the first executeBindings();
            // with no setters, nothing sets it again.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The check holds the same lock as the clear in executeBindings(), so a caller never sees
        // a half-written long.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flag is reset; hasPendingBindings() then returns false until something marks the binding again.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    static {
        VIEW_IDS.put(2131362974, 1);
    }
}
