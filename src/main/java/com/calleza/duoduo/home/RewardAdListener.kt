/*
 * Receives a reward video ad's events for HomeVideoActivity and logs them under the activity's
 * TAG. Closing the ad starts the download of the activity's current videoUrl. The download does
 * not wait on onRewardVerify or onVideoComplete, whose bodies are empty.
 */
package com.calleza.duoduo.home

import android.util.Log

import com.bytedance.sdk.openadsdk.TTRewardVideoAd

import app.util.ImageLoader

class RewardAdListener(    private val activity: HomeVideoActivity,
) : TTRewardVideoAd.RewardAdInteractionListener {
    override fun onAdShow() {
        Log.i(activity.TAG, "onAdShow")
    }

    override fun onAdVideoBarClick() {
        Log.i(activity.TAG, "onAdVideoBarClick")
    }

    override fun onAdClose() {
        Log.i(activity.TAG, "onAdClose")
        ImageLoader.downloadVideo(activity, activity.videoUrl ?: "", 0)


    }

    override fun onVideoError() {}
    override fun onVideoComplete() {}
    override fun onRewardVerify(
        rewardVerify: Boolean,
        rewardAmount: Int,
        rewardName: String,
        errorCode: Int,
        errorMsg: String,
    ) {
    }

    override fun onSkippedVideo() {}
}
