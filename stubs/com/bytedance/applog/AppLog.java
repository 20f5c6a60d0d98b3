// Stand-in for com.bytedance.applog.AppLog (ByteDance AppLog analytics, not rebuilt here).
// init keeps the config and tells its logger that AppLog started; nothing is reported anywhere.
package com.bytedance.applog;

import android.content.Context;

public final class AppLog {
    private static volatile InitConfig initConfig;

    private AppLog() {
    }

    public static void init(Context context, InitConfig config) {
        initConfig = config;
        if (config.getLogger() != null) {
            config.getLogger().log("init aid=" + config.getAid() + " channel=" + config.getChannel(), null);
        }
    }

    /** The config of the last init, or null when AppLog was never started. */
    public static InitConfig getInitConfig() {
        return initConfig;
    }
}
