/*
 * Builds a PayReq from the prepay fields exactly as given and sends it to WeChat, after checking
 * that the app is installed.
 */
package app.util

import android.content.Context
import android.widget.Toast
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信支付：用服务器返回的预支付信息构造 PayReq 并调起微信
 */
object WeChatPayHelper {

    fun pay(
        context: Context?,
        appId: String?,
        partnerId: String?,
        prepayId: String?,
        packageValue: String?,
        nonceStr: String?,
        timeStamp: String?,
        sign: String?
    ) {
        // Uses the shared WeChatSdk.api when it is set, or else creates one with the given appId.
        val api = WeChatSdk.api ?: WXAPIFactory.createWXAPI(context, appId)
        // Without WeChat installed, it shows a long toast and sends no request.
        if (!api.isWXAppInstalled) {
            Toast.makeText(context, "您还没有安装微信", Toast.LENGTH_LONG).show()
            return
        }
        val req = PayReq()
        req.appId = appId
        req.partnerId = partnerId
        req.prepayId = prepayId
        req.packageValue = packageValue
        req.nonceStr = nonceStr
        req.timeStamp = timeStamp
        req.sign = sign
        api.sendReq(req)
    }
}
