/*
 * Declares a binding that holds a list view and a text view, plus one string, emptyText, that the
 * subclass shows in the text view. bind attaches to an existing root of the layout named below.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calleza.duoduo.R;

public abstract class ListEmptyBinding extends ViewDataBinding {

    public ListEmptyBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView listView, TextView emptyView) {
        super(bindingComponent, root, localFieldCount);
        this.listView = listView;
        this.emptyView = emptyView;
    }

    public final RecyclerView listView;

    public final TextView emptyView;

    public String emptyText;

    /**
     * Expected to store the text and schedule a refresh.
     */
    public abstract void setEmptyText(String emptyText);

    public static final int defaultState = 0;

    public static ListEmptyBinding bind(View view) {
        return (ListEmptyBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.catalogue_item);
    }

}
