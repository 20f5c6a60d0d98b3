/*
 * Click handler bound to one GoodsAdapter row in this package. It forwards the clicked view and
 * the captured position to the adapter's item listener, if one is set.
 */
package app.mine;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class GoodsItemClickListener implements View.OnClickListener {
    public final GoodsAdapter owner;
    public final int position;

    @Override
    public final void onClick(View view) {
        GoodsAdapter owner = this.owner;
        int position = this.position;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Read at click time; without a listener the click is dropped.
        GoodsAdapter.OnItemClickListener listener = owner.listener;
        if (listener != null) {
            Intrinsics.checkNotNull(listener);
            Intrinsics.checkNotNullExpressionValue(view, "it");
            listener.onItemClick(view, position);
        }
    }

    public GoodsItemClickListener(GoodsAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
