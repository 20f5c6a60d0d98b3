/*
 * Click handler that dismisses the BoxDialog it was built with, whatever view was clicked.
 */
package app.util;

import android.view.View;

public final class BoxDismissListener implements View.OnClickListener {
    public final BoxDialog boxDialog;

    public BoxDismissListener(BoxDialog boxDialog) {
        this.boxDialog = boxDialog;
    }

    @Override
    public final void onClick(View view) {
        boxDialog.dismiss();
    }
}
