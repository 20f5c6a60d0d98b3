/*
 * Abstract base for bindings over an icon, an action button, a title and a subtitle. It keeps
 * those four views in final fields, plus a nullable content string that subclasses update through
 * setContent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBaseBinding extends ViewDataBinding {

    public String content;

    @NonNull public final ImageView iconView;
    @NonNull public final Button actionButton;
    @NonNull public final TextView titleView;
    @NonNull public final TextView subtitleView;

    /**
     * The views are assigned by position, so a subclass must pass them in this order;
     * FragmentSearchBinding, for example, passes bindings[1] as titleView.
     */
    public ContentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iconView, Button actionButton, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * Implementations store the value, set a dirty bit and request a rebind; FragmentSearchBinding
     * then writes it into titleView.
     */
    public abstract void setContent(@Nullable String content);
}
