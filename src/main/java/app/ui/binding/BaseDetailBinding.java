/*
 * Declares the views and the six string variables shared by detail-layout bindings. A subclass
 * maps its layout, passes the views to this constructor and implements the six setters, which
 * write the public fields that its executeBindings() reads. Three constructor arguments, the two
 * unnamed LinearLayouts and the TitleUtil, are accepted but not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calleza.duoduo.util.TitleUtil;

public abstract class BaseDetailBinding extends ViewDataBinding {

    public final TextView titleText;
    public final ImageView coverImage;
    public final TextView authorText;
    public final TextView dateText;
    public final TextView priceText;
    public final TextView countText;
    public final LinearLayout footerLayout;
    public final ImageView shareIcon;
    public final LinearLayout actionLayout;
    public final ImageView favoriteIcon;

    /**
     * These fields are written by the subclass setters and read back in executeBindings(). Each
     * one stays null until its setter runs.
     */
    public String title;
    public String date;
    public String author;
    public String summary;
    public String price;
    public String tagline;

    public BaseDetailBinding(Object component, View root, int count,
                             TextView titleText, ImageView coverImage, LinearLayout layout,
                             TextView authorText, TextView dateText,
                             LinearLayout layout1, TextView priceText,
                             TextView countText, TitleUtil titleUtil,
                             LinearLayout footerLayout, ImageView shareIcon,
                             LinearLayout actionLayout, ImageView favoriteIcon) {
        // count is passed straight to ViewDataBinding; DetailContentBinding passes 0.
        super(component, root, count);
        this.titleText = titleText;
        this.coverImage = coverImage;
        this.authorText = authorText;
        this.dateText = dateText;
        this.priceText = priceText;
        this.countText = countText;
        this.footerLayout = footerLayout;
        this.shareIcon = shareIcon;
        this.actionLayout = actionLayout;
        this.favoriteIcon = favoriteIcon;
    }

    /**
     * DetailContentBinding implements each setter the same way: store the field, set one dirty bit
     * under the lock, call notifyPropertyChanged, then call requestRebind().
     */
    public abstract void setSummary(String summary);
    public abstract void setPrice(String price);
    public abstract void setTagline(String tagline);
    public abstract void setTitle(String title);
    public abstract void setAuthor(String author);
    public abstract void setDate(String date);
}
