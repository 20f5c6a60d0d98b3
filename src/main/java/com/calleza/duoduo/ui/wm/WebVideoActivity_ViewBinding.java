/*
 * Binds WebVideoActivity's layout in the ButterKnife style. The constructor assigns eleven view
 * fields on the activity, including a WebView, a banner container and a StandardGSYVideoPlayer,
 * and sends clicks from five views to the activity's onUserAction. Unlike
 * MD5ModifyActivity_ViewBinding, the back button here also goes to onUserAction, so that method
 * receives action_back clicks too. Each click view is kept so unbind can detach it. unbind may run
 * once and clears every field it set.
 */
package com.calleza.duoduo.ui.wm;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calleza.duoduo.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class WebVideoActivity_ViewBinding implements Unbinder {
    public WebVideoActivity target;

    /**
     * Click views held only for unbind; saveVideoView is also the view stored in the activity's
     * saveVideoFile field.
     */
    public View saveVideoView;
    public View backView;
    public View shareView;
    public View browserView;
    public View bannerView;

    @UiThread
    public WebVideoActivity_ViewBinding(final WebVideoActivity target, View source) {
        this.target = target;

        // Each findRequiredViewAsType checks that the view exists and has the given type, failing
        // construction otherwise.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.mtitle, "field 'mTitle'", AppCompatTextView.class);
        target.videoShareUrl = Utils.findRequiredViewAsType(source, R.id.video_share_url, "field 'videoShareUrl'", AppCompatEditText.class);
        target.wvBrowserGroup = Utils.findRequiredViewAsType(source, R.id.wv_browser_grp, "field 'wvBrowserGroup'", ViewGroup.class);
        // The settings_browser id backs wvBrowser and ads_container backs wvBanner. Id and field
        // names differ here, so match by id when editing the layout.
        target.wvBrowser = Utils.findRequiredViewAsType(source, R.id.settings_browser, "field 'wvBrowser'", WebView.class);
        target.wvBanner = Utils.findRequiredViewAsType(source, R.id.ads_container, "field 'wvBanner'", FrameLayout.class);
        target.videoResultGroup = Utils.findRequiredViewAsType(source, R.id.video_result_grp, "field 'videoResultGroup'", ViewGroup.class);
        target.videoTitle = Utils.findRequiredViewAsType(source, R.id.video_name, "field 'videoTitle'", AppCompatTextView.class);
        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", StandardGSYVideoPlayer.class);

        View view;
        // The save button is both a field and a click target: one lookup, cast to ViewGroup for
        // the field.
        view = Utils.findRequiredView(source, R.id.action_save_video, "field 'saveVideoFile' and method 'onUserAction'");
        target.saveVideoFile = Utils.castView(view, R.id.action_save_video, "field 'saveVideoFile'", ViewGroup.class);
        saveVideoView = view;
        // All five listeners call the same onUserAction, which receives the clicked view so it can
        // tell them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUserAction(p0);
            }
        });

        target.tutorialGroup = Utils.findRequiredViewAsType(source, R.id.guide_panel, "field 'tutorialGroup'", ViewGroup.class);
        target.tutorialTitle = Utils.findRequiredViewAsType(source, R.id.title_guide, "field 'tutorialTitle'", AppCompatTextView.class);

        // The back view routes to onUserAction rather than to onBackPressed.
        view = Utils.findRequiredView(source, R.id.action_back, "method 'onUserAction'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUserAction(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.share, "method 'onUserAction'");
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUserAction(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.action_show_parse_page, "method 'onUserAction'");
        browserView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUserAction(p0);
            }
        });

        // action_leave_banner is the fifth click target, handled like the others through
        // onUserAction.
        view = Utils.findRequiredView(source, R.id.action_leave_banner, "method 'onUserAction'");
        bannerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUserAction(p0);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        WebVideoActivity target = this.target;
        // Throws on a second unbind, since the first one set target to null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls all eleven fields, so the activity must not touch these views after unbind.
        target.mTitle = null;
        target.videoShareUrl = null;
        target.wvBrowserGroup = null;
        target.wvBrowser = null;
        target.wvBanner = null;
        target.videoResultGroup = null;
        target.videoTitle = null;
        target.videoPlayer = null;
        target.saveVideoFile = null;
        target.tutorialGroup = null;
        target.tutorialTitle = null;

        // Detaching each listener removes the anonymous listener's reference to the activity.
        saveVideoView.setOnClickListener(null);
        saveVideoView = null;
        backView.setOnClickListener(null);
        backView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        browserView.setOnClickListener(null);
        browserView = null;
        bannerView.setOnClickListener(null);
        bannerView = null;
    }
}
