/*
 * Finishes activities held in a shared static Stack that other code fills. getInstance lazily
 * creates a single unsynchronized instance. finishTopActivity pops the top entry and finishes it.
 */
package app.util

import android.app.Activity
import java.util.Stack

/**
 * 全局 Activity 栈，CommonActivity 在创建时入栈、销毁时出栈
 */
class ActivityStack {

    companion object {
        @JvmField
        var activityStack: Stack<Activity>? = null

        private var instance: ActivityStack? = null

        /**
         * 获取实例
         */
        fun getInstance(): ActivityStack? {
            if (instance == null) {
                instance = ActivityStack()
            }
            return instance
        }
    }

    /**
     * 结束栈顶的 Activity 并出栈
     */
    fun finishTopActivity() {
        val stack = activityStack
        if (stack == null || stack.isEmpty()) {
            return
        }
        stack.pop().finish()
    }
}
