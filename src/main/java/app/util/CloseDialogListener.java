/*
 * Click handler that dismisses its BoxDialog. It treats the dialog as an AlertDialog and throws
 * through the Kotlin null check if it is null.
 */
package app.util;

import android.app.AlertDialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CloseDialogListener implements View.OnClickListener {
    public final BoxDialog dialog;

    public CloseDialogListener(BoxDialog boxDialog) {
        this.dialog=boxDialog;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog alertDialog = this.dialog;
        Intrinsics.checkNotNullParameter(alertDialog, "$boxDialog");
        alertDialog.dismiss();
    }
}
