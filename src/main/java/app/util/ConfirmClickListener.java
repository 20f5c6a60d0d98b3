/*
 * Click handler for a confirm button. It dismisses its BoxDialog and then runs the supplied
 * no-argument callback, and both values must be non-null or the Kotlin checks throw.
 */
package app.util;

import android.app.AlertDialog;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmClickListener implements View.OnClickListener {
    public final BoxDialog dialog;
    public final Function0 listener;

    public ConfirmClickListener(BoxDialog boxDialog, Function0 listener) {
        this.dialog=boxDialog;
        this.listener=listener;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog alertDialog = this.dialog;
        Function0 listener = this.listener;
        Intrinsics.checkNotNullParameter(alertDialog, "$boxDialog");
        Intrinsics.checkNotNullParameter(listener, "$listener");
        // Dismissing first means the callback runs after this dialog is already closed.
        alertDialog.dismiss();
        listener.invoke();

    }
}
