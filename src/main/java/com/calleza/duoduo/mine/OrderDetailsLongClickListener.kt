/*
 * Long-click listener for a WebView that logs when the pressed element is a text input and always
 * returns false, so default long-press handling proceeds.
 */
package com.calleza.duoduo.mine

import android.util.Log
import android.view.View
import android.webkit.WebView

class OrderDetailsLongClickListener : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        val webView = v as WebView
        val result = webView.hitTestResult
        if (result.type == WebView.HitTestResult.EDIT_TEXT_TYPE) { // 判断被长按的类型为输入框
            Log.e("devlog", "onLongClick: ")
        }
        return false
    }
}
