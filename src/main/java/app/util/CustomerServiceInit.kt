/*
 * Lazily created, unsynchronized singleton whose init only stores a context and writes a debug
 * log.
 */
package app.util

import android.content.Context
import android.util.Log

/**
 * 客服初始化，在同意隐私协议后（或再次启动时）执行
 */
class CustomerServiceInit {

    companion object {
        private var instance: CustomerServiceInit? = null

        fun getInstance(): CustomerServiceInit {
            if (instance == null) {
                instance = CustomerServiceInit()
            }
            return instance!!
        }
    }

    private var context: Context? = null

    fun init(context: Context) {
        // Storing the application context avoids holding on to an Activity that was passed in.
        this.context = context.applicationContext
        Log.d("CustomerServiceInit", "init")
    }
}
