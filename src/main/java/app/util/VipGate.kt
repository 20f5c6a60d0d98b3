/*
 * Lazily created singleton gate. checkVip runs the callback when the stored logonWeChar flag is
 * true; otherwise it opens LoginActivity without calling the callback.
 */
package app.util

import android.app.Activity
import com.calleza.duoduo.LoginActivity

/**
 * 功能使用前的检查：已登录时执行回调，未登录时打开登录页。会员等级的规则由调用方判断
 */
class VipGate {

    interface VipCallback {
        fun onGranted()
    }

    companion object {
        private var instance: VipGate? = null

        fun getInstance(): VipGate {
            if (instance == null) {
                instance = VipGate()
            }
            return instance!!
        }
    }

    fun checkVip(activity: Activity, callback: VipCallback) {
        // The flag defaults to false, so a missing value counts as logged out.
        if (SpUtil.getInstance().getBoolean2("logonWeChar", false)) {
            callback.onGranted()
        } else {
            PageNavigator().startPage(activity, LoginActivity::class.java)
        }
    }
}
