/*
 * Shows a splash screen that either asks the user to accept the agreement in a modal dialog or
 * loads a full-screen splash ad into the layout's container. initData picks the path from a stored
 * boolean. The dialog's confirm callback posts a SplashJumpRunnable 3000 ms later, while the other
 * path posts loadAd after the same delay. Ad errors, timeouts, skip, time over, a missing ad
 * client and an unusable container all end in intentPage, which opens MainActivity. One Handler
 * carries the delayed posts, and onDestroy clears it.
 */
package com.calleza.duoduo

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTSplashAd

import app.ad.config.AdConfig
import app.main.common.SplashJumpRunnable
import app.util.ActivityStack
import app.util.AgreeClickListener
import app.util.AgreeToggleListener
import app.util.AgreementSpan
import app.util.DialogHelper
import app.util.ExitAllClickListener
import app.util.SpUtil
import app.util.BoxDialog

import kotlin.jvm.internal.Ref
import app.ui.binding.AbstractContainerBinding
import com.king.frame.mvvmframe.base.BaseViewModel

class SplashActivity : Hilt_SplashActivity<BaseViewModel<*>, AbstractContainerBinding>() {

    //开屏广告容器
    var mSplashContainer: RelativeLayout? = null
    var mTTAdNative: TTAdNative? = null

    var handler: Handler = Handler()

    //布局ID
    override fun getLayoutId(): Int {
        return R.layout.activity_guidepage
    }

    override fun initData(savedInstanceState: Bundle?) {
        mSplashContainer = viewDataBinding.container
        if (AdConfig.enabled) {
            mTTAdNative = AdConfig.manager.createAdNative(this)
        }
        // getBoolean2 defaults to true, so the agreement dialog also shows when no value is stored
        // for isOpenApp.
        if (SpUtil.getInstance().getBoolean2("isOpenApp", true)) {
            // The same DialogHelper is given to both the toggle listener and the agree listener,
            // so whatever state it holds is shared between them.
            val dialogHelper = DialogHelper()
            val dialogAgree = object : DialogHelper.AgreeCallback {
                override fun onConfirm() {
                    // Reached only through dialogAgree, which is passed to the listener on
                    // readCheckTV; the jump runs 3000 ms later on the activity's handler.
                    handler.postDelayed(SplashJumpRunnable(this@SplashActivity), 3000)
                }

            }
            val mView =
                LayoutInflater.from(this).inflate(R.layout.dialog_user_argeement, null, false)
            val mDialogTwoButton = BoxDialog(
                this,
                mView, BoxDialog.Position.CENTER
            )
            mDialogTwoButton.backCancelable = false
            mDialogTwoButton.setCanceledOnTouchOutside(false)
            mDialogTwoButton.show()
            val textMessageTV = mDialogTwoButton.findViewById<TextView>(R.id.textMessageTV)
            val affirmTV = mDialogTwoButton.findViewById<TextView>(R.id.affirmTV)
            //注意：隐私保护协议内容
            val messageText = SpannableString(textMessageTV.text.toString().trim())
            // The offsets are fixed character ranges, end exclusive, in the trimmed text. If the
            // layout string changes they must move with it, and an end past the text length makes
            // setSpan throw IndexOutOfBoundsException.
            messageText.setSpan(AgreementSpan("用户协议", this), 43, 49, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            messageText.setSpan(AgreementSpan("隐私政策", this), 50, 56, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            textMessageTV.text = messageText
            // LinkMovementMethod is what passes taps on the text to its clickable spans; without
            // it the spans would only be drawn.
            textMessageTV.movementMethod = LinkMovementMethod.getInstance()
            val affirmText = SpannableString(affirmTV.text.toString().trim())
            affirmText.setSpan(AgreementSpan("用户协议", this), 9, 15, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            affirmText.setSpan(AgreementSpan("隐私政策", this), 16, 22, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            affirmTV.text = affirmText
            affirmTV.movementMethod = LinkMovementMethod.getInstance()
            val readCheckTV = mDialogTwoButton.findViewById<TextView>(R.id.readCheckTV)
            //是否阅读隐私保护的check
            val ivReadCheck = Ref.ObjectRef<View>()
            ivReadCheck.element = mDialogTwoButton.findViewById<View>(R.id.ivReadCheck)
            //是否阅读隐私保护
            mDialogTwoButton.findViewById<LinearLayout>(R.id.readCheckLL)
                .setOnClickListener(
                    AgreeToggleListener(
                        dialogHelper,
                        ivReadCheck
                    )
                )
            //注意---确定同意隐私协议
            readCheckTV.setOnClickListener(
                AgreeClickListener(
                    dialogHelper,
                    dialogAgree, this,
                    mDialogTwoButton
                )
            )
            //注意----退出App
            mDialogTwoButton.findViewById<TextView>(R.id.exitTV).setOnClickListener(
                ExitAllClickListener(
                    mDialogTwoButton
                )
            )
        } else {
            // Without the dialog, loadAd runs 3000 ms after initData, the same delay the confirm
            // path uses before its jump.
            handler.postDelayed({ loadAd() }, 3000)
        }
    }


    //跳转页面
    fun intentPage() {
        startActivity(Intent(this, MainActivity::class.java))
        ActivityStack.getInstance()!!.finishTopActivity()
    }

    /**
     * 加载广告
     */
    fun loadAd() {
        // The slot asks for images and express views at the container's current pixel size; the !!
        // reads need initData to have set mSplashContainer first.
        val adSlot = AdSlot.Builder()
            .setCodeId("YOUR_SPLASH_AD_CODE_ID")
            .setImageAcceptedSize(mSplashContainer!!.width, mSplashContainer!!.height)
            .setExpressViewAcceptedSize(
                mSplashContainer!!.width.toFloat(),
                mSplashContainer!!.height.toFloat()
            )
            .build()

        //展示广告，并传入广告展示的容器
        if (mTTAdNative == null) {
            // The slot is built even here; with no ad client, as when ads are disabled, the user
            // moves straight on.
            intentPage()
            return
        }
        // The 4000 passed after the listener is the SDK's load timeout in milliseconds, and
        // onTimeout fires when it runs out.
        mTTAdNative!!.loadSplashAd(adSlot, object : TTAdNative.SplashAdListener {
            override fun onError(code: Int, message: String) {
                Log.e("zwl", "onError: $message")
                intentPage()
            }

            // The interaction listener is set whichever branch runs below, and
            // SplashInteractionListener ends skip and time over in intentPage.
            override fun onSplashAdLoad(ad: TTSplashAd) {
                Log.e("zwl", "TTSplashAd: ")
                val view: View = ad.splashView
                //容器可用时放入开屏视图，否则直接跳转
                if (mSplashContainer != null && !this@SplashActivity.isFinishing) {
                    mSplashContainer!!.removeAllViews()
                    mSplashContainer!!.addView(view)
                } else {
                    intentPage()
                }
                //设置广告互动监听回调
                ad.setSplashInteractionListener(SplashInteractionListener(this@SplashActivity))
            }

            override fun onTimeout() {
                Log.e("zwl", "onTimeout: ")
                intentPage()
            }
        }, 4000)
    }

    /**
     * removeCallbacksAndMessages(null) drops every pending post on handler, such as the delayed
     * loadAd or SplashJumpRunnable, so none runs after the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }
}
