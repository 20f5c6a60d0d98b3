/*
 * Toggles the selection of every image in the activity's list from one button, using the hint
 * view's text as the current mode. If the text equals the first label, each item is marked
 * selected and the text switches to the second label. Otherwise each item is cleared and the text
 * goes back to the first label. Every row is refreshed through the adapter so the list redraws.
 */
package app.home;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.adapter.ImageAdapter;
import app.ui.model.MediaItem;
import app.ui.binding.HomeBindingBase;

import com.calleza.duoduo.home.SearActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

public final class SelectAllClickListener implements View.OnClickListener {
    public final SearActivity activity;
    public final ImageAdapter adapter;

    @Override
    public final void onClick(View view) {
        SearActivity activity = this.activity;
        RecyclerView.Adapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "$imageAdapder");
        ViewDataBinding viewDataBinding = activity.getViewDataBinding();
        Intrinsics.checkNotNull(viewDataBinding);
        // The hint text is the only mode state, so the exact string compared here must match the
        // one written at the end of the clearing branch.
        if ("全选".equals(((HomeBindingBase) viewDataBinding).mHintView.getText().toString())) {
            Collection imageList = activity.getImageList();
            Intrinsics.checkNotNull(imageList);
            // Walks indices from size-1 down to 0; with an empty list the body never runs, but the
            // label still flips.
            for (int i = imageList.size() - 1; -1 < i; i--) {
                if (!((MediaItem.SelectableImage) activity.getImageList().get(i)).getSelect()) {
                    ((MediaItem.SelectableImage) activity.getImageList().get(i)).setSelect(true);
                }
                // Every row is notified, including rows that were already selected.
                adapter.notifyItemChanged(i);
            }
            ViewDataBinding viewDataBinding1 = activity.getViewDataBinding();
            Intrinsics.checkNotNull(viewDataBinding1);
            ((HomeBindingBase) viewDataBinding1).mHintView.setText("全不选");
            // Returning here keeps the clearing branch below from undoing the selection.
            return;
        }
        Collection imageList = activity.getImageList();
        Intrinsics.checkNotNull(imageList);
        for (int i = imageList.size() - 1; -1 < i; i--) {
            if (((MediaItem.SelectableImage) activity.getImageList().get(i)).getSelect()) {
                ((MediaItem.SelectableImage) activity.getImageList().get(i)).setSelect(false);
            }
            adapter.notifyItemChanged(i);
        }
        ViewDataBinding viewDataBinding1 = activity.getViewDataBinding();
        Intrinsics.checkNotNull(viewDataBinding1);
        ((HomeBindingBase) viewDataBinding1).mHintView.setText("全选");
    }

    public SelectAllClickListener(SearActivity activity, ImageAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }
}
