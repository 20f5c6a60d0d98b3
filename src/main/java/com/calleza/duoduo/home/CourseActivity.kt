/*
 * Shows one fixed web page of course content in a WebView. initData calls initWebView, which
 * starts loading the page and then applies the settings: JavaScript and DOM storage on, zoom
 * support, and a wide viewport with overview mode and a single-column layout. It then installs
 * CourseWebViewClient, so that followed links open in the same view, and CourseLongClickListener
 * for long presses.
 */
package com.calleza.duoduo.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebSettings
import app.ui.binding.BaseWebBinding
import com.calleza.duoduo.R
import com.king.frame.mvvmframe.base.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CourseActivity : Hilt_CourseActivity<BaseViewModel<*>, BaseWebBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_course
    }

    /**
     * Null until initWebView runs; after that it holds the address being shown.
     */
    var filePath: String? = null

    @SuppressLint("NewApi")
    private fun initWebView() {
        filePath = "http://static.coursesite.example/guide/html/course.html"
        viewDataBinding!!.webView.loadUrl(filePath!!)
        val webSettings: WebSettings = viewDataBinding!!.webView.settings
        webSettings.defaultTextEncodingName = "UTF-8"
        webSettings.domStorageEnabled = true
        webSettings.javaScriptEnabled = true
        webSettings.loadsImagesAutomatically = true
        webSettings.setAppCacheEnabled(true)
        webSettings.setSupportZoom(true)
        webSettings.useWideViewPort = true
        // SINGLE_COLUMN together with overview mode fits page content to the width of the view.
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSettings.loadWithOverviewMode = true
        viewDataBinding!!.webView.webViewClient = CourseWebViewClient()
        viewDataBinding!!.webView.setOnLongClickListener(CourseLongClickListener())
    }

    override fun initData(savedInstanceState: Bundle?) {
        initWebView()
    }

}
