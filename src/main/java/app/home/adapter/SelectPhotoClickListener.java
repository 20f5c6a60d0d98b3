/*
 * Click handler for one ImageAdapter row that calls the adapter's item listener, if one is set,
 * with the position captured at construction. Unlike the other row handlers, it passes the
 * binding's rightImage instead of the clicked view. As a result, the listener receives that image
 * whichever view fired the click.
 */
package app.home.adapter;

import android.view.View;
import android.widget.ImageView;

import app.ui.binding.BaseDoubleImageBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SelectPhotoClickListener implements View.OnClickListener {
    public final ImageAdapter adapter;
    public final BaseDoubleImageBinding binding;
    public final int position;

    @Override
    public final void onClick(View view) {
        ImageAdapter adapter = this.adapter;
        BaseDoubleImageBinding binding = this.binding;
        // The position is fixed when the handler is built, so it reflects the row index at bind
        // time.
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$bind");
        ImageAdapter.OnItemClickListener listener = adapter.listener;
        if (listener != null) {
            Intrinsics.checkNotNull(listener);
            // reports the select-photo image rather than the clicked view
            ImageView rightImage = binding.rightImage;
            Intrinsics.checkNotNullExpressionValue(rightImage, "bind.selectPhoto");
            listener.onItemClick(rightImage, position);
        }
    }

    public SelectPhotoClickListener(ImageAdapter adapter, BaseDoubleImageBinding binding,
                                    int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.position = position;
    }
}
