package app.adapter;

import android.view.View;

/**
 * Sends a video item click to the adapter's itemClickListener with the position captured when the
 * listener was created.
 */
public final class VideoItemClickListener implements View.OnClickListener {
    public final VideoListAdapter adapter;
    /**
     * Fixed when the listener is made. If items shift without a rebind, clicks report the stale
     * position.
     */
    public final int position;

    @Override
    public final void onClick(View view) {
        // Read at click time, so a listener set after binding still gets the click.
        VideoListAdapter.OnItemClickListener listener = adapter.itemClickListener;
        // If no listener is set, the click does nothing.
        if (listener != null) {
            listener.onItemClick(view, position);
        }
    }

    public VideoItemClickListener(VideoListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
