/*
 * Connects ClearWatermarkFragment to its layout in the ButterKnife style. The constructor looks up
 * the entry container and the five entry buttons in the source view, and routes each button click
 * to the fragment's onUserAction. The button views are kept in fields only so that unbind can
 * detach their listeners. unbind may run once; it then clears both the fragment's field and these
 * references.
 */
package com.calleza.duoduo.ui.wm;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calleza.duoduo.R;

public class ClearWatermarkFragment_ViewBinding implements Unbinder {
    public ClearWatermarkFragment target;

    public View videoEntry;
    public View webVideoEntry;
    public View batchParseEntry;
    public View guideEntry;
    public View md5Entry;

    /**
     * Every lookup is required, so the layout must contain all six ids or construction fails.
     */
    @UiThread
    public ClearWatermarkFragment_ViewBinding(final ClearWatermarkFragment target, View source) {
        this.target = target;

        target.wmEntrance = Utils.findRequiredViewAsType(source, R.id.wm_entrance, "field 'wmEntrance'", ViewGroup.class);
        View view;
        view = Utils.findRequiredView(source, R.id.video_entry, "method 'onUserAction'");
        videoEntry = view;
        // DebouncingOnClickListener is ButterKnife's listener that suppresses rapid repeated
        // clicks before calling doClick. All five listeners share onUserAction, which tells them
        // apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUserAction(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.web_video_entry, "method 'onUserAction'");
        webVideoEntry = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUserAction(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.batch_parse_entry, "method 'onUserAction'");
        batchParseEntry = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUserAction(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.guide_entry, "method 'onUserAction'");
        guideEntry = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUserAction(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.md5_entry, "method 'onUserAction'");
        md5Entry = view;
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
        // A second call finds target already null and throws, so unbind must run exactly once per
        // binding.
        ClearWatermarkFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wmEntrance = null;

        // Removing the listeners drops the anonymous classes' hold on the fragment, which they
        // capture as target.
        videoEntry.setOnClickListener(null);
        videoEntry = null;
        webVideoEntry.setOnClickListener(null);
        webVideoEntry = null;
        batchParseEntry.setOnClickListener(null);
        batchParseEntry = null;
        guideEntry.setOnClickListener(null);
        guideEntry = null;
        md5Entry.setOnClickListener(null);
        md5Entry = null;
    }
}
