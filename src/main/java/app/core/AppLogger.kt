package app.core

import android.util.Log
import lib.logging.api.LogPrinter

/**
 * 把日志输出到 Logcat
 */
class AppLogger : LogPrinter {

    override fun print(content: String, e: Throwable?) {
        // Logged at debug level with the throwable e, if any, and its stack trace.
        Log.d("AppLog------->: ", "" + content, e)
    }
}
