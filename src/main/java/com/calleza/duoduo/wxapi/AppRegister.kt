/*
 * Registers the app with the WeChat SDK on each broadcast, creating a new API object each time and
 * passing the id only at registration.
 */
package com.calleza.duoduo.wxapi

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 注册微信支付
 */
class AppRegister : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // 初始化微信sdk
        val wxAPI = WXAPIFactory.createWXAPI(context, null)
        wxAPI.registerApp("YOUR_WECHAT_APP_ID")
    }
}
