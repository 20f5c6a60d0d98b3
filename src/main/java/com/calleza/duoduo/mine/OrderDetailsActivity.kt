/*
 * Shows a course from the intent, preferring a Course under "nickDetails" over an
 * app.college.material.Course under "goodsDetails", and loads that course's pan.guide page in an
 * embedded WebView. Either type fills the same five views; taps copy the heading text, open the
 * service page, or launch an installed app by package name.
 */
package com.calleza.duoduo.mine

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebSettings
import android.widget.Toast

import com.calleza.duoduo.R

import app.ui.binding.ArticleBinding
import app.model.order.CourseOrder.Course
import app.util.AppUtil
import app.util.ImageLoader
import app.util.PageNavigator
import com.king.frame.mvvmframe.base.BaseViewModel

class OrderDetailsActivity : Hilt_OrderDetailsActivity<BaseViewModel<*>, ArticleBinding>() {
    /**
     * Wide viewport with overview mode fits the page to the screen width; the client keeps link
     * taps inside this WebView, and the long-click listener returns false so default long-press
     * handling still runs.
     */
    @SuppressLint("NewApi")  //载入网页
    private fun initWebView(url: String) {
        viewDataBinding!!.webView.loadUrl(url)
        //控件设置
        val webSettings = viewDataBinding!!.webView.settings
        webSettings.defaultTextEncodingName = "UTF-8" // 设置网页的默认编码
        //如果访问的页面中有JavaScript，则WebView必须设置支持Javascript。
        webSettings.domStorageEnabled = true
        webSettings.javaScriptEnabled = true
        webSettings.loadsImagesAutomatically = true
        webSettings.setAppCacheEnabled(true)
        webSettings.setSupportZoom(true)
        webSettings.useWideViewPort = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING


        webSettings.loadWithOverviewMode = true
        viewDataBinding!!.webView.setWebViewClient(OrderDetailsWebViewClient()) //重定向网站
        viewDataBinding!!.webView.setOnLongClickListener(OrderDetailsLongClickListener())
    }

    /**
     * If neither extra is present the views stay empty and no page loads; a course without pan or
     * guide throws.
     */
    override fun initData(data: Bundle?) {
        val extras = intent.extras
        val nickDetail = extras!!.getSerializable("nickDetails")
        val goodsDetail = extras.getSerializable("goodsDetails")
        if (nickDetail != null) {
            val nickDetails = nickDetail as Course
            viewDataBinding.setDate(nickDetails.pan!!.nickname)
            viewDataBinding.setHeading(nickDetails.pan!!.code)
            viewDataBinding.setSummary(nickDetails.title)
            viewDataBinding.setAuthor(nickDetails.subtitle)
            ImageLoader.loadRoundedImage(this, nickDetails.cover, viewDataBinding.coverView, 25)
            initWebView(nickDetails.pan!!.guide!!) //加载网页
        } else if (goodsDetail != null) {
            // This fully qualified type differs from the imported Course, so the same field names
            // are read from a second class.
            val goodsDetails = goodsDetail as app.college.material.Course
            viewDataBinding.setDate(goodsDetails.pan!!.nickname)
            viewDataBinding.setHeading(goodsDetails.pan!!.code)
            viewDataBinding.setSummary(goodsDetails.title)
            viewDataBinding.setAuthor(goodsDetails.subtitle)
            ImageLoader.loadRoundedImage(this, goodsDetails.cover, viewDataBinding.coverView, 25)
            initWebView(goodsDetails.pan!!.guide!!) //加载网页
        }
        //复制到粘贴板
        viewDataBinding.titleView.setOnClickListener {
            val appUtil = AppUtil()
            // Copies the trimmed heading text, set from pan.code; the toast shows only when
            // copyToClipboard returns true.
            if (appUtil.copyToClipboard(this, viewDataBinding.headingView.text.toString().trim())) Toast.makeText(
                this,
                "复制成功",
                Toast.LENGTH_SHORT
            ).show()
        }
        //联系客服
        viewDataBinding.infoLayout.setOnClickListener {
            val navigator = PageNavigator()
            navigator.startPage(this, ServiceActivity::class.java)
        }
        //打开百度网盘
        viewDataBinding.dateView.setOnClickListener {
            val appUtil = AppUtil()
            // Launches only when the package is installed; otherwise a toast asks the user to
            // install that app.
            if (appUtil.isPackageInstalled(this, "com.baidu.netdisk")) {
                AppUtil().launchApp("com.baidu.netdisk", this)
            } else {
                Toast.makeText(this, "请先安装百度网盘APP", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_order_details
    }
}
