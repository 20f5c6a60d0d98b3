/*
 * Click handler that closes its BoxDialog when the attached view is clicked.
 */
package app.util;

import android.view.View;

public final class DialogCloseListener implements View.OnClickListener {
    public final BoxDialog boxDialog;

    public DialogCloseListener(BoxDialog boxDialog) {
        this.boxDialog = boxDialog;
    }

    @Override
    public final void onClick(View view) {
        boxDialog.dismiss();
    }
}
