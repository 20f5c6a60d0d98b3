/*
 * Shows the screen after a payment, filled from the first source that applies: a CourseItem passed
 * in the intent extras, a Course stored as JSON in preferences when the goodsPay flag is 1, or
 * otherwise a membership message with a countdown dialog. The two course branches fill the
 * binding's text fields, load the cover and QR images, and call initWebView to open the course
 * guide URL. That call also installs PageWebViewClient and LongPressHitTestListener. Shared click
 * handlers then copy shown text to the clipboard or open another app by package name. The
 * countdown timer stays in dialogHelper until onDestroy.
 */
package com.calleza.duoduo.mine

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.webkit.WebSettings
import android.widget.Toast
import app.college.material.Course
import app.ui.binding.DetailBindingBase
import app.model.order.CourseItem
import app.util.AppUtil
import app.util.DateUtil
import app.util.DialogHelper
import app.util.ImageLoader
import app.util.SpUtil
import com.calleza.duoduo.R
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import com.king.frame.mvvmframe.base.BaseViewModel

@AndroidEntryPoint
class PaymentSuccessfulActivity: Hilt_PaymentSuccessfulActivity<BaseViewModel<*>, DetailBindingBase>() {

    override fun getLayoutId(): Int = R.layout.activity_payment_successful

    // Shows the countdown dialog and keeps its timer, so onDestroy can cancel it.
    private val dialogHelper = DialogHelper()

