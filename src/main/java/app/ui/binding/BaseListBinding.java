/*
 * Collects the views of a refreshable list layout: the RecyclerView, the LinearLayout emptyLayout,
 * the SwipeRefreshLayout and a TitleUtil bar, plus one string variable, query. A subclass supplies
 * the views through this constructor and implements setQuery(); this class itself never writes
 * query.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calleza.duoduo.util.TitleUtil;

public abstract class BaseListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final LinearLayout emptyLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final TitleUtil titleBar;
    /**
     * Left for a subclass's setQuery() to fill; it is null until then.
     */
    public String query;

    public BaseListBinding(Object component, View root, int count,
                           RecyclerView recyclerView, LinearLayout emptyLayout,
                           SwipeRefreshLayout refreshLayout, TitleUtil titleBar) {
        super(component, root, count);
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

    public abstract void setQuery(String query);
}
