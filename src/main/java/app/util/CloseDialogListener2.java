/*
 * Click handler that dismisses its BoxDialog on any click, ignoring the view argument.
 */
package app.util;

import android.view.View;

public final class CloseDialogListener2 implements View.OnClickListener {
    public final BoxDialog boxDialog;

    public CloseDialogListener2(BoxDialog boxDialog) {
        this.boxDialog = boxDialog;
    }

    @Override
    public final void onClick(View view) {
        boxDialog.dismiss();
    }
}
