package app.util

import android.util.Log
import f.d.a.e_2

/**
 * LOGCAT日志记录器
 */
class LogcatLogger : e_2 {


    /**
     * The throwable is ignored and only the message is logged, at debug level; prefixing "" turns
     * a message into the same text.
     */
    override fun a(s: String, e: Throwable?) {
        Log.d("AppLog------->: ", "" + s)
    }
}
