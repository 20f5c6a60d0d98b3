/*
 * WebView client that keeps navigation inside the same view: each link URL passed to
 * shouldOverrideUrlLoading is loaded by that WebView instead of being handed to another app.
 */
package com.calleza.duoduo.mine

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

class OrderDetailsWebViewClient : WebViewClient() {
    /**
     * Both error callbacks only call the base class, adding nothing to its behavior.
     */
    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        super.onReceivedError(view, request, error)
    }

    override fun onReceivedHttpError(
        view: WebView,
        request: WebResourceRequest,
        errorResponse: WebResourceResponse
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        view.loadUrl(url) //使用当前WebView处理跳转
        return true //true表示此事件在此处被处理，不需要再广播
    }
}
