// Stand-in for com.shuyu.gsyvideoplayer.utils.GSYVideoType (GSYVideoPlayer, not served).
// The hardware-decoding switch; no decoder is rebuilt, so it is not kept.
package com.shuyu.gsyvideoplayer.utils;

public final class GSYVideoType {
    /**
     * Does nothing here; GSYVideoPlayer switches to hardware decoding.
     */
    public static void enableMediaCodec() {
    }
}
