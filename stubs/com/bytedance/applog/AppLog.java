// Stand-in for com.bytedance.applog.AppLog (ByteDance AppLog analytics, not rebuilt here).
// init tells the config's logger that AppLog started; nothing is reported anywhere.
package com.bytedance.applog;

import android.content.Context;

public final class AppLog {
    public static void init(Context context, InitConfig config) {
        if (config.getLogger() != null) {
            config.getLogger().log("init aid=" + config.getAid() + " channel=" + config.getChannel(), null);
        }
    }
}
