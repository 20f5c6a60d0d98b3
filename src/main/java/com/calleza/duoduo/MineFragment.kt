/*
 * Shows the profile tab. onResume fills in the avatar, the name and the VIP views from SpUtil
 * values that MainActivity.selectUserInfo stores. Because these are read again on each resume,
 * returning from another screen shows the latest values. onClick routes row clicks to the member,
 * purchase-list, service, settings and course pages, a coupon dialog, a WeChat web share or the
 * login screen. Login is offered only while no userName is stored and logonWeChar is false.
 */
package com.calleza.duoduo

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui.binding.DetailBaseBinding
import app.util.DismissDialogListener
import app.util.ImageLoader
import app.util.MarketClickListener
import app.util.PageNavigator
import app.util.SpUtil
import app.util.BoxDialog
import app.util.WeChatShare
import com.calleza.duoduo.home.CourseActivity
import com.calleza.duoduo.mine.CurriculumActivity
import com.calleza.duoduo.mine.MemberActivity
import com.calleza.duoduo.mine.ServiceActivity
import com.calleza.duoduo.mine.SettingActivity
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import com.king.frame.mvvmframe.base.BaseViewModel

@AndroidEntryPoint
class MineFragment : Hilt_MineFragment<BaseViewModel<*>, DetailBaseBinding>(), View.OnClickListener {
    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun initData(savedInstanceState: Bundle?) {
        // row_six is not registered here. onResume registers it only when no userName is stored.
        viewDataBinding.rowOne.setOnClickListener(this)
        viewDataBinding.rowFive.setOnClickListener(this)
        viewDataBinding.footerLayout.setOnClickListener(this)
        viewDataBinding.rowFour.setOnClickListener(this)
        viewDataBinding.rowThree.setOnClickListener(this)
        viewDataBinding.rowTwo.setOnClickListener(this)
        viewDataBinding.bodyLayout.setOnClickListener(this)
        viewDataBinding.labelView.setOnClickListener(this)
        viewDataBinding.headerLayout.setOnClickListener(this)


    }

    @SuppressLint("UseRequireInsteadOfGet", "ResourceType")
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.rowOne -> { //会员中心
                PageNavigator().startPage(context!!, MemberActivity::class.java)
            }

            R.id.row_five -> { //课程
                //用于区分 跳转课程的状态
                val bundle = Bundle()
                bundle.putString("purchaseType", "课程")
                PageNavigator().startPageWithBundle(context!!, CurriculumActivity::class.java, bundle)
            }

            R.id.rowFour -> { //素材
                //用于区分 跳转素材的状态
                val bundle = Bundle()
                bundle.putString("purchaseType", "素材")
                PageNavigator().startPageWithBundle(context!!, CurriculumActivity::class.java, bundle)
            }

            R.id.rowThree -> { //客服
                PageNavigator().startPage(requireContext(),ServiceActivity::class.java)
            }

            // The coupon dialog ignores back and outside touches. market_btn gets a
            // MarketClickListener and praise_close_iv gets a DismissDialogListener, and both
            // receive the dialog.
            R.id.rowTwo -> {
                val hostActivity = activity!!
                val view = LayoutInflater.from(hostActivity).inflate(R.layout.coupons_dialog, null, false)
                val dialog = BoxDialog(hostActivity, view, BoxDialog.Position.CENTER)
                dialog.backCancelable = false
                dialog.setCanceledOnTouchOutside(false)
                dialog.show()
                val marketButton = dialog.findViewById<TextView>(R.id.market_btn)
                marketButton.setOnClickListener(MarketClickListener(hostActivity, dialog))
                val closeIv = dialog.findViewById<ImageView>(R.id.praise_close_iv)
                closeIv.setOnClickListener(DismissDialogListener(dialog))
            }

