// Stand-in for com.bytedance.applog.util.UriConfig (ByteDance AppLog analytics, not rebuilt here).
// Which report servers to use; only the default set is used by the app.
package com.bytedance.applog.util;

public final class UriConfig {
    public static final int DEFAULT = 0;
}
