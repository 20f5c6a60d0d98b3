/*
 * Handles WebView long presses by logging when the touched element is an editable text field;
 * returning false lets default long-press handling still run.
 */
package com.calleza.duoduo.mine

import android.util.Log
import android.view.View
import android.webkit.WebView

class LongPressHitTestListener : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        // The view must be a WebView, or this cast throws.
        val hitTestResult = (v as WebView).hitTestResult
        if (hitTestResult.type == WebView.HitTestResult.EDIT_TEXT_TYPE) {
            Log.e("PaymentWeb", "onLongClick: ")
        }
        return false
    }
}