            R.id.footerLayout -> { //分享
                // The share icon is decoded on each click and passed with a fixed title,
                // description and store link to WeChatShare.shareWebpage.
                val bitmap =
                    BitmapFactory.decodeResource(this.resources, R.mipmap.share_icon)
                WeChatShare.shareWebpage(
                    context, "YOUR_WECHAT_APP_ID",
                    "https://a.app.qq.com/o/simple.jsp?pkgname=com.calleza.duoduo",
                    "素材多多",
                    "一款超级炫酷的视频制作辅助神器，图片，视频，文案等海量高清素材，都可以一键获取...",
                    bitmap
                )
            }

            R.id.row_six -> { //提示登录
                // A second guard: even after onResume registers the row, LoginActivity opens only
                // while logonWeChar is false. That flag becomes true once selectUserInfo stores a
                // profile.
                if (!SpUtil.getInstance().getBoolean2("logonWeChar", false)) {
                    startActivity(Intent(context!!, LoginActivity::class.java))
                }
            }

            R.id.row_sixd -> { //设置

                PageNavigator().startPage(context!!, SettingActivity::class.java)
            }

            R.id.bodyLayout -> {
                PageNavigator().startPage(context!!, MemberActivity::class.java)
            }

            R.id.headerLayout ->{
                PageNavigator().startPage(context!!, CourseActivity::class.java)
            }
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onResume() {
        super.onResume()
        // An empty userIcon is still passed to ImageLoader.loadImageWithError. An empty userName
        // shows the 用户名 placeholder and turns on the row_six login click.
        var userIcon = SpUtil.getInstance().getString2("userIcon", "")
        val userName = SpUtil.getInstance().getString2("userName", "")
        var vipType = SpUtil.getInstance().getInt2("vipType", 0)
        ImageLoader.loadImageWithError(context!!, userIcon, viewDataBinding.iconView)
        if (!TextUtils.isEmpty(userName)) {
            viewDataBinding.setSubtitle(userName)
        } else {
            viewDataBinding.setSubtitle("用户名")
            viewDataBinding.rowSix.setOnClickListener(this)
        }
        val vipGrade = SpUtil.getInstance().getInt2("vipGrade",0)
        val vipExpireDate = SpUtil.getInstance().getLong2("vipExpireDate",0L)
        // vipGrade 0 shows the plain arrow and hides the value view. Any other grade shows the
        // value view. For example, vipGrade 2 with vipType 8 shows for_arrow and the title 永久会员,
        // while vipType 5 leaves the title empty.
        if (vipGrade == 0) {
            viewDataBinding.arrowView.setImageResource(R.mipmap.arrow)
            viewDataBinding.valueView.visibility = View.GONE
        } else {
            viewDataBinding.arrowView.setImageResource(R.mipmap.for_arrow)
            viewDataBinding.valueView.visibility = View.VISIBLE
            if(vipType == 8){
                viewDataBinding.setTitle("永久会员")
            }else{
                viewDataBinding.setTitle("")
            }
        }
        // This depends only on vipType, not vipGrade. A value of 8 hides labelView and rowOne, and
        // any other value shows them again, since onResume can run many times.
        if(vipType == 8){
            viewDataBinding!!.labelView.visibility = View.GONE
            viewDataBinding!!.rowOne.visibility = View.GONE
        }else{
            viewDataBinding!!.labelView.visibility = View.VISIBLE
            viewDataBinding!!.rowOne.visibility = View.VISIBLE
        }
    }

    override fun onStop() {
        super.onStop()
        Log.e("AppDebug", "onStop: ", )
    }
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        Log.e("AppDebug", "setUserVisibleHint: ", )
    }

    /**
     * seconds is multiplied by 1000 for Date's milliseconds, so 60 formats 60000 ms after the
     * epoch in the device time zone. A null or empty format falls back to yyyy-MM-dd HH:mm:ss.
     */
    @SuppressLint("SimpleDateFormat")
    fun timeStamp2Date(seconds: Long, format: String?): String {
        var format = format
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss"
        }
        val sdf = SimpleDateFormat(format)
        return sdf.format(Date(seconds * 1000))
    }
}
