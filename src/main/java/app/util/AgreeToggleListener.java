/*
 * Click handler for an agree checkbox. Each click flips the dialog helper's shared enabled flag
 * and swaps the wrapped ImageView between the round selected and unselected icons, so after each
 * click the icon matches the flag.
 */
package app.util;

import android.view.View;
import android.widget.ImageView;

import com.calleza.duoduo.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class AgreeToggleListener implements View.OnClickListener {

    public final DialogHelper helper;
    /**
     * Read through element at click time, so the view may be set after this listener is built. The
     * element must be an ImageView or the cast throws.
     */
    public final Ref.ObjectRef agreeBg;

    public AgreeToggleListener(DialogHelper dialogHelper, Ref.ObjectRef agreeBg) {
        this.helper = dialogHelper;
        this.agreeBg=agreeBg;
    }

    @Override
    public final void onClick(View view) {
        DialogHelper dialogHelper = this.helper;
        Ref.ObjectRef agreeBg=this.agreeBg;

        Intrinsics.checkNotNullParameter(dialogHelper, "this$0");
        Intrinsics.checkNotNullParameter(agreeBg, "$agreeBg");
        // For example, a click while enabled is true shows the unselected icon and leaves enabled
        // false.
        if (dialogHelper.enabled) {
            ((ImageView) agreeBg.element).setImageResource(R.mipmap.round_unselected);
            dialogHelper.enabled = false;
        } else {
            ((ImageView) agreeBg.element).setImageResource(R.mipmap.round_selected);
            dialogHelper.enabled = true;
        }
    }

}
