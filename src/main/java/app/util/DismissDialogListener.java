/*
 * Click handler that dismisses its BoxDialog through the AlertDialog API. A null dialog fails the
 * Kotlin check.
 */
package app.util;

import android.app.AlertDialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogListener implements View.OnClickListener {
    public final BoxDialog dialog;

    public DismissDialogListener(BoxDialog boxDialog) {
        this.dialog= boxDialog;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog alertDialog = this.dialog;
        Intrinsics.checkNotNullParameter(alertDialog, "$boxDialog");
        alertDialog.dismiss();

}
}
