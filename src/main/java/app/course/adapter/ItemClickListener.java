package app.course.adapter;

import android.view.View;

import j.q.c.j_2;

/**
 * Click handler for one adapter row, fixed to a position captured when the row was bound; it
 * forwards the click to the adapter's listener if one is set.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final GoodsAdapter binding;
    public final int position;

    @Override
    public final void onClick(View view) {
        GoodsAdapter adapter = this.binding;
        int position = this.position;
        j_2.e(adapter, "this$0");
        GoodsAdapter.OnGoodClickListener onGoodClickListener = adapter.listener;
        // With no listener registered the click is dropped without error.
        if (onGoodClickListener != null) {
            j_2.c(onGoodClickListener);
            j_2.d(view, "it");
            // Passes the position captured at construction, not the holder's current position, so
            // it is stale if items move without rebinding.
            onGoodClickListener.onItemClick(view, position);
        }
    }

    public ItemClickListener(GoodsAdapter goodsAdapter, int position) {
        this.binding = goodsAdapter;
        this.position = position;
    }
}
