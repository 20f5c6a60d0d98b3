/*
 * Sets up a GSY standard video player for live playback with most stock controls hidden. Every
 * constructor runs initViews, which picks the Ijk player backend, turns on MediaCodec decoding and
 * debug logging, sets which controls are shown, and attaches a callback adapter. Fullscreen button
 * clicks are forwarded to a listener that the caller supplies through setOnFullscreenButtonClick.
 */
package com.calleza.duoduo.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import app.util.VideoPlayerCallbackAdapter;

public class LiveVideo extends StandardGSYVideoPlayer {
    public LiveVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
        initViews();
    }

    public LiveVideo(Context context) {
        super(context);
        initViews();
    }

    public LiveVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public final void initViews() {
        // PlayerFactory and GSYVideoType are configured through static calls, so these settings
        // reach every player in the process, not just this view.
        PlayerFactory.setPlayManager(IjkPlayerManager.class);
        GSYVideoType.enableMediaCodec();
        Debuger.enable();
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mLockScreen, GONE);
        setViewShowState(mLoadingProgressBar, GONE);
        // Where a view is set twice, the later call wins: the top container ends up hidden and the
        // loading progress bar ends up shown.
        setViewShowState(mTopContainer, GONE);
        setViewShowState(mThumbImageView, GONE);
        setViewShowState(mBottomProgressBar, GONE);
        setViewShowState(mLoadingProgressBar, VISIBLE);
        setViewShowState(mFullscreenButton, GONE);
        setViewShowState(mProgressBar, GONE);
        setViewShowState(mCurrentTimeTextView, GONE);
        setViewShowState(mTotalTimeTextView, GONE);
        setVideoAllCallBack(new VideoPlayerCallbackAdapter(this));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The click listener is bound again on every touch, so it always calls whichever
        // fullscreenClickListener is current at click time.
        mFullscreenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                fullscreenClickListener.onClick();
            }
        });
        return super.dispatchTouchEvent(event);

    }

    public void setOnFullscreenButtonClick(FullscreenClickListener listener) {
        this.fullscreenClickListener = listener;
    }

    /**
     * Set through setOnFullscreenButtonClick and read only when the fullscreen button is clicked.
     */
    public FullscreenClickListener fullscreenClickListener;

    public interface FullscreenClickListener {
        void onClick();
    }
}
