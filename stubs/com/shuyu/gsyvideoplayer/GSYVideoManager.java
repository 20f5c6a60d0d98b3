// Stand-in for the playback manager GSYVideoPlayer hands out through
// StandardGSYVideoPlayer.getGSYVideoManager() (GSYVideoPlayer, not served).
// No stream is decoded: the position is the time the player has spent playing.
package com.shuyu.gsyvideoplayer;

import android.os.SystemClock;

public class GSYVideoManager {
    private long playedMillis;
    private long playingSince = -1;

    /** Called by the player when playback starts (true) or stops (false). */
    public void setPlaying(boolean playing) {
        long now = SystemClock.uptimeMillis();
        if (playing && playingSince < 0) {
            playingSince = now;
        } else if (!playing && playingSince >= 0) {
            playedMillis += now - playingSince;
            playingSince = -1;
        }
    }

    /** Called by the player when a new video is set up. */
    public void reset() {
        playedMillis = 0;
        playingSince = -1;
    }

    public long getCurrentPosition() {
        if (playingSince >= 0) {
            return playedMillis + SystemClock.uptimeMillis() - playingSince;
        }
        return playedMillis;
    }
}
