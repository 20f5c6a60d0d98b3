/*
 * Plays a video passed in through intent extras and gates downloading it behind membership checks,
 * a daily quota and reward ads. initData reads the extras, starts playback and picks between the
 * header and title layouts by the stored vipGrade. The click handlers then go through
 * VipGate.checkVip before they download directly, open the member page, show the member dialog or
 * go through loadRewardAd. loadRewardAd downloads at once when ads are off or fail to load;
 * otherwise it hands the shown ad to RewardAdListener, which downloads when the ad closes. isVip
 * and vipGrade are read once in initData and later read by the callbacks.
 */
package com.calleza.duoduo.home

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.MediaController

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.calleza.duoduo.R
import com.calleza.duoduo.mine.MemberActivity

import app.ui.binding.AbstractVideoBinding
import app.util.DialogHelper
import app.util.ImageLoader
import app.util.PageNavigator
import app.util.SpUtil
import app.util.StatusBarStyler
import app.util.VipGate
import app.ad.config.AdConfig
import dagger.hilt.android.AndroidEntryPoint

import java.util.Calendar
import com.king.frame.mvvmframe.base.DataViewModel

@AndroidEntryPoint
class HomeVideoActivity : Hilt_HomeVideoActivity<DataViewModel, AbstractVideoBinding>(), View.OnClickListener {

    /**
     * Taken from the isVip extra; when true, a user whose vipGrade is 0 gets the member dialog
     * instead of any ad or download path.
     */
    var isVip = false

    /**
     * Set once from the videoUrl extra and also read by RewardAdListener when the ad closes.
     */
    var videoUrl: String? = null

    /**
     * Membership level read from the SpUtil key vipGrade in initData; any value above 0 unlocks
     * direct download from priceView and titleView.
     */
    var vipGrade = 0

    var mc: MediaController? = null
    /**
     * Assigned only in onRewardVideoAdLoad, so reading it before an ad has loaded throws.
     */
    private lateinit var mTTRewardVideoAd: TTRewardVideoAd
    /**
     * Stays null when AdConfig.enabled is false, and loadRewardAd then skips the ad and downloads
     * straight away.
     */
    var mTTAdNative: TTAdNative? = null
    /**
     * Also used as the log tag by RewardAdListener.
     */
    var TAG = "HomeVideoActivity"

    override fun getLayoutId(): Int {
        return R.layout.activity_home_video
    }


    public override fun initData(bundle: Bundle?) {
        val extras = intent.extras
        // Extras are required: the !! throws if the activity was started without them.
        videoUrl = extras!!.getString("videoUrl")
        val videoTitle = extras.getString("videoTitle")
        isVip = extras.getBoolean("isVip")
        if (AdConfig.enabled) {
            mTTAdNative = AdConfig.manager.createAdNative(this)
        }
        viewDataBinding!!.priceView.setOnClickListener(this)
        viewDataBinding!!.countView.setOnClickListener(this)
        viewDataBinding!!.titleBar.titleContent.text = videoTitle
        viewDataBinding!!.titleBar.titleContent.setTextColor(Color.parseColor("#ffffff"))
        viewDataBinding!!.videoView.setUp(videoUrl, false,"")
        viewDataBinding!!.videoView.startPlayLogic()
        // vipGrade decides the layout: members see titleView, and everyone else sees headerLayout.
        vipGrade = SpUtil.getInstance().getInt2("vipGrade", 0)
        if(vipGrade>0){
            viewDataBinding!!.headerLayout!!.visibility=View.GONE
            viewDataBinding!!.titleView!!.visibility=View.VISIBLE
        }else{
            viewDataBinding!!.titleView!!.visibility=View.GONE
            viewDataBinding!!.headerLayout!!.visibility=View.VISIBLE
        }
        // A VIP-flagged video for a non-member goes to the member dialog; otherwise, once VipGate
        // grants access, members download directly and non-members first watch a reward ad.
        viewDataBinding!!.titleView.setOnClickListener{
            if (isVip && vipGrade == 0) {
                DialogHelper() .showMember2Dialog(this@HomeVideoActivity)
            } else {
                VipGate.getInstance().checkVip(this,object: VipGate.VipCallback {
                    override fun onGranted() {
                        if (vipGrade>=1){
                            ImageLoader.downloadVideo(this@HomeVideoActivity, videoUrl ?: "", 0)
                        }else{
                            loadRewardAd()
                        }
                    }
                })
            }
        }

    }


