/*
 * Handles WeChat login results. onCreate hands the launching intent to the SDK with this activity
 * as the event handler, and the SDK reports the outcome through onResp. Denial, cancel and any
 * other error close the top activity of ActivityStack. A success that carries an openId finishes
 * this page. A success without one is treated as an auth response, and its code goes to login.
 * login asks the view model for login info and, once the info arrives, stores the user fields and
 * closes the top activity.
 */
package com.calleza.duoduo.wxapi

import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import com.calleza.duoduo.R
import app.ui.binding.EmptyBaseBinding
import com.calleza.duoduo.test.MainViewModel
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import dagger.hilt.android.AndroidEntryPoint

import app.util.ActivityStack
import app.util.SpUtil

/**
 * 微信授权登录回调页面
 */
@AndroidEntryPoint
class WXEntryActivity : Hilt_WXEntryActivity<MainViewModel, EmptyBaseBinding>(), IWXAPIEventHandler {

    override fun onReq(req: BaseReq?) {
    }

    override fun getLayoutId(): Int = R.layout.activity_wxentry

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wxentry)
        val api = WXAPIFactory.createWXAPI(this, "2131820544", true)
        // Passing this as the handler routes the parsed result to onResp or onReq.
        api.handleIntent(intent, this)
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    /**
     * 授权登录回调
     */
    override fun onResp(resp: BaseResp?) {
        when (resp!!.errCode) {
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                Log.e("wxdebug", "onResp: 用户拒绝授权")
                ActivityStack.getInstance()!!.finishTopActivity()
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                Log.e("wxdebug", "onResp: 用户取消")
                ActivityStack.getInstance()!!.finishTopActivity()
            }
            BaseResp.ErrCode.ERR_OK -> {
                Log.e("wxdebug", "onResp: c成功" + resp.openId)
                // Only an empty or null openId leads on to login, and it does so by casting the
                // response to SendAuth.Resp to get its code.
                if (!TextUtils.isEmpty(resp.openId)) {
                    finish()
                } else {
                    val code = (resp as SendAuth.Resp).code
                    login(code)
                }
            }
            else -> {
                Log.e("wxdebug", "onResp: 失败")
                ActivityStack.getInstance()!!.finishTopActivity()
            }
        }
    }
    fun login(code: String) {
        viewModel.getLoginInfo(code)
        // LiveData delivers to this observer only while the activity is at least started, and it
        // runs again on each new emission.
        viewModel.loginInfo.observe(this) {
            Log.e("wxdebug", "login: $it")
            // WXPayEntryActivity writes these same keys after a payment, so renaming a key means
            // changing both places.
            SpUtil.getInstance().putValue("logonWeChar", true)
            SpUtil.getInstance().putValue("userName", it.nickName)
            SpUtil.getInstance().putValue("userIcon", it.headUrl)
            SpUtil.getInstance().putValue("token", it.token)
            SpUtil.getInstance().putValue("userId", it.userId)
            SpUtil.getInstance().putValue("vipGrade", it.vipGrade)
            SpUtil.getInstance().putValue("vipType", it.rank)
            SpUtil.getInstance().putValue("vipExpireDate", it.vipExpireDate)

            ActivityStack.getInstance()!!.finishTopActivity()
        }
    }
}
