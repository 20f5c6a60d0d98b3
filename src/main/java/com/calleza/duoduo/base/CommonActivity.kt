package com.calleza.duoduo.base

import android.annotation.TargetApi
import android.app.ActivityManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.databinding.ViewDataBinding

import com.calleza.duoduo.R
import com.king.frame.mvvmframe.base.BaseActivity
import com.king.frame.mvvmframe.base.BaseViewModel
import com.tendcloud.tenddata.TalkingDataSDK

import app.util.ActivityStack

import java.util.Stack

/**
 * Base for screens that fixes the status bar style, records itself on ActivityStack and reports
 * page start and end to TalkingData.
 */
abstract class CommonActivity<VM : BaseViewModel<*>, VDB : ViewDataBinding> : BaseActivity<VM, VDB>() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTranslucentStatus()

        // The shared stack is created lazily by the first activity, and every later activity is
        // added to the same stack.
        if (ActivityStack.activityStack == null) {
            ActivityStack.activityStack = Stack()
        }
        // Activities are pushed in creation order. intentPage relies on this when it calls
        // finishTopActivity.
        ActivityStack.activityStack!!.add(this)

    }

    override fun onDestroy() {
        super.onDestroy()
        // A finished activity leaves the stack, so finishTopActivity always reaches a live one.
        ActivityStack.activityStack?.remove(this)
    }

    override fun onPause() {
        super.onPause()
        // 集成统计
        // The page ends under this class's name, the one onStart began it with; by now the task's
        // top activity may already be the next screen.
        TalkingDataSDK.onPageEnd(this, javaClass.name)
    }

    override fun onStart() {
        super.onStart()
        // 集成统计
        val am = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        // At start this activity is the task's top, so the page begins under this class's name,
        // the one onPause ends it with. The size is checked because getRunningTasks can return an
        // empty list.
        if (am.getRunningTasks(1).size > 0) {
            val cn = am.getRunningTasks(1)[0].topActivity
            val mTopActivity = cn!!.className
            TalkingDataSDK.onPageBegin(this, mTopActivity)
        }
    }

    /**
     * ********************************************   沉浸式 ***********************************************
     */

    /**
     * 设置状态栏样式（不使用半透明状态栏）
     */
    fun setTranslucentStatus() {
        // Always passes false, which clears the translucent flag. The white color and light icons
        // are still applied.
        setTranslucentStatus(false)
    }

    /**
     * 设置状态栏半透明标志、颜色与浅色状态栏图标
     *
     * @param flag 是否开启半透明状态栏
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private fun setTranslucentStatus(flag: Boolean) {
        val window = window
        val winParams = window.attributes
        val bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        if (flag) {
            winParams.flags = winParams.flags or bits
        } else {
            // Clears only the translucent bit and keeps all other window flags unchanged.
            winParams.flags = winParams.flags and bits.inv()
        }
        window.attributes = winParams
        // A white bar needs dark icons, which is why SYSTEM_UI_FLAG_LIGHT_STATUS_BAR is set below.
        // LAYOUT_FULLSCREEN lets the content draw under the bar.
        window.statusBarColor = resources.getColor(R.color.white)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }



}
