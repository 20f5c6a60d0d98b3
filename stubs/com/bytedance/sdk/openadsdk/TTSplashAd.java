// Stand-in for com.bytedance.sdk.openadsdk.TTSplashAd (Pangle ads SDK, not rebuilt here).
// The splash view is blank. Once the interaction listener is set, onAdShow is posted on the main
// looper and onAdTimeOver follows SHOW_MILLIS later, as when a splash ad plays to its end;
// neither is sent while the view was never put on screen or its activity is finishing.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class TTSplashAd {
    public static final long SHOW_MILLIS = 3000;
    public static final int INTERACTION_TYPE_BROWSER = 2;

    private final View splashView;
    private AdInteractionListener listener;

    TTSplashAd(Context context) {
        splashView = new FrameLayout(context);
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    public View getSplashView() {
        return splashView;
    }

    public void setSplashInteractionListener(AdInteractionListener interactionListener) {
        listener = interactionListener;
        // Unlike the real SDK, which reports on display, both callbacks here are timed from
        // setting the listener.
        TTAdNative.post(new Runnable() {
            @Override
            public void run() {
                if (isOnScreen()) {
                    listener.onAdShow(splashView, INTERACTION_TYPE_BROWSER);
                }
            }
        }, 0);
        TTAdNative.post(new Runnable() {
            @Override
            public void run() {
                if (isOnScreen()) {
                    listener.onAdTimeOver();
                }
            }
        }, SHOW_MILLIS);
    }

    private boolean isOnScreen() {
        if (splashView.getParent() == null) {
            return false;
        }
        Context context = splashView.getContext();
        return !(context instanceof Activity) || !((Activity) context).isFinishing();
    }
}
