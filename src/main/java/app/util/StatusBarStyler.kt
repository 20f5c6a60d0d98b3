package app.util

import android.app.Activity
import android.view.View
import android.view.WindowManager
import com.calleza.duoduo.R

 class StatusBarStyler {

     /**
      * The window draws the bar in the colour set here (the translucent flag, which would make the
      * platform ignore that colour, is cleared), with dark icons over the layout drawn under it.
      */
     fun setTransparentStatusBar(activity: Activity){
         val window = activity.window
         val layoutParams = window.attributes
         layoutParams.flags =
             (layoutParams.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS.inv()) or
                 WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
         window.attributes = layoutParams
         // 沉浸式状态栏
         activity.window.statusBarColor = activity.resources.getColor(R.color.white)
         // LAYOUT_FULLSCREEN lets content draw under the status bar, so views need their own top
         // padding.
         activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                 View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

     }

    companion object {
        private var instance: StatusBarStyler? = null

        /**
         * 获取实例
         */
        fun getInstance(): StatusBarStyler? {
            // The null check is outside the lock, so two threads can each create an instance; the
            // returned value may differ per caller.
            if (instance == null) {
                synchronized(StatusBarStyler::class.java) {
                    instance = StatusBarStyler()

                }
            }
            return instance
        }
    }
}
