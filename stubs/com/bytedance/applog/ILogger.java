// Stand-in for com.bytedance.applog.ILogger (ByteDance AppLog analytics, not rebuilt here).
// The logger an InitConfig hands the SDK (the app's LogcatLogger).
package com.bytedance.applog;

public interface ILogger {
    void log(String msg, Throwable t);
}
