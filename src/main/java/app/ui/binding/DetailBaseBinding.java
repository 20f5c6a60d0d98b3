/*
 * Abstract base for a detail screen's binding. It holds final references to several row and
 * section LinearLayouts, a label, a value text, an icon and an arrow image, plus nullable title
 * and subtitle strings. Subclasses look up the views, pass them here in a fixed order, and
 * implement the two setters to mark their own dirty bits.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DetailBaseBinding extends ViewDataBinding {

    /**
     * Read by the subclass during executeBindings; NestedDetailBinding writes it into its own
     * titleView.
     */
    public String title;

    /**
     * NestedDetailBinding writes this value into valueView.
     */
    public String subtitle;

    @NonNull public final LinearLayout headerLayout;
    @NonNull public final LinearLayout bodyLayout;
    @NonNull public final LinearLayout footerLayout;
    @NonNull public final TextView labelView;
    @NonNull public final LinearLayout rowOne;
    @NonNull public final LinearLayout rowTwo;
    @NonNull public final LinearLayout rowThree;
    @NonNull public final LinearLayout rowFour;
    @NonNull public final LinearLayout rowSix;
    @NonNull public final ImageView iconView;
    @NonNull public final LinearLayout rowFive;
    @NonNull public final TextView valueView;
    @NonNull public final ImageView arrowView;

    /**
     * Arguments are matched only by position. NestedDetailBinding, for instance, hands over
     * bindings[15] as headerLayout and bindings[2] as valueView, so reordering parameters here
     * would silently attach the wrong views.
     */
    public DetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout headerLayout, LinearLayout bodyLayout, LinearLayout footerLayout,
        TextView labelView, LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree,
        LinearLayout rowFour, LinearLayout layout, TextView textView, LinearLayout rowSix,
        ImageView iconView, LinearLayout rowFive, TextView valueView, ImageView arrowView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.labelView = labelView;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowSix = rowSix;
        this.iconView = iconView;
        this.rowFive = rowFive;
        this.valueView = valueView;
        this.arrowView = arrowView;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);
}
