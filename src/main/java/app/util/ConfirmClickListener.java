package app.util;

import android.app.AlertDialog;
import android.view.View;

/**
 * Dismisses the dialog and then runs the callback, so the callback sees a closed dialog.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final BoxDialog dialog;
    public final j.q.b.a listener;

    public ConfirmClickListener(BoxDialog boxDialog, j.q.b.a listener) {
        this.dialog=boxDialog;
        this.listener=listener;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog alertDialog = this.dialog;
        j.q.b.a listener = this.listener;
        // Both checks throw before any action when the dialog or listener is null.
        j.q.c.j_2.e(alertDialog, "$boxDialog");
        j.q.c.j_2.e(listener, "$listener");
        alertDialog.dismiss();
        listener.invoke();

    }
}
