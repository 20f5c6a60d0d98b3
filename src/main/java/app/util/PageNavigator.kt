package app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * 页面跳转
 */
class PageNavigator {

    /**
     * 打开页面
     */
    fun startPage(context: Context, clazz: Class<*>) {
        // No extras are passed, and the same task rule applies.
        startPageWithBundle(context, clazz, null)
    }

    /**
     * 打开页面，bundle 作为 intent 的 extras 传递
     */
    fun startPageWithBundle(context: Context, clazz: Class<*>, bundle: Bundle?) {
        val intent = Intent(context, clazz)
        if (bundle != null) {
            // The bundle's entries are copied into the intent's extras.
            intent.putExtras(bundle)
        }
        // A context that is not an Activity has no task to start into.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
