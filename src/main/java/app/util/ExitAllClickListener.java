package app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import java.util.Stack;

/**
 * Finishes every activity in the shared stack, clears the stack, then dismisses the dialog.
 */
public final class ExitAllClickListener implements View.OnClickListener {
    public final BoxDialog dialog;

    public ExitAllClickListener(BoxDialog boxDialog) {
        this.dialog = boxDialog;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog alertDialog = this.dialog;
        j.q.c.j_2.e(alertDialog, "$boxDialog");
        ActivityStack.Companion companion = ActivityStack.Companion;
        ActivityStack companion2 = companion.getInstance();
        j.q.c.j_2.c(companion2);
        Stack<Activity> stack = ActivityStack.activityStack;
        j.q.c.j_2.c(stack);
        // The size is captured once; the loop finishes activities without removing them, so the
        // indices stay valid.
        int size = stack.size();
        for (int i = 0; i < size; i++) {
            Stack<Activity> stack1 = ActivityStack.activityStack;
            j.q.c.j_2.c(stack1);
            if (stack1.get(i) != null) {
                Stack<Activity> stack2 = ActivityStack.activityStack;
                j.q.c.j_2.c(stack2);
                Object obj = stack2.get(i);
                j.q.c.j_2.c(obj);
                ((Activity) obj).finish();
            }
        }
        Stack<Activity> stack3 = ActivityStack.activityStack;
        j.q.c.j_2.c(stack3);
        // The stack is cleared only after every entry has been finished.
        stack3.clear();
        alertDialog.dismiss();
    }
}
