/*
 * Click handler bound to one GoodsAdapter row. It forwards the clicked view and the position
 * captured at construction to the adapter's item listener.
 */
package app.home.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class AdapterItemClickListener implements View.OnClickListener {
    public final GoodsAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View it) {
        GoodsAdapter adapter = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        GoodsAdapter.OnItemClickListener listener = adapter.listener;
        // The listener is read at click time; if none is set, the click is ignored.
        if (listener != null) {
            Intrinsics.checkNotNull(listener);
            Intrinsics.checkNotNullExpressionValue(it, "it");
            listener.onItemClick(it, position);
        }
    }

    public AdapterItemClickListener(GoodsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
