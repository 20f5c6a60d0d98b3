package com.calleza.duoduo.watermark

import android.os.Bundle
import android.view.View
import app.ui.binding.ScrollPanelBinding
import app.util.PageNavigator
import app.util.SpUtil
import com.calleza.duoduo.LoginActivity
import com.calleza.duoduo.R
import com.calleza.duoduo.home.CourseActivity
import com.calleza.duoduo.mine.MemberActivity
import com.king.frame.mvvmframe.base.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The tools tab: single link, web page video, batch download, MD5 and the tutorial. Every entry
 * but the tutorial needs a logged-in user, and batch download also needs a member.
 */
@AndroidEntryPoint
class WatermarkFragment : Hilt_WatermarkFragment<BaseViewModel<*>, ScrollPanelBinding>(), View.OnClickListener {

    override fun getLayoutId(): Int {
        return R.layout.fragment_watermark
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewDataBinding!!.headerLayout.setOnClickListener(this)
        viewDataBinding!!.bodyLayout.setOnClickListener(this)
        viewDataBinding!!.footerLayout.setOnClickListener(this)
        viewDataBinding!!.actionLayout.setOnClickListener(this)
        viewDataBinding!!.iconView.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        // The tutorial entry is the only one that skips checkLoggedIn, so guests can open it.
        when (view) {
            // 单链接去水印
            viewDataBinding!!.headerLayout -> if (checkLoggedIn())
                PageNavigator().startPage(requireContext(), WAtermarkActivity::class.java)
            // 网页视频提取
            viewDataBinding!!.bodyLayout -> if (checkLoggedIn())
                PageNavigator().startPage(requireContext(), WebPageActivity::class.java)
            // 批量下载: members only, others go to the member centre
            viewDataBinding!!.footerLayout -> if (checkLoggedIn()) {
                // Any nonzero vipGrade counts as a member. A missing key reads as 0, so that user
                // goes to MemberActivity.
                if (SpUtil.getInstance().getInt2("vipGrade", 0) != 0) {
                    PageNavigator().startPage(requireContext(), BatchDownLoadActivity::class.java)
                } else {
                    PageNavigator().startPage(requireContext(), MemberActivity::class.java)
                }
            }
            // MD5修改
            viewDataBinding!!.actionLayout -> if (checkLoggedIn())
                PageNavigator().startPage(requireContext(), MD5ExtractionActivity::class.java)
            // 使用教程
            viewDataBinding!!.iconView ->
                PageNavigator().startPage(requireContext(), CourseActivity::class.java)
        }
    }

    /**
     * Returns true when logged in. Otherwise it opens LoginActivity and returns false.
     */
    private fun checkLoggedIn(): Boolean {
        // The login flag is kept in SpUtil under logonWeChar. A missing key means logged out.
        if (SpUtil.getInstance().getBoolean2("logonWeChar", false)) {
            return true
        }
        // When this returns false, LoginActivity has already been opened, so callers must start
        // nothing else.
        PageNavigator().startPage(requireContext(), LoginActivity::class.java)
        return false
    }
}
