package app.core

import android.util.Log
import com.bytedance.applog.ILogger

/**
 * 把日志输出到 Logcat
 */
class AppLogger : ILogger {

    override fun log(content: String, e: Throwable?) {
        // Logged at debug level with the throwable e, if any, and its stack trace.
        Log.d("AppLog------->: ", "" + content, e)
    }
}
