package com.calleza.duoduo.test

import android.content.Context
import app.core.AppLogger
import app.core.BaseApplication
import app.util.CustomerServiceInit
import app.util.SpUtil
import app.util.WeChatSdk
import com.calleza.duoduo.util.Utils
import com.tendcloud.tenddata.TalkingDataSDK
import f.d.a.q.g_2
import f.k.a.a.f_2

class App : BaseApplication() {
    val talkingDataAppId = "YOUR_TALKINGDATA_APP_ID"
    var appKey = "YOUR_APP_KEY"

    companion object {
        var instance: Context? = null
    }

    override fun onCreate() {
        super.onCreate()
        // Keeps the application context in the companion for access from places without a context.
        instance = this
        SpUtil.getInstance().init(this)
        Utils.init(this)
        // The SDKs start only when the stored flag is false. If the flag is missing, it defaults
        // to true, so nothing starts.
        val isOpen = !SpUtil.getInstance().getBoolean2("isOpenApp", true)
        if (isOpen) {
            WeChatSdk.initWeChat(this)
            f.i.a.b.a.b(this)
            CustomerServiceInit.getInstance().init(this)
            TalkingDataSDK.init(this, talkingDataAppId,
                if (f_2.a(this) == null) "dev" else f_2.a(this),
                ""
            )
            var config = f.d.a.j_2(appKey, if (f_2.a(this) == null) "dev" else f_2.a(
                this)).apply {
                f_3 = g_2.a
                h = true
                b = true
                d = AppLogger()
            }
            f.d.a.a.a(this, config)
        }
    }
}
