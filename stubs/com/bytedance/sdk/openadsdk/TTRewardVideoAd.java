// Stand-in for com.bytedance.sdk.openadsdk.TTRewardVideoAd (Pangle ads SDK, not rebuilt here).
// showRewardVideoAd lays a blank full-screen view over the activity and, on the main looper,
// reports onAdShow, then VIDEO_MILLIS later onVideoComplete, onRewardVerify (verified) and, with
// the view removed, onAdClose: an ad watched to its end and closed.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class TTRewardVideoAd {
    public static final long VIDEO_MILLIS = 1000;

    private RewardAdInteractionListener listener;

    TTRewardVideoAd() {
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onSkippedVideo();
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener interactionListener) {
        listener = interactionListener;
    }

    public void showRewardVideoAd(Activity activity) {
        final View adView = new FrameLayout(activity);
        adView.setClickable(true);
        activity.addContentView(adView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TTAdNative.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }
        }, 0);
        TTAdNative.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onVideoComplete();
                    // The real SDK reports the reward amount and name set for the ad slot; here
                    // both values are fixed.
                    listener.onRewardVerify(true, 0, "", 0, "");
                }
                if (adView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                if (listener != null) {
                    listener.onAdClose();
                }
            }
        }, VIDEO_MILLIS);
    }
}
