// Stand-in for com.bytedance.sdk.openadsdk.TTAdSdk (Pangle ads SDK, not rebuilt here).
// init marks the SDK as started; getAdManager hands out the one TTAdManager. Ads requested before
// init fail with onError, as an SDK that was never started would.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static final TTAdManager manager = new TTAdManager();
    private static volatile TTAdConfig config;

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static boolean isInitSuccess() {
        return config != null;
    }

    /** Forgets init, so a test starts from an SDK that was never started. */
    public static void resetForTest() {
        config = null;
    }

    public static TTAdManager getAdManager() {
        return manager;
    }
}
