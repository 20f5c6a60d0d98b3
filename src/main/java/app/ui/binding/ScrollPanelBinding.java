/*
 * Declares a binding for a scrolling panel with no bound data. It exposes header, body, footer and
 * action layouts, a title, a list and an icon as fixed fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calleza.duoduo.util.TitleUtil;

public abstract class ScrollPanelBinding extends ViewDataBinding {

    /**
     * Arguments must arrive in this order; four of them share the LinearLayout type, so swapping
     * those would compile and silently mix up the fields.
     */
    public ScrollPanelBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout headerLayout, TextView titleView, LinearLayout bodyLayout, RecyclerView listView, ImageView iconView, TitleUtil titleBar, LinearLayout footerLayout, LinearLayout actionLayout) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.titleView = titleView;
        this.bodyLayout = bodyLayout;
        this.listView = listView;
        this.iconView = iconView;
        this.footerLayout = footerLayout;
        this.actionLayout = actionLayout;
    }

    public final LinearLayout headerLayout;

    public final TextView titleView;

    public final LinearLayout bodyLayout;

    public final RecyclerView listView;

    public final ImageView iconView;

    public final LinearLayout footerLayout;

    public final LinearLayout actionLayout;

}
