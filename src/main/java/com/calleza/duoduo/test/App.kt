/*
 * Sets up the application process: it stores itself in the static instance and initializes SpUtil
 * and Utils on every start. The WeChat, ad, customer-service, TalkingData and AppLog SDKs start
 * only when the stored isOpenApp flag reads false. Both analytics SDKs are given the Walle channel
 * of the installed package, or "dev" when it has none.
 */
package com.calleza.duoduo.test

import android.content.Context
import app.ad.config.AdConfig
import app.core.BaseApplication
import app.util.CustomerServiceInit
import app.util.LogcatLogger
import app.util.SpUtil
import app.util.WeChatSdk
import com.calleza.duoduo.util.Utils
import com.bytedance.applog.AppLog
import com.bytedance.applog.InitConfig
import com.bytedance.applog.util.UriConfig
import com.meituan.android.walle.WalleChannelReader
import com.tendcloud.tenddata.TalkingDataSDK

class App : BaseApplication() {
    val talkingDataAppId = "YOUR_TALKINGDATA_APP_ID"
    var appKey = "YOUR_APP_KEY"

    companion object {
        /**
         * Holds the application context once onCreate has run, and null before that.
         */
        var instance: Context? = null
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        SpUtil.getInstance().init(this)
        Utils.init(this)
        // isOpen is the negation of isOpenApp, read with true as the second argument, so the SDK
        // block runs only when that read returns false.
        val isOpen = !SpUtil.getInstance().getBoolean2("isOpenApp", true)
        if (isOpen) {
            WeChatSdk.initWeChat(this)
            AdConfig.init(this)
            CustomerServiceInit.getInstance().init(this)
            // The channel is read from the installed package; when it is null, "dev" is sent
            // instead.
            TalkingDataSDK.init(this, talkingDataAppId,
                if (WalleChannelReader.getChannel(this) == null) "dev" else WalleChannelReader.getChannel(this),
                ""
            )
            var config = InitConfig(appKey, if (WalleChannelReader.getChannel(this) == null) "dev" else WalleChannelReader.getChannel(
                this)).apply {
                setUriConfig(UriConfig.DEFAULT)
                setEnablePlay(true)
                setAutoStart(true)
                setLogger(LogcatLogger())
            }
            // AppLog starts last, using the same channel rule with auto-start and a Logcat logger.
            AppLog.init(this, config)
        }
    }
}
