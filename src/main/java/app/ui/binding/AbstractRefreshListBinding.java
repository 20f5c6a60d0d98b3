/*
 * Abstract binding base that exposes a RecyclerView and its SwipeRefreshLayout as public final
 * fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class AbstractRefreshListBinding extends ViewDataBinding {

	public final RecyclerView recyclerView;
	public final SwipeRefreshLayout refreshLayout;

	/**
	 * ListLayoutBinding passes mapped slot 2 as the list and slot 1 as the refresh layout.
	 */
	public AbstractRefreshListBinding(Object bindingComponent, View root, int localFieldCount,
			RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
		super(bindingComponent, root, localFieldCount);
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
	}
}
