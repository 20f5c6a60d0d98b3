/*
 * Wires the vip_right_call view in VIPPopup's layout to the popup's onClickAction, which takes no
 * arguments. unbind removes that listener and throws if it is called a second time.
 */
package com.calleza.duoduo.ui.misc;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calleza.duoduo.R;

public class VIPPopup_ViewBinding implements Unbinder {
    public VIPPopup target;

    /**
     * Holds the bound vip_right_call view. The constructor parameter with the same name is the
     * layout root, so the assignment uses this.view.
     */
    public View view;

    @UiThread
    public VIPPopup_ViewBinding(VIPPopup target, View view) {
        this.target = target;

        this.view = Utils.findRequiredView(view, R.id.vip_right_call, "method 'onClickAction'");
        this.view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickAction();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // A null target means the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view.setOnClickListener(null);
        view = null;
    }
}
