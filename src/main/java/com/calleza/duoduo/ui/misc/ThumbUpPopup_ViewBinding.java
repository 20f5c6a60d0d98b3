/*
 * Wires two views in ThumbUpPopup's layout, thumb_right and thumb_left, to the popup's
 * onClickAction and passes along the tapped view. unbind detaches both listeners, drops the
 * references, and throws if called after the bindings were cleared.
 */
package com.calleza.duoduo.ui.misc;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calleza.duoduo.R;

public class ThumbUpPopup_ViewBinding implements Unbinder {
    public ThumbUpPopup target;

    /**
     * firstView holds thumb_right and secondView holds thumb_left. They are kept so that unbind
     * can remove their listeners.
     */
    public View firstView;

    public View secondView;

    @UiThread
    public ThumbUpPopup_ViewBinding(ThumbUpPopup target, View view) {
        this.target = target;

        firstView = Utils.findRequiredView(view, R.id.thumb_right, "method 'onClickAction'");
        // The debouncing listener ignores quick repeat taps, so one burst of taps reaches
        // onClickAction once.
        firstView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickAction(view);
            }
        });
        secondView = Utils.findRequiredView(view, R.id.thumb_left, "method 'onClickAction'");
        secondView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickAction(view);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        firstView.setOnClickListener(null);
        firstView = null;
        secondView.setOnClickListener(null);
        secondView = null;
    }
}
