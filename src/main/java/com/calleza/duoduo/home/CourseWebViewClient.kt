/*
 * Keeps WebView navigation inside the app. Each link the page follows is loaded into the same view
 * instead of being handed to another app. The two error callbacks only pass through to the
 * WebViewClient defaults.
 */
package com.calleza.duoduo.home

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

class CourseWebViewClient : WebViewClient(){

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
        view.loadUrl(url)
        // Returning true tells the WebView that this client has handled the URL, so it starts no
        // load of its own; the loadUrl call above does the loading.
        return true
    }

}
