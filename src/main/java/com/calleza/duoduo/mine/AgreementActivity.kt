/*
 * Shows one of two agreement web pages in a WebView, chosen by the agreementType extra of the
 * starting intent. initData(Bundle) stores the chosen address in filePath. It then calls the
 * private initData(), which loads that address and sets the WebView options.
 */
package com.calleza.duoduo.mine

import android.os.Bundle
import app.ui.binding.WebBinding
import com.calleza.duoduo.R
import dagger.hilt.android.AndroidEntryPoint
import com.king.frame.mvvmframe.base.BaseViewModel

@AndroidEntryPoint
class AgreementActivity : Hilt_AgreementActivity<BaseViewModel<*>, WebBinding>() {
    var filePath: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_agreement
    }

    override fun initData(savedInstanceState: Bundle?) {
        val extras = intent.extras
        // Any agreementType other than the user-agreement text, including a missing one, falls
        // through to the second page. A missing extras bundle throws.
        if ("用户协议" == extras!!.getString("agreementType")) {
            filePath = "http://docs.example/docs/app_100.html"
        } else {
            filePath = "http://docs.example/docs/app_101.html"
        }

        // This call must come after filePath is set, because the private initData dereferences it
        // with !!.
        initData()
    }

    //初始化页面数据
    private fun initData() {
        viewDataBinding.webView.loadUrl(filePath!!)
        val webSetting = viewDataBinding.webView.settings
        webSetting.javaScriptEnabled = true
        webSetting.builtInZoomControls = true
        webSetting.loadWithOverviewMode = true
    }

}
