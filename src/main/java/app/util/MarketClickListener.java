package app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

/**
 * Opens this app's page in the app market, then dismisses the dialog.
 */
public final class MarketClickListener implements View.OnClickListener {
    public final Activity activity;
    public final BoxDialog dialog;

    public MarketClickListener(Activity activity, BoxDialog boxDialog) {
        this.activity = activity;
        this.dialog = boxDialog;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        AlertDialog alertDialog = this.dialog;
        // Any installed app that handles the market scheme can open this. When none does,
        // startActivity throws ActivityNotFoundException and a toast reports that no market is
        // installed.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "未安装应用市场", Toast.LENGTH_SHORT).show();
        }
        // Runs on both the success path and the failure path.
        alertDialog.dismiss();
    }
}
