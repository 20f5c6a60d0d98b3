/*
 * When run, calls intentPage on the activity it was built with.
 */
package app.main.common

import com.calleza.duoduo.SplashActivity

/**
 * 同意协议后继续启动流程：进入首页
 */
class SplashJumpRunnable(private val activity: SplashActivity) : Runnable {

    override fun run() {
        activity.intentPage()
    }
}
