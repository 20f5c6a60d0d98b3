/*
 * A single shared click listener that finishes the top activity through a new ActivityStack on
 * every click.
 */
package app.util;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public static final ActionClickListener INSTANCE = new ActionClickListener();

    @Override
    public final void onClick(View view) {
        new ActivityStack().finishTopActivity();
    }
}
