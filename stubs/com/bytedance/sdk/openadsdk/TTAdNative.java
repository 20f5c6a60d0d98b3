// Stand-in for com.bytedance.sdk.openadsdk.TTAdNative (Pangle ads SDK, not rebuilt here).
// Loads ads without a network: every callback is posted on the main looper. When TTAdSdk was
// initialised, a splash ad (TTSplashAd) or a reward video ad (TTRewardVideoAd) showing a blank
// view is loaded; otherwise the listener's onError is called.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdNative {
    public static final int ERROR_NOT_INITIALISED = 40000;

    static void post(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    /** timeout is the longest wait in ms; the stand-in answers at once, so it never times out. */
    public void loadSplashAd(AdSlot adSlot, final SplashAdListener listener, int timeout) {
        post(new Runnable() {
            @Override
            public void run() {
                if (!TTAdSdk.isInitSuccess()) {
                    listener.onError(ERROR_NOT_INITIALISED, "TTAdSdk is not initialised");
                    return;
                }
                listener.onSplashAdLoad(new TTSplashAd(context));
            }
        }, 0);
    }

    public void loadRewardVideoAd(AdSlot adSlot, final RewardVideoAdListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                if (!TTAdSdk.isInitSuccess()) {
                    listener.onError(ERROR_NOT_INITIALISED, "TTAdSdk is not initialised");
                    return;
                }
                listener.onRewardVideoAdLoad(new TTRewardVideoAd());
                listener.onRewardVideoCached();
            }
        }, 0);
    }
}
