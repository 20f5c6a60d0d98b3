/*
 * Wires the confirm and cancel buttons in RequestPermissionPopup's layout to its onClickAction,
 * which tells the two apart by view id. unbind clears both listeners and references, and it throws
 * if called again.
 */
package com.calleza.duoduo.ui.misc;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calleza.duoduo.R;

public class RequestPermissionPopup_ViewBinding implements Unbinder {
    public RequestPermissionPopup target;

    public View firstView;

    public View secondView;

    @UiThread
    public RequestPermissionPopup_ViewBinding(RequestPermissionPopup target,
                                              View view) {
        this.target = target;

        // firstView is the confirm button and secondView is cancel. The tapped view is passed on
        // so that onClickAction can branch on its id.
        firstView = Utils.findRequiredView(view, R.id.btnConfirm, "method 'onClickAction'");
        firstView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickAction(view);
            }
        });
        secondView = Utils.findRequiredView(view, R.id.btnCancel, "method 'onClickAction'");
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
        // A null target means the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        firstView.setOnClickListener(null);
        firstView = null;
        secondView.setOnClickListener(null);
        secondView = null;
    }
}
