/*
 * Confirms logout from a BoxDialog. It clears the stored login fields through SpUtil and starts
 * MainActivity. It then finishes the first SettingActivity found in the shared ActivityStack and
 * removes it from that stack, and closes the dialog.
 */
package app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.calleza.duoduo.MainActivity;
import com.calleza.duoduo.mine.SettingActivity;

import java.util.Stack;

public final class LogoutClickListener implements View.OnClickListener {
    public final Context context;
    public final BoxDialog boxDialog;

    public LogoutClickListener(Context context, BoxDialog boxDialog) {
        this.context = context;
        this.boxDialog = boxDialog;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.context;
        AlertDialog alertDialog = this.boxDialog;
        // The WeChat login flag is stored as false, while the six keys below are removed outright.
        SpUtil.getInstance().putValue("logonWeChar", Boolean.FALSE);
        SpUtil.getInstance().remove("userName");
        SpUtil.getInstance().remove("userIcon");
        SpUtil.getInstance().remove("token");
        SpUtil.getInstance().remove("userId");
        SpUtil.getInstance().remove("vipGrade");
        SpUtil.getInstance().remove("vipType");
        // MainActivity is started before the settings screen finishes, so there is a screen to
        // land on.
        context.startActivity(new Intent(context, MainActivity.class));
        // The returned instance is discarded, and the stack is read from the static field instead.
        ActivityStack.Companion.getInstance();
        Stack<Activity> list = ActivityStack.activityStack;
        for (Activity next : list) {
            if (next.getClass() == SettingActivity.class) {
                Stack<Activity> list2 = ActivityStack.activityStack;
                list2.remove(next);
                next.finish();
                // Breaking right after the remove stops the for-each from iterating a modified
                // Stack, which would throw ConcurrentModificationException.
                break;
            }
        }
        alertDialog.dismiss();
    }
}
