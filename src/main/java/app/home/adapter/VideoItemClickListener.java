/*
 * Click handler bound to one VideoAdapter row. It forwards the clicked view and the captured
 * position to the adapter's item listener, if one is set.
 */
package app.home.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class VideoItemClickListener implements View.OnClickListener {
    public final VideoAdapter owner;
    public final int position;

    @Override
    public final void onClick(View view) {
        VideoAdapter owner = this.owner;
        int position = this.position;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Read at click time; a null listener means the click does nothing.
        VideoAdapter.OnItemClickListener listener = owner.listener;
        if (listener != null) {
            Intrinsics.checkNotNull(listener);
            Intrinsics.checkNotNullExpressionValue(view, "it");
            listener.onItemClick(view, position);
        }
    }

    public VideoItemClickListener(VideoAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
