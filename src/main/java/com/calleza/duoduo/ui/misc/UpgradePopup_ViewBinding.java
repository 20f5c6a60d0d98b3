/*
 * Binds UpgradePopup's version and release-note text views into its fields and attaches listeners
 * to the upgradeCancel and upgradeNow views. Both listeners end by calling dismiss on the popup,
 * so either button closes it, and neither calls the popup's onClickAction. unbind nulls the two
 * text fields, removes both listeners and throws if the bindings were already cleared.
 */
package com.calleza.duoduo.ui.misc;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calleza.duoduo.R;

public class UpgradePopup_ViewBinding implements Unbinder {
    public UpgradePopup target;

    /**
     * firstView is upgradeCancel and secondView is upgradeNow.
     */
    public View firstView;

    public View secondView;

    @UiThread
    public UpgradePopup_ViewBinding(UpgradePopup target, View view) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view is not an
        // AppCompatTextView. The quoted field name is used in that error message.
        target.upgradeVersion = Utils.findRequiredViewAsType(view, R.id.upgradeVersion, "field 'upgradeVersion'", AppCompatTextView.class);
        target.upgradeReleaseNote = Utils.findRequiredViewAsType(view, R.id.upgradeReleaseNote, "field 'upgradeReleaseNote'", AppCompatTextView.class);
        firstView = Utils.findRequiredView(view, R.id.upgradeCancel, "method 'onClickAction'");
        firstView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                if (view.getId() != R.id.upgradeCancel) {
                    view.getId();
                }
                target.dismiss();
            }
        });
        // The upgrade button gets the same handling as cancel, ending in dismiss.
        secondView = Utils.findRequiredView(view, R.id.upgradeNow, "method 'onClickAction'");
        secondView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                if (view.getId() != R.id.upgradeCancel) {
                    view.getId();
                }
                target.dismiss();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // The local copy keeps the popup reachable, so its fields can still be nulled after
        // this.target is cleared.
        UpgradePopup target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.upgradeVersion = null;
        target.upgradeReleaseNote = null;

        firstView.setOnClickListener(null);
        firstView = null;
        secondView.setOnClickListener(null);
        secondView = null;
    }
}
