// Stand-in for com.shuyu.gsyvideoplayer.player.PlayerFactory (GSYVideoPlayer, not served).
// Where the app picks the player kernel (LiveVideo picks IjkPlayerManager); no kernel is rebuilt,
// so the choice is not kept.
package com.shuyu.gsyvideoplayer.player;

public final class PlayerFactory {
    /**
     * The kernel class is dropped here; GSYVideoPlayer keeps it for later players.
     */
    public static void setPlayManager(Class<?> playManager) {
    }
}
