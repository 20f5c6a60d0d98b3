/*
 * Click handler bound to one OptionAdapter row. It forwards the clicked view and the captured
 * position to the adapter's item listener, if one is set.
 */
package app.home.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderClickListener implements View.OnClickListener {
    public final OptionAdapter owner;
    public final int position;

    @Override
    public final void onClick(View view) {
        OptionAdapter owner = this.owner;
        int position = this.position;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        OptionAdapter.OnItemClickListener listener = owner.listener;
        // Read at click time, so a listener set after this row was bound still gets the click.
        if (listener != null) {
            Intrinsics.checkNotNull(listener);
            Intrinsics.checkNotNullExpressionValue(view, "it");
            listener.onItemClick(view, position);
        }
    }

    public HeaderClickListener(OptionAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
