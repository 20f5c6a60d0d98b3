// Stand-in for com.bytedance.sdk.openadsdk.TTAdConfig (Pangle ads SDK, not rebuilt here).
// The settings passed to TTAdSdk.init; only the app id is kept.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    private String appId;

    private TTAdConfig() {
    }

    public String getAppId() {
        return appId;
    }

    public static class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
