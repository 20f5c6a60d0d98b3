package app.util;

import android.app.AlertDialog;
import android.view.View;

/**
 * Only dismisses the box dialog, after a null check.
 */
public final class CloseDialogListener implements View.OnClickListener {
    public final BoxDialog dialog;

    public CloseDialogListener(BoxDialog boxDialog) {
        this.dialog=boxDialog;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog alertDialog = this.dialog;
        j.q.c.j_2.e(alertDialog, "$boxDialog");
        alertDialog.dismiss();
    }
}
