/*
 * Click handler that dismisses the BoxDialog passed at construction, ignoring the clicked view.
 */
package app.util;

import android.view.View;

public final class CancelDialogListener2 implements View.OnClickListener {
    public final BoxDialog boxDialog;

    public CancelDialogListener2(BoxDialog boxDialog) {
        this.boxDialog = boxDialog;
    }

    @Override
    public final void onClick(View view) {
        boxDialog.dismiss();
    }
}
