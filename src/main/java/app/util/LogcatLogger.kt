/*
 * Sends each ILogger message to logcat at debug level; the throwable is not logged.
 */
package app.util

import android.util.Log
import com.bytedance.applog.ILogger

/**
 * LOGCAT日志记录器
 */
class LogcatLogger : ILogger {


    override fun log(s: String, e: Throwable?) {
        Log.d("AppLog------->: ", "" + s)
    }
}
