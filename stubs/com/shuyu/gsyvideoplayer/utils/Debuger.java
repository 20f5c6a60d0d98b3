// Stand-in for com.shuyu.gsyvideoplayer.utils.Debuger (GSYVideoPlayer, not served).
// The player's debug-log switch.
package com.shuyu.gsyvideoplayer.utils;

public final class Debuger {
    private static boolean debug;

    private Debuger() {
    }

    public static void enable() {
        debug = true;
    }

    public static boolean getDebugMode() {
        return debug;
    }
}
