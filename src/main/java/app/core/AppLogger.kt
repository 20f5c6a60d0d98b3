package app.core

import android.util.Log
import lib.logging.api.LogPrinter

/**
 * 把日志输出到 Logcat
 */
class AppLogger : LogPrinter {

    override fun print(content: String, e: Throwable?) {
        // Only content is logged at debug level; the throwable e is dropped.
        Log.d("AppLog------->: ", "" + content)
    }
}
