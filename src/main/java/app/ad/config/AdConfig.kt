/*
 * Holds the ad switch and a manager getter that reads the SDK's shared TTAdManager on every
 * access; init has to run before that manager is used.
 */
package app.ad.config

import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk

/**
 * 穿山甲广告SDK的持有者：广告开关和共用的 TTAdManager。
 * init 在用户同意隐私协议后调用（App.onCreate、AgreeClickListener）。
 */
object AdConfig {

    /**
     * 是否使用广告（默认开启）
     */
    val enabled: Boolean = true

    val manager: TTAdManager
        get() = TTAdSdk.getAdManager()

    fun init(context: Context) {
        TTAdSdk.init(context, TTAdConfig.Builder().appId("YOUR_AD_APP_ID").build())
    }
}
