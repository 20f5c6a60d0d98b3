/*
 * Click handler that opens MemberActivity through PageNavigator and then dismisses its BoxDialog.
 * The dialog and context are checked first, and a null either way throws from the Kotlin checks.
 */
package app.util;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.calleza.duoduo.mine.MemberActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MemberActivityListener implements View.OnClickListener {
    public final Context context;
    public final BoxDialog dialog;

    public MemberActivityListener(Context context, BoxDialog boxDialog) {
        this.context = context;
        this.dialog = boxDialog;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.context;
        AlertDialog alertDialog = this.dialog;
        Intrinsics.checkNotNullParameter(alertDialog, "$boxDialog");
        PageNavigator pageNavigator = new PageNavigator();
        // Throws NullPointerException if the listener was built with a null context.
        Intrinsics.checkNotNull(context);
        pageNavigator.startPage(context, MemberActivity.class);
        // The dialog is dismissed only after startPage returns, so an exception from the launch
        // leaves it open.
        alertDialog.dismiss();
    }
}
