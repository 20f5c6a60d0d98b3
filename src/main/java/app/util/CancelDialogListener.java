/*
 * Click handler that dismisses the BoxDialog it was built with. The Kotlin null check throws if
 * that dialog is null.
 */
package app.util;

import android.app.AlertDialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CancelDialogListener implements View.OnClickListener {
    public final BoxDialog dialog;

    public CancelDialogListener(BoxDialog boxDialog) {
        this.dialog=boxDialog;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog alertDialog = this.dialog;
        Intrinsics.checkNotNullParameter(alertDialog, "$boxDialog");
        alertDialog.dismiss();
    }
}
