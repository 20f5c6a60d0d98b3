// Stand-in for com.shuyu.gsyvideoplayer.utils.GSYVideoType (GSYVideoPlayer, not served).
// No decoder is rebuilt, so the hardware-decoding switch is only kept.
package com.shuyu.gsyvideoplayer.utils;

public final class GSYVideoType {
    private static boolean mediaCodec;

    private GSYVideoType() {
    }

    public static void enableMediaCodec() {
        mediaCodec = true;
    }

    public static boolean isMediaCodec() {
        return mediaCodec;
    }
}
