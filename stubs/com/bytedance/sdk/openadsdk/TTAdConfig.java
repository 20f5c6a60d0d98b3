// Stand-in for com.bytedance.sdk.openadsdk.TTAdConfig (Pangle ads SDK, not rebuilt here).
// The settings passed to TTAdSdk.init; the stand-in serves no real ads, so the app id is not kept.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    public static class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
