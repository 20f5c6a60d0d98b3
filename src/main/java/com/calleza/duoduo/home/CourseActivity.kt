package com.calleza.duoduo.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebSettings
import app.ui.binding.BaseWebBinding
import com.calleza.duoduo.R
import com.king.frame.mvvmframe.base.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CourseActivity : AbstractWebActivity<BaseViewModel, BaseWebBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_course
    }

    var filePath: String? = null

    @SuppressLint("NewApi")
    private fun initWebView() {
        filePath = "http://static.coursesite.example/guide/html/course.html"
        viewDataBinding!!.webviewCourse.loadUrl(filePath!!)
        val webSettings: WebSettings = viewDataBinding!!.webviewCourse.settings
        webSettings.defaultTextEncodingName = "UTF-8"
        webSettings.domStorageEnabled = true
        webSettings.javaScriptEnabled = true
        webSettings.loadsImagesAutomatically = true
        webSettings.setAppCacheEnabled(true)
        webSettings.setSupportZoom(true)
        webSettings.useWideViewPort = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSettings.loadWithOverviewMode = true
        viewDataBinding!!.webviewCourse.webViewClient = CourseWebViewClient()
        viewDataBinding!!.webviewCourse.setOnLongClickListener(CourseLongClickListener())
    }

    override fun initData(savedInstanceState: Bundle?) {
        initWebView()
    }

}