    /**
     * Enforces a quota of five ad-backed downloads per day for non-members, kept in SpUtil as
     * lastDay (day of year) and frequency (downloads used that day). On a new day the count resets
     * to 1; on the same day it goes up by one until it reaches 5, after which the member dialog is
     * shown. Example: a stored frequency of 3 becomes 4.
     */
    fun downLoadNum() {
        var lastDay = SpUtil.getInstance().getInt2("lastDay", -1)
        var calendar = Calendar.getInstance()
        var currentDay = calendar[Calendar.DAY_OF_YEAR]
        var frequency = SpUtil.getInstance().getInt2("frequency", 0)
        // Only the day of year is compared; the default of -1 never matches, so the first call
        // ever takes the new-day branch.
        if (lastDay == currentDay) {
            if (frequency < 5) {
                SpUtil.getInstance().putValue("lastDay", currentDay)
                SpUtil.getInstance().putValue("frequency", frequency + 1)
                loadRewardAd()
                // The label uses the count before the increment, so it shows the downloads left
                // after this one: frequency 0 gives 4, frequency 4 gives 0.
                viewDataBinding!!.dateView.setText("非会员本日下载次数" + (4 - frequency) + "次")
            } else {
                DialogHelper() .showMember2Dialog(this@HomeVideoActivity)
            }
        } else {
            SpUtil.getInstance().putValue("lastDay", currentDay)
            SpUtil.getInstance().putValue("frequency", 1)
            loadRewardAd()
            // First download of the day, so the label shows 5 - 1 = 4 left.
            viewDataBinding!!.dateView.setText("非会员本日下载次数" + (5 - 1) + "次")

        }
    }

    /**
     * Requests a reward video ad and leads to the download directly when ads are disabled, from
     * onError when loading fails, or through RewardAdListener once a loaded ad closes.
     */
    private fun loadRewardAd() {
        val adSlot = AdSlot.Builder()
            .setCodeId("your_reward_code_id") // 广告位ID
            .setUserID("1") // 用户ID
            .setOrientation(TTAdConstant.VERTICAL) // 设置广告为竖版还是横版
            .setSupportDeepLink(true) // 是否支持深链
            .setAdCount(3) // 请求广告数量
            .setImageAcceptedSize(1080, 1920)// 期望的广告图片尺寸
            .build()
        // The slot is built first but is only used when the ad SDK is present.
        if (mTTAdNative == null) {
            ImageLoader.downloadVideo(this@HomeVideoActivity, videoUrl ?: "", 0)
            return
        }
        mTTAdNative!!.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String?) {
                Log.e(
                    TAG,
                    "Callback --> onError: $code, $message"
                )
                ImageLoader.downloadVideo(this@HomeVideoActivity, videoUrl ?: "", 0)
            }

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                Log.e(TAG, "onRewardVideoAdLoad")
                // The loaded ad must be non-null here; the listener is attached before showing the
                // ad so that its close event starts the download.
                mTTRewardVideoAd = ad!!
                mTTRewardVideoAd.setRewardAdInteractionListener(RewardAdListener(this@HomeVideoActivity))
                mTTRewardVideoAd.showRewardVideoAd(this@HomeVideoActivity)
            }

            override fun onRewardVideoCached() {
                Log.e(
                    TAG,
                    "onRewardVideoAdLoad"
                )
            }
        })
    }

    /**
     * Both buttons go through VipGate.checkVip, and their branches run only in onGranted.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            // priceView: members download directly, and others are sent to MemberActivity.
            R.id.priceView -> {
                VipGate.getInstance().checkVip(this,object: VipGate.VipCallback {
                    override fun onGranted() {
                            if(vipGrade>0){
                                ImageLoader.downloadVideo(this@HomeVideoActivity, videoUrl ?: "", 0)
                            }else{
                                PageNavigator().startPage(this@HomeVideoActivity, MemberActivity().javaClass)
                            }
                    }
                })
            }
            // countView: members go through a reward ad; non-members get the member dialog for
            // VIP-flagged videos and otherwise the daily quota in downLoadNum.
            R.id.countView -> {
                VipGate.getInstance().checkVip(this,object: VipGate.VipCallback {
                    override fun onGranted() {
                        if (vipGrade > 0) {
                            loadRewardAd()
                        } else {
                            if (isVip) {
                                DialogHelper() .showMember2Dialog(this@HomeVideoActivity)
                            } else {
                                downLoadNum()
                            }
                        }
                    }
                })
            }
            else -> {}
        }
    }

    public override  fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarStyler.getInstance()!!.setTransparentStatusBar(this)
    }

    public override fun onDestroy() {
        super.onDestroy()
        viewDataBinding!!.videoView.removeAllViews()
    }

    /**
     * Passing pause and resume on to the player stops playback while the activity is in the
     * background and restarts it on return.
     */
    override fun onPause() {
        super.onPause()
        viewDataBinding!!.videoView.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        viewDataBinding!!.videoView.onVideoResume()
    }
}
