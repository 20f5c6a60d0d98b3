package com.calleza.duoduo.wxapi

import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import com.calleza.duoduo.R
import app.ui.binding.EmptyBaseBinding
import com.calleza.duoduo.mine.PaymentSuccessfulActivity
import com.calleza.duoduo.test.MainViewModel
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

import app.model.PayStatus
import app.util.PageNavigator
import app.util.SpUtil

/**
 * 微信支付结果回调
 */
@AndroidEntryPoint
class WXPayEntryActivity() : Hilt_WXPayEntryActivity<MainViewModel, EmptyBaseBinding>(), IWXAPIEventHandler {

    private var api: IWXAPI? = null

    override fun getLayoutId(): Int = R.layout.activity_wxpay_entry

    /**
     * The intent is handed to the SDK before the install check, so onResp may already have run and
     * started the user refresh, or finished the page for a non-pay response.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        api!!.handleIntent(intent, this)

        val pManager = packageManager
        val paklist = pManager.getInstalledPackages(0)
        var weixin = false
        //判断是否安装微信
        for (i in paklist.indices) {
            val pak = paklist[i]
            if (pak.packageName == "com.tencent.mm") {
                weixin = true
                break
            }
        }
        if (!weixin) {
            Toast.makeText(this, "支付失败，检查到您手机没有安装微信", Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent keeps getIntent in step with the response being handled.
        this.intent = intent
        api!!.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq) {
    }

    override fun onResp(baseResp: BaseResp) {
        // Only pay responses are acted on; every other type just closes the page below.
        if (baseResp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (baseResp.errCode == 0) {
                Toast.makeText(this, "支付成功", Toast.LENGTH_LONG).show()
                // A stored value of 0 means the result goes to listeners over EventBus; any other
                // value, including the default 1, opens the success page.
                if( SpUtil.getInstance().getInt2("goodsPay", 1)==0){
                    EventBus.getDefault().post(PayStatus(true))
                }else{
                    PageNavigator().startPage(this,PaymentSuccessfulActivity()::class.java)

                }
                selectUserInfo()
            } else {
                Toast.makeText(this, "支付失败", Toast.LENGTH_LONG).show()
                EventBus.getDefault().post(PayStatus(false))
                selectUserInfo()
            }
        } else {
            // A pay response is closed by selectUserInfo once the user data has been answered, so
            // the page lives until the refresh is stored.
            this.finish()
        }
    }

    /**
     * Refreshes the stored login fields after a payment, whether it succeeded or failed, and then
     * closes the page; a failed refresh closes it too, after its message.
     */
    fun selectUserInfo() {
        // 请求用户信息
        viewModel!!.selectUserMessgae()
        viewModel!!.messageEvent.observe(this) { finish() }
        viewModel!!.selectUserInfo().observe(this) {
            SpUtil.getInstance().putValue("logonWeChar", true)
            SpUtil.getInstance().putValue("userName", it.nickName)
            SpUtil.getInstance().putValue("userIcon", it.headUrl)
            SpUtil.getInstance().putValue("token", it.token)
            SpUtil.getInstance().putValue("userId", it.userId)
            SpUtil.getInstance().putValue("vipGrade", it.vipGrade)
            SpUtil.getInstance().putValue("vipType", it.rank)
            SpUtil.getInstance().putValue("vipExpireDate", it.vipExpireDate)
            finish()
        }
    }

    companion object
}
