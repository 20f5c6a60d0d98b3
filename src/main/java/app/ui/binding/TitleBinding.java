/*
 * Declares a title-row binding that keeps six views, among them a TitleUtil, plus two strings,
 * title and subtitle, whose setters a subclass implements to update the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calleza.duoduo.util.TitleUtil;

public abstract class TitleBinding extends ViewDataBinding {

    public TitleBinding(Object bindingComponent, View root, int localFieldCount, TextView nameView, TextView detailView, TitleUtil titleBar, ImageView iconView, TextView countView, ImageView arrowView) {
        super(bindingComponent, root, localFieldCount);
        this.nameView = nameView;
        this.detailView = detailView;
        this.titleBar = titleBar;
        this.iconView = iconView;
        this.countView = countView;
        this.arrowView = arrowView;
    }

    public final TextView nameView;

    public final TextView detailView;

    public final TitleUtil titleBar;

    public final ImageView iconView;

    public final TextView countView;

    public final ImageView arrowView;

    /**
     * Last value passed to setSubtitle; title below works the same way with setTitle.
     */
    public String subtitle;

    public String title;

    public abstract void setSubtitle(String subtitle);

    public abstract void setTitle(String title);

}