    @SuppressLint("NewApi")
    private fun initWebView(remark: String?) {
        // remark must be non-null, or the !! throws a NullPointerException.
        viewDataBinding.mWebView.loadUrl(remark!!)
        // JavaScript and DOM storage are enabled so script-driven guide pages work. Wide viewport
        // together with overview mode fits the page width to the screen.
        viewDataBinding.mWebView.settings.run {
            defaultTextEncodingName = "UTF-8"
            domStorageEnabled = true // 设置是否开启DOM存储
            javaScriptEnabled = true  // 设置是否支持JavaScript
            loadsImagesAutomatically = true
            setAppCacheEnabled(true)     //开启或关闭应用程序缓存
            setSupportZoom(true)     //设置是否支持缩放
            useWideViewPort = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING       //设置布局的模式
            loadWithOverviewMode = true
        }
        viewDataBinding.mWebView.webViewClient = PageWebViewClient()
        viewDataBinding.mWebView.setOnLongClickListener(LongPressHitTestListener())
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Started without extras (PageNavigator.startPage), it reads an empty bundle.
        val bundle = intent.extras ?: Bundle()
        val preorderBean = bundle.getSerializable("preorderBean")
        // Defaults to 1, so with no stored flag and no extras the stored-course branch is taken.
        val goodsPay = SpUtil.getInstance().getInt2("goodsPay", 1)
        // A CourseItem in the extras takes priority over anything stored in preferences.
        if (preorderBean != null) {
            // The extra must be a CourseItem, or this cast throws a ClassCastException.
            val bean = preorderBean as CourseItem
            viewDataBinding.mContainer.visibility = View.VISIBLE
            // pan is required in this branch, and a null pan throws at the first !!.
            viewDataBinding.setSubtitle(bean.pan!!.nickname)
            viewDataBinding.setCaption(bean.pan!!.code)
            viewDataBinding.setAuthor(bean.title)
            viewDataBinding.setDate(bean.subtitle)
            ImageLoader.loadRoundedImage(
                this,
                bean.cover,
                viewDataBinding.mCoverImage,
                15
            )
            ImageLoader.loadImageWithError(
                this,
                bean.pan!!.qrCode,
                viewDataBinding.mIconImage
            )
            initWebView(bean.pan!!.guide!!)
            viewDataBinding.mMessageView.setOnClickListener {
                // Falls back to an empty string when the QR code URL is missing, so
                // downloadPicture always receives a non-null value.
                val qrCodeUrl: String =
                    if (!bean?.pan?.qrCode.isNullOrEmpty()) bean?.pan?.qrCode!! else ""
                ImageLoader.downloadPicture(this, qrCodeUrl)
            }
        } else if (goodsPay == 1) {
            val seckillJson = SpUtil.getInstance().getString2("goodsDetauilsSeckill", "")
            // If no course JSON is stored, this branch sets nothing. The container keeps its
            // layout visibility and the WebView stays unloaded.
            if (!TextUtils.isEmpty(seckillJson)) {
                // Malformed JSON makes Gson throw here. A JSON null makes the !! below throw.
                val seckillCourse: Course? = Gson().fromJson(seckillJson, Course::class.java)
                viewDataBinding.mContainer.visibility = View.VISIBLE
                viewDataBinding.setSubtitle(
                    seckillCourse!!.pan!!.nickname)
                viewDataBinding.setCaption(
                    seckillCourse!!.pan!!.code)
                viewDataBinding.setAuthor(
                    seckillCourse!!.title)
                viewDataBinding.setDate(
                    seckillCourse!!.subtitle)
                ImageLoader.loadRoundedImage(
                    this,
                    seckillCourse!!.cover,
                    viewDataBinding.mCoverImage,
                    15
                )
                ImageLoader.loadImageWithError(
                    this,
                    seckillCourse!!.pan!!.qrCode,
                    viewDataBinding.mIconImage
                )
                initWebView(seckillCourse!!.pan!!.guide!!)
                viewDataBinding.mMessageView.setOnClickListener {
                    val qrCodeUrl: String =
                        if (!seckillCourse!!.pan?.qrCode.isNullOrEmpty()) seckillCourse.pan?.qrCode!! else ""
                    ImageLoader.downloadPicture(this, qrCodeUrl)
                }
            }
        } else {
            // Uses a default product name when none is stored.
            val goodsName = SpUtil.getInstance().getString2("goodsName", "月会员")
            viewDataBinding.setTitle("恭喜您开通$goodsName")
            viewDataBinding.mContainer.visibility = View.GONE
            // Records the activation moment in milliseconds each time this branch runs.
            SpUtil.getInstance().putValue("createVipTime", DateUtil.now())
            dialogHelper.showCountdownDialog(this)
        }
        // The title and subtitle views copy the trimmed text of the time and count views, and show
        // a toast only when the copy succeeds.
        viewDataBinding.mTitleView.setOnClickListener {
            val copyString: String =
                viewDataBinding.mTimeView.text.toString().trim()
            if (AppUtil().copyToClipboard(this, copyString)) {
                Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show()
            }
        }
        viewDataBinding.mSubtitleView.setOnClickListener {
            val copyString: String =
                viewDataBinding.mCountView.text.toString().trim()
            if (AppUtil().copyToClipboard(this, copyString)) {
                Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show()
            }
        }
        // The tag and status views both open the same package when it is installed, and otherwise
        // ask the user to install it.
        viewDataBinding.mTagView.setOnClickListener {
            if (AppUtil().isPackageInstalled(this, "com.baidu.netdisk")) {
                AppUtil().launchApp( "com.baidu.netdisk", this)
            } else {
                Toast.makeText(this, "请先安装百度网盘APP", Toast.LENGTH_SHORT).show()
            }
        }
        viewDataBinding.mStatusView.setOnClickListener {
            if (AppUtil().isPackageInstalled(this, "com.baidu.netdisk")) {
                AppUtil().launchApp( "com.baidu.netdisk", this)
            } else {
                Toast.makeText(this, "请先安装百度网盘APP", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onDestroy() {
        // Cancelling the timer stops the countdown from ticking after the activity is gone.
        super.onDestroy()
        // The timer of the countdown dialog, if this screen showed one.
        var timer: CountDownTimer? = dialogHelper.countdownTimer
        if (timer != null) {
            timer.cancel()
        }
    }
}
