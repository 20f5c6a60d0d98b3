/*
 * Abstract base for a screen with a RecyclerView and a header title and subtitle. It also holds a
 * title helper and four optional views. It has no variables or binding logic of its own, so
 * subclasses do the view lookup and pass the results to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calleza.duoduo.util.TitleUtil;

public abstract class RecyclerTitleBinding extends ViewDataBinding {

    @NonNull public final RecyclerView recyclerView;
    @NonNull public final TextView headerTitle;
    @NonNull public final TextView headerSubtitle;

    @NonNull public final TitleUtil titleHelper;

    /**
     * These four are marked Nullable, so code that uses them must check for null before calling
     * them.
     */
    @Nullable public final ImageView back;
    @Nullable public final LinearLayout itemSearch;
    @Nullable public final ImageView more;
    @Nullable public final LinearLayout footerContainer;

    /**
     * Only eight of the arguments are stored, each in the field named for it; the others are
     * accepted by position, so callers still have to keep the full order.
     */
    public RecyclerTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView labelText, RecyclerView recyclerView, LinearLayout header, TextView headerTitle,
        TextView headerSubtitle, TextView titleText, TitleUtil titleHelper, LinearLayout headerLayout,
        ImageView back, LinearLayout itemSearch, ImageView more, LinearLayout footerContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.headerTitle = headerTitle;
        this.headerSubtitle = headerSubtitle;
        this.titleHelper = titleHelper;
        this.back = back;
        this.itemSearch = itemSearch;
        this.more = more;
        this.footerContainer = footerContainer;
    }
}
