// Stand-in for com.shuyu.gsyvideoplayer.utils.Debuger (GSYVideoPlayer, not served).
// The player's debug-log switch; the stand-in player logs nothing, so it is not kept.
package com.shuyu.gsyvideoplayer.utils;

public final class Debuger {
    /**
     * Does nothing here; GSYVideoPlayer turns on its debug logging.
     */
    public static void enable() {
    }
}
