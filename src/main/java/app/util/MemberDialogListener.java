/*
 * Click handler that launches MemberActivity from the stored context via PageNavigator and then
 * closes its BoxDialog. A null dialog or context throws from the Kotlin checks before anything
 * starts.
 */
package app.util;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.calleza.duoduo.mine.MemberActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MemberDialogListener implements View.OnClickListener {

    public final Context context;
    public final BoxDialog dialog;

    public MemberDialogListener(Context context, BoxDialog boxDialog) {
        this.context = context;
        this.dialog = boxDialog;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.context;
        AlertDialog alertDialog = this.dialog;
        Intrinsics.checkNotNullParameter(alertDialog, "$boxDialog");
        PageNavigator pageNavigator = new PageNavigator();
        // A null context fails here with NullPointerException.
        Intrinsics.checkNotNull(context);
        pageNavigator.startPage(context, MemberActivity.class);
        // Dismissal follows the page launch, so a failed launch leaves the dialog showing.
        alertDialog.dismiss();
    }
}
