/*
 * Click handler that reads the TextView held in the shared Ref, trims its text, passes it to
 * SearActivity as searchContent through PageNavigator, and then dismisses the dialog.
 */
package app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calleza.duoduo.home.SearActivity;

import kotlin.jvm.internal.Ref;

/**
 * Search button of the clipboard dialog: opens SearActivity with the link shown in the dialog,
 * then dismisses the dialog.
 */
public final class ClipboardSearchClickListener implements View.OnClickListener {
    /**
     * Ref lets the creator assign or replace the view after this listener is built. element must
     * be a TextView at click time, or the cast throws ClassCastException.
     */
    public final Ref.ObjectRef<View> matchLayout;
    public final Activity activity;
    public final BoxDialog dialog;

    public ClipboardSearchClickListener(Ref.ObjectRef<View> matchLayout, Activity activity, BoxDialog boxDialog) {
        this.matchLayout = matchLayout;
        this.activity = activity;
        this.dialog = boxDialog;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog alertDialog = this.dialog;
        // trim drops surrounding whitespace, so "  a.b/c " is sent as "a.b/c".
        String url = ((TextView) this.matchLayout.element).getText().toString().trim();
        Bundle bundle = new Bundle();
        bundle.putString("searchContent", url);
        new PageNavigator().startPageWithBundle(this.activity, SearActivity.class, bundle);
        alertDialog.dismiss();
    }
}
