/*
 * Exposes the WebView of a web layout; WebViewBinding passes it from slot 1 of its mapped views.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseWebBinding extends ViewDataBinding {

    public final WebView webView;

    public BaseWebBinding(Object component, View root, int count, WebView webView) {
        super(component, root, count);
        this.webView = webView;
    }
}
