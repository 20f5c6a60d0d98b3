/*
 * Sends a WeChat authorization request from the login screen, gated by an agreement flag. A click
 * on the content layout shows an agreement toast while isAgree is true. Otherwise it checks that
 * WeChatSdk has a context and that WeChat is installed, then sends a SendAuth request with the
 * user-info scope and closes the top activity. The imageView branch flips isAgree and swaps its
 * check image, and that flag is the only state the two branches share.
 */
package com.calleza.duoduo

import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.ui.binding.AbstractFooterBinding
import app.util.ActivityStack
import app.util.WeChatSdk
import com.king.frame.mvvmframe.base.BaseViewModel
import com.tencent.mm.opensdk.modelmsg.SendAuth
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity<BaseViewModel<*>, AbstractFooterBinding>(), View.OnClickListener {
    /**
     * Starts true, which holds login at the toast; one imageView click turns it false and opens
     * the SDK path.
     */
    private var isAgree: Boolean = true
    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewDataBinding.contentLayout.setOnClickListener(this)
        viewDataBinding.footerLayout.setOnClickListener(this)
    }


    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.contentLayout -> {
                if (isAgree) {
                    Toast.makeText(context!!, "请阅读同意《用户协议》和《隐私政策》", Toast.LENGTH_SHORT)
                        .show()
                } else {
                    // A null context counts as not initialised, and it is checked before the
                    // install check ever touches api.
                    val sdkContext = WeChatSdk.context
                    if (sdkContext == null) {
                        Toast.makeText(this, "未初始化", Toast.LENGTH_SHORT).show()
                    } else if (!WeChatSdk.api.isWXAppInstalled()) {
                        Toast.makeText(sdkContext, "未安装微信客户端", Toast.LENGTH_SHORT)
                            .show()
                    } else {
                        val req = SendAuth.Req()
                        req.scope = "snsapi_userinfo"
                        req.state = "wechat_sdk_demo_test"
                        WeChatSdk.api.sendReq(req)
                        // Only a sent request closes the top activity; with the SDK not ready or
                        // WeChat missing the screen stays after the toast.
                        ActivityStack.getInstance()!!.finishTopActivity()
                    }
                }
            }

            // The image is picked from the value before the flip: true shows checked and then
            // becomes false, the state that lets login proceed.
            R.id.imageView -> {
                if (isAgree) {
                    viewDataBinding.imageView.setImageResource(R.mipmap.checked)
                } else {
                    viewDataBinding.imageView.setImageResource(R.mipmap.unchecked)
                }
                isAgree = !isAgree
            }
        }
    }
}
