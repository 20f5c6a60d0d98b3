/*
 * Connects InAppBrowserActivity to its inflated layout. The constructor looks up the title and
 * WebView and stores them in the activity's fields, then makes the pageBack view finish the
 * activity. unbind undoes all of this and may run only once; a second call throws.
 */
package com.calleza.duoduo.ui.misc;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calleza.duoduo.R;

public class InAppBrowserActivity_ViewBinding implements Unbinder {
    public InAppBrowserActivity target;

    /**
     * Kept only so that unbind can remove its click listener.
     */
    public View pageBackView;

    @UiThread
    public InAppBrowserActivity_ViewBinding(InAppBrowserActivity target, View view) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(view, R.id.mTitle, "field 'mTitle'", AppCompatTextView.class);
        target.mWebView = Utils.findRequiredViewAsType(view, R.id.mWebView, "field 'mWebView'", WebView.class);
        pageBackView = Utils.findRequiredView(view, R.id.pageBack, "method 'pageBack'");
        // DebouncingOnClickListener drops quick repeat taps, so a double tap does not call finish
        // twice.
        pageBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.finish();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InAppBrowserActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitle = null;
        target.mWebView = null;

        pageBackView.setOnClickListener(null);
        pageBackView = null;
    }
}
