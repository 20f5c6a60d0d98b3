/*
 * Checks what a long press in the WebView landed on and logs when the target is an editable text
 * field; it never consumes the press.
 */
package com.calleza.duoduo.home

import android.util.Log
import android.view.View
import android.webkit.WebView

class CourseLongClickListener : View.OnLongClickListener{

    override fun onLongClick(v: View?): Boolean {
        val result: WebView.HitTestResult = (v as WebView).hitTestResult
        if (result.type == WebView.HitTestResult.EDIT_TEXT_TYPE) {
            Log.e("jdoe","onLongClick: ")
        }
        // Returning false lets the WebView go on with its own long-press handling, such as text
        // selection.
        return false
    }

}
