/*
 * Player listener bound to one LiveVideo. When playback ends by itself, it starts playback again,
 * so the clip loops. Most other player events write an error-level log line under the tag "xyz".
 */
package app.util;

import android.util.Log;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import com.calleza.duoduo.util.LiveVideo;

/**
 * @Description 生命周期监听
 */

public class VideoPlayerCallbackAdapter implements VideoAllCallBack {
    /**
     * Only onAutoComplete acts on this player; every other callback only logs or does nothing, and
     * all ignore url and objects.
     */
    public final LiveVideo player;

    /**
     * The player must be non-null by the time onAutoComplete fires, since it is used there without
     * a check.
     */
    public VideoPlayerCallbackAdapter(LiveVideo player) {
        this.player = player;
    }

    @Override
    public void onStartPrepared(String url, Object... objects) {
        // Most messages reuse the onStartPrepared text with a different number per callback, so
        // the number is what tells events apart in logcat.
        Log.e("xyz", "onStartPrepared: 15");
    }

    /**
     * onPrepared, onClickStartError, onClickStopFullscreen, onClickSeekbar, onClickSeekbarFullscreen,
     * onClickStartThumb and onClickBlank have empty bodies.
     */
    @Override
    public void onPrepared(String url, Object... objects) {

    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {
        Log.e("xyz", "onStartPrepared: 9");
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
        Log.e("xyz", "onStartPrepared: 11");
        // Playback restarts only here, so each natural end of the clip begins it again.
        player.startPlayLogic();
    }

    @Override
    public void onClickStartError(String url, Object... objects) {

    }

    @Override
    public void onClickStop(String url, Object... objects) {
        // Stopping only logs, so the player is not restarted after a manual stop.
        Log.e("xyz", "onStartPrepared: 1");
    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickResume(String url, Object... objects) {
        Log.e("xyz", "onStartPrepared: 4");
    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {
        Log.e("xyz", "onStartPrepared: 13");
    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {

    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
        Log.e("xyz", "onStartPrepared: 2");
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        Log.e("xyz", "onStartPrepared: 12");
    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {
        Log.e("xyz", "onStartPrepared: 6");
    }

    @Override
    public void onEnterSmallWidget(String url, Object... objects) {
        Log.e("xyz", "onStartPrepared: 10");
    }

    @Override
    public void onComplete(String url, Object... objects) {
        // The one message with its own text, and it does not restart playback, unlike
        // onAutoComplete.
        Log.e("xyz", "onComplete: 1");
    }

    @Override
    public void onTouchScreenSeekVolume(String url, Object... objects) {
        Log.e("xyz", "onStartPrepared: 3");
    }

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {
        Log.e("xyz", "onStartPrepared: 14");
    }

    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {
        Log.e("xyz", "onStartPrepared: 8");
    }

    @Override
    public void onPlayError(String url, Object... objects) {
        // A playback error is only logged, with no retry and no change to the player.
        Log.e("xyz", "onStartPrepared: 7");
    }

    @Override
    public void onClickStartThumb(String url, Object... objects) {

    }

    @Override
    public void onClickBlank(String url, Object... objects) {

    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {
        // Full-screen blank taps log, while the non-fullscreen onClickBlank does nothing.
        Log.e("xyz", "onStartPrepared: 5");
    }
}
