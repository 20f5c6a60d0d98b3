/*
 * Reports connectivity from the active network's state. It returns false when Utils.application is
 * unset or the connectivity service is unavailable.
 */
package app.util

import android.content.Context
import android.net.ConnectivityManager
import com.calleza.duoduo.util.Utils

/**
 * 网络检测，使用 Utils 保存的 Application
 */
object NetworkCheck {

    /**
     * 当前是否有可用的网络连接
     */
    fun isNetworkAvailable(): Boolean {
        val application = Utils.application ?: return false
        val manager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
        // activeNetworkInfo is null when there is no active network.
        val info = manager.activeNetworkInfo
        return info != null && info.isConnected
    }
}
