package app.util;

import android.app.AlertDialog;
import android.view.View;

/**
 * Dismisses the box dialog; throws if the dialog is null.
 */
public final class DismissDialogListener implements View.OnClickListener {
    public final BoxDialog dialog;

    public DismissDialogListener(BoxDialog boxDialog) {
        this.dialog= boxDialog;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog alertDialog = this.dialog;
        j.q.c.j_2.e(alertDialog, "$boxDialog");
        alertDialog.dismiss();

}
}
