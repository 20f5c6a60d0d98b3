/*
 * Forwards a click on one list row to the GoodsAdapter's item listener, passing the clicked view
 * and the row position that was fixed when this listener was built. If the adapter has no listener
 * set, the click is dropped.
 */
package app.course.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final GoodsAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        GoodsAdapter adapter = this.adapter;
        int position = this.position;
        // Throws a NullPointerException if this listener was built with a null adapter.
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        GoodsAdapter.OnGoodClickListener onGoodClickListener = adapter.listener;
        if (onGoodClickListener != null) {
            Intrinsics.checkNotNull(onGoodClickListener);
            Intrinsics.checkNotNullExpressionValue(view, "it");
            onGoodClickListener.onItemClick(view, position);
        }
    }

    public ItemClickListener(GoodsAdapter goodsAdapter, int position) {
        this.adapter = goodsAdapter;
        this.position = position;
    }
}
