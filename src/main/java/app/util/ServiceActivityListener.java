/*
 * Click handler that starts ServiceActivity through PageNavigator and then dismisses its
 * BoxDialog. Both the dialog and the context must be non-null or the Kotlin checks throw.
 */
package app.util;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.calleza.duoduo.mine.ServiceActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceActivityListener implements View.OnClickListener {

    public final Context context;
    public final BoxDialog dialog;

    public ServiceActivityListener(Context context, BoxDialog boxDialog) {
        this.context = context;
        this.dialog = boxDialog;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.context;
        AlertDialog alertDialog = this.dialog;
        Intrinsics.checkNotNullParameter(alertDialog, "$boxDialog");
        PageNavigator pageNavigator = new PageNavigator();
        // Throws NullPointerException when the stored context is null.
        Intrinsics.checkNotNull(context);
        pageNavigator.startPage(context, ServiceActivity.class);
        // Runs after startPage, so an exception from the launch skips the dismissal.
        alertDialog.dismiss();
    }
}
