/*
 * Exit-everything click handler. It walks the shared static ActivityStack.activityStack, finishes
 * each non-null activity, empties the stack and then dismisses its BoxDialog.
 */
package app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import java.util.Stack;

import kotlin.jvm.internal.Intrinsics;

public final class ExitAllClickListener implements View.OnClickListener {
    public final BoxDialog dialog;

    public ExitAllClickListener(BoxDialog boxDialog) {
        this.dialog = boxDialog;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog alertDialog = this.dialog;
        Intrinsics.checkNotNullParameter(alertDialog, "$boxDialog");
        ActivityStack.Companion companion = ActivityStack.Companion;
        // Only checked for non-null; the loop works on the static stack field directly.
        ActivityStack instance = companion.getInstance();
        Intrinsics.checkNotNull(instance);
        Stack<Activity> stack = ActivityStack.activityStack;
        Intrinsics.checkNotNull(stack);
        // The size is read once before the loop. For example, a stack of three finishes indexes 0,
        // 1 and 2.
        int size = stack.size();
        for (int i = 0; i < size; i++) {
            Stack<Activity> stack1 = ActivityStack.activityStack;
            Intrinsics.checkNotNull(stack1);
            // Null slots are skipped rather than finished.
            if (stack1.get(i) != null) {
                Stack<Activity> stack2 = ActivityStack.activityStack;
                Intrinsics.checkNotNull(stack2);
                Activity activity = stack2.get(i);
                Intrinsics.checkNotNull(activity);
                activity.finish();
            }
        }
        Stack<Activity> stack3 = ActivityStack.activityStack;
        Intrinsics.checkNotNull(stack3);
        // Clearing after the loop leaves the stack empty instead of holding activities that were
        // already finished.
        stack3.clear();
        alertDialog.dismiss();
    }
}
