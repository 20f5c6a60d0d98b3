/*
 * Receives reward-video events for NoWaterVideoActivity. When the ad is closed, it performs the
 * action recorded in the activity's type field: 0 downloads videoData, and any other value copies
 * it to the clipboard. The remaining events are only logged or ignored, so the action depends on
 * closing the ad, not on reward verification.
 */
package com.calleza.duoduo.watermark

import android.util.Log
import android.widget.Toast
import app.util.AppUtil
import app.util.ImageLoader
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

class RewardAdCallback(private val actiivty: NoWaterVideoActivity) : TTRewardVideoAd.RewardAdInteractionListener{
    override fun onAdShow() {
        Log.i(actiivty.TAG, "onAdShow")
    }

    override fun onAdVideoBarClick() {
        Log.i(actiivty.TAG, "onAdVideoBarClick")
    }

    override fun onAdClose() {
        Log.i(actiivty.TAG, "onAdClose")
        // type is read at close time, so it reflects the last button the user tapped.
        if (actiivty.type == 0) {
            Toast.makeText(actiivty, "正在下载", Toast.LENGTH_SHORT).show()
            // A null URL is downloaded, or copied, as an empty string.
            ImageLoader.downloadVideo(actiivty, actiivty.videoData ?: "", 1)
        } else {
            AppUtil().copyToClipboard(actiivty, actiivty.videoData ?: "")
            Toast.makeText(actiivty, "复制成功", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onVideoComplete() {
    }

    override fun onVideoError() {
    }

    override fun onRewardVerify(
        rewardVerify: Boolean,
        rewardAmount: Int,
        rewardName: String,
        errorCode: Int,
        errorMsg: String
    ) {
    }

    override fun onSkippedVideo() {}
}
