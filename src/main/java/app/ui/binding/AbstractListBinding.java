/*
 * Abstract binding base that exposes a RecyclerView and the SwipeRefreshLayout around it, both
 * fixed at construction.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class AbstractListBinding extends ViewDataBinding {

	public final RecyclerView recyclerView;
	public final SwipeRefreshLayout refreshLayout;

	/**
	 * Argument order is the list first, then the refresh layout; subclasses must pass their mapped
	 * slots to match.
	 */
	public AbstractListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView,
			SwipeRefreshLayout refreshLayout) {
		super(bindingComponent, root, localFieldCount);
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
	}
}
