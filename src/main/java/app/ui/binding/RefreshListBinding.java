/*
 * Declares a binding that exposes a list view and a swipe-refresh layout as fixed fields and binds
 * no data.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {

    public RefreshListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView listView, SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.listView = listView;
        this.refreshLayout = refreshLayout;
    }

    public final RecyclerView listView;

    public final SwipeRefreshLayout refreshLayout;

}
