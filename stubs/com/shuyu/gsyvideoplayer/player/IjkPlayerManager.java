// Stand-in for com.shuyu.gsyvideoplayer.player.IjkPlayerManager (GSYVideoPlayer, not served).
// Names the ijkplayer kernel for PlayerFactory; no kernel is rebuilt.
package com.shuyu.gsyvideoplayer.player;

public class IjkPlayerManager {
}
