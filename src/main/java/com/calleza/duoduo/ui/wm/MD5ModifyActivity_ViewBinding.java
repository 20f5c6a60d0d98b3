/*
 * Binds MD5ModifyActivity's layout. The constructor fills nine view fields on the activity and
 * registers four click listeners: three route to onUserAction and the back button routes to
 * onBackPressed. md5_modify_action and md5_add_grp are each both a field and a click target, so
 * one lookup serves both. The clicked views are kept so unbind can remove their listeners. unbind
 * works once and then clears the activity's fields.
 */
package com.calleza.duoduo.ui.wm;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calleza.duoduo.R;
import com.calleza.duoduo.ui.material.FMGSYVideoPlayer;

public class MD5ModifyActivity_ViewBinding implements Unbinder {
    public MD5ModifyActivity target;

    /**
     * Views that carry listeners. select_file and action_back are held only here, with no field on
     * the activity.
     */
    public View modifyActionView;
    public View modifyAddView;
    public View backView;
    public View pickVideoView;

    @UiThread
    public MD5ModifyActivity_ViewBinding(final MD5ModifyActivity target, View source) {
        this.target = target;

        // Required lookups make construction fail if the layout lacks any of these ids.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.mtitle, "field 'mTitle'", AppCompatTextView.class);
        target.md5ModifyGroup = Utils.findRequiredViewAsType(source, R.id.md5_modify_grp, "field 'md5ModifyGroup'", ViewGroup.class);
        target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'mVideoPlayer'", FMGSYVideoPlayer.class);
        View view;
        // The description string names both uses, so a failure message covers the field and the
        // method.
        view = Utils.findRequiredView(source, R.id.md5_modify_action, "field 'modifyAction' and method 'onUserAction'");
        // castView checks the found view against AppCompatTextView before storing it in the field.
        target.modifyAction = Utils.castView(view, R.id.md5_modify_action, "field 'modifyAction'", AppCompatTextView.class);
        modifyActionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUserAction(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.md5_add_grp, "field 'modifyAddGroup' and method 'onUserAction'");
        target.modifyAddGroup = Utils.castView(view, R.id.md5_add_grp, "field 'modifyAddGroup'", ViewGroup.class);
        modifyAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUserAction(p0);
            }
        });

        target.tutorialGroup = Utils.findRequiredViewAsType(source, R.id.guide_panel, "field 'tutorialGroup'", ViewGroup.class);
        target.tutorialTitle = Utils.findRequiredViewAsType(source, R.id.title_guide, "field 'tutorialTitle'", AppCompatTextView.class);
        target.mMd5Origin = Utils.findRequiredViewAsType(source, R.id.md5_sign_origin, "field 'mMd5Origin'", AppCompatTextView.class);
        target.mMd5New = Utils.findRequiredViewAsType(source, R.id.md5_sign_new, "field 'mMd5New'", AppCompatTextView.class);

        // The back button calls onBackPressed directly, although the description string names
        // onPageBack.
        view = Utils.findRequiredView(source, R.id.action_back, "method 'onPageBack'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackPressed();
            }
        });

        // In onUserAction, once the permission gate passes, select_file always opens the video
        // picker.
        view = Utils.findRequiredView(source, R.id.select_file, "method 'onUserAction'");
        pickVideoView = view;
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
        MD5ModifyActivity target = this.target;
        // A second unbind throws because the first one set target to null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.md5ModifyGroup = null;
        target.mVideoPlayer = null;
        target.modifyAction = null;
        target.modifyAddGroup = null;
        target.tutorialGroup = null;
        target.tutorialTitle = null;
        target.mMd5Origin = null;
        target.mMd5New = null;

        // Clearing the listeners stops the views from referencing the activity that the anonymous
        // listeners capture.
        modifyActionView.setOnClickListener(null);
        modifyActionView = null;
        modifyAddView.setOnClickListener(null);
        modifyAddView = null;
        backView.setOnClickListener(null);
        backView = null;
        pickVideoView.setOnClickListener(null);
        pickVideoView = null;
    }
}
