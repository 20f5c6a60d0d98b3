/*
 * Reads a share link from the input field and hands it to SearActivity. The right button pulls the
 * first URL out of the typed text and passes it as the searchContent extra, and the left button
 * opens CourseActivity. Empty text or text with no URL stops at a toast and starts nothing.
 */
package com.calleza.duoduo.watermark

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import app.ui.binding.AbstractInputBinding
import app.util.DialogHelper
import app.util.PageNavigator
import com.calleza.duoduo.R
import com.calleza.duoduo.home.CourseActivity
import com.calleza.duoduo.home.SearActivity
import com.king.frame.mvvmframe.base.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Single-link tool: the pasted share link is parsed and shown by SearActivity, as the home search
 * does. The left button opens the tutorial.
 */
@AndroidEntryPoint
class WAtermarkActivity : Hilt_WAtermarkActivity<BaseViewModel<*>, AbstractInputBinding>(), View.OnClickListener {

    override fun getLayoutId(): Int {
        return R.layout.activity_watermark
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Both buttons share onClick, which tells them apart by comparing the clicked view with
        // the binding's views.
        viewDataBinding!!.leftButton.setOnClickListener(this)
        viewDataBinding!!.rightButton.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v) {
            viewDataBinding!!.rightButton -> {
                val text = viewDataBinding!!.inputView.text.toString()
                // TextUtils.isEmpty rejects only the empty string; text made of spaces gets
                // through and is then turned away by the URL match below.
                if (TextUtils.isEmpty(text)) {
                    Toast.makeText(this, "请输入或粘贴链接", Toast.LENGTH_SHORT).show()
                    return
                }
                // Only the first link in the pasted text is used.
                val matcher = DialogHelper().urlPattern.matcher(text)
                // find() searches the whole text, so surrounding words are allowed; "see this
                // 【link】 copy it" still yields the link on its own.
                if (matcher.find()) {
                    val bundle = Bundle()
                    // group(0) is the whole match, the URL alone, under the key SearActivity
                    // reads.
                    bundle.putString("searchContent", matcher.group(0))
                    PageNavigator().startPageWithBundle(this, SearActivity::class.java, bundle)
                } else {
                    Toast.makeText(this, "请输入正确的链接", Toast.LENGTH_SHORT).show()
                }
            }
            viewDataBinding!!.leftButton ->
                PageNavigator().startPage(this, CourseActivity::class.java)
        }
    }
}
