// Stand-in for com.bytedance.sdk.openadsdk.TTAdManager (Pangle ads SDK, not rebuilt here).
// Reached through the app's ad holder (app.ad.config.AdConfig.manager).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
