/*
 * Plays a watermark-free video URL passed as the "videoUrl" extra and lets the user download the
 * video or copy the URL. Users whose stored vipType is above 0 get the action at once. Others go
 * through loadRewardAd, which shows a reward video and leaves the action to
 * RewardAdCallback.onAdClose. When ads are disabled, loadRewardAd performs the action directly.
 * The type field records which action was asked for and must be set before loadRewardAd runs,
 * because both paths read it.
 */
package com.calleza.duoduo.watermark

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import app.ui.binding.VideoBinding
import app.util.AppUtil
import app.util.ImageLoader
import app.util.PageNavigator
import app.util.SpUtil
import app.util.VipGate
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.calleza.duoduo.R
import com.calleza.duoduo.home.CourseActivity
import app.ad.config.AdConfig
import com.king.frame.mvvmframe.base.BaseViewModel

/*  视频播放界面(去水印) */
class NoWaterVideoActivity : Hilt_NoWaterVideoActivity<BaseViewModel<*>, VideoBinding>(), View.OnClickListener {
    /**
     * Assigned only when an ad loads. Being lateinit, it throws if read before then.
     */
    private lateinit var mTTRewardVideoAd: TTRewardVideoAd
    override fun getLayoutId(): Int {
        return R.layout.activity_no_water_video
    }

    /**
     * 0 means download, 1 means copy to the clipboard, and RewardAdCallback reads it when the ad
     * closes.
     */
    var type = 0
    var videoData: String? = null
    /**
     * Stays null when AdConfig.enabled is false, and loadRewardAd then skips the ad entirely.
     */
    var mTTAdNative: TTAdNative? = null
    /**
     * RewardAdCallback also uses this as its log tag.
     */
    var TAG: String = "NoWaterVideoActivity"
    override fun initData(bundle: Bundle?) {
        videoData = intent.extras!!.getString("videoUrl")
        if (AdConfig.enabled) {
            mTTAdNative = AdConfig.manager.createAdNative(this)
        }
        viewDataBinding.videoView.setUp(videoData, false, "")
        viewDataBinding.videoView.startPlayLogic()
        viewDataBinding.descriptionView.setOnClickListener(this)
        viewDataBinding.titleView.setOnClickListener(this)
    }

    /**
     * Requests a reward video ad and shows it as soon as it loads, with RewardAdCallback attached,
     * so the chosen action runs only after the ad closes.
     */
    private fun loadRewardAd() {
        val adSlot = AdSlot.Builder()
            .setCodeId("YOUR_REWARD_AD_CODE_ID")
            .setUserID("1")
            .setOrientation(1)
            .setSupportDeepLink(true)
            .setAdCount(3)
            .setImageAcceptedSize(1080, 1920)
            .build()
        // Without an ad loader, the action recorded in type runs right away, the same way
        // RewardAdCallback runs it after an ad.
        if (mTTAdNative == null) {
            if (type == 0) {
                Toast.makeText(this, "正在下载", Toast.LENGTH_SHORT).show()
                ImageLoader.downloadVideo(this, videoData ?: "", 1)
            } else {
                AppUtil().copyToClipboard(this, videoData ?: "")
                Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show()
            }
            return
        }
        mTTAdNative!!.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
            // A failed load is only logged: no download or copy happens and the user sees nothing.
            override fun onError(code: Int, message: String?) {
                Log.e(TAG, "Callback --> onError: $code, $message")
            }

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                Log.e(TAG, "onRewardVideoAdLoad")
                // The loaded ad is asserted non-null before the listener is attached and it is
                // shown.
                mTTRewardVideoAd = ad!!
                mTTRewardVideoAd.setRewardAdInteractionListener(RewardAdCallback(this@NoWaterVideoActivity))
                mTTRewardVideoAd.showRewardVideoAd(this@NoWaterVideoActivity)
            }

            override fun onRewardVideoCached() {
                Log.e(TAG, "onRewardVideoAdLoad")
            }
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.titleView -> {
                // type is set before the VIP check, so the ad path copies rather than downloads.
                type = 1
                // Copying is not behind VipGate; only the download button goes through it.
                if (SpUtil.getInstance().getInt2("vipType", 0) > 0) {
                    AppUtil().copyToClipboard(this, videoData ?: "")
                    Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show()
                } else {
                    loadRewardAd()
                }
            }
            R.id.descriptionView -> {
                VipGate.getInstance().checkVip(
                    this, object : VipGate.VipCallback {
                        override fun onGranted() {

                            // type is set to 0 only after VipGate grants, so an earlier copy tap
                            // cannot turn this into a copy.
                            type = 0
                            if (SpUtil.getInstance().getInt2("vipType", 0) > 0) {
                                Toast.makeText(this@NoWaterVideoActivity, "正在下载", Toast.LENGTH_SHORT).show()
                                ImageLoader.downloadVideo(
                                    this@NoWaterVideoActivity,
                                    videoData ?: "",
                                    1
                                )
                            } else {
                                loadRewardAd()
                            }
                        }
                    }
                )
            }
            R.id.courseEntry -> {
                PageNavigator().startPage(this@NoWaterVideoActivity, CourseActivity::class.java)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewDataBinding.videoView.removeAllViews()
    }

    /**
     * Pause and resume are forwarded to the player so playback stops while the screen is hidden
     * and continues on return.
     */
    override fun onPause() {
        super.onPause()
        viewDataBinding.videoView.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        viewDataBinding.videoView.onVideoResume()
    }
}
