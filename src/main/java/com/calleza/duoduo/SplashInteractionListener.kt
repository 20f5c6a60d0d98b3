/*
 * Routes a splash ad's skip and time-over events back to SplashActivity.intentPage, and leaves
 * clicks and shows without action.
 */
package com.calleza.duoduo

import android.view.View

import com.bytedance.sdk.openadsdk.TTSplashAd

class SplashInteractionListener(val activity: SplashActivity) :
    TTSplashAd.AdInteractionListener {
    override fun onAdClicked(view: View, type: Int) {

    }

    override fun onAdShow(view: View, type: Int) {

    }

    /**
     * 当点击SKIP时，会进行回调
     */
    override fun onAdSkip() {
        activity.intentPage()
    }

    /**
     * 广告播放完成
     */
    override fun onAdTimeOver() {
        activity.intentPage()
    }
}
