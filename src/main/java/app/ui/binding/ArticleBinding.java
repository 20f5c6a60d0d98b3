/*
 * Declares the article screen's binding: six view references fixed at construction, plus four text
 * properties (summary, author, date and heading). A subclass implements each setter to store the
 * value and refresh the matching view.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ArticleBinding extends ViewDataBinding {

    /**
     * Stores the views the subclass passes in; the dateView2 argument becomes the dateView field.
     */
    public ArticleBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, ImageView coverView, LinearLayout infoLayout, TextView headingView, TextView dateView2, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.coverView = coverView;
        this.infoLayout = infoLayout;
        this.headingView = headingView;
        this.dateView = dateView2;
        this.webView = webView;
    }

    public final TextView titleView;

    public final ImageView coverView;

    public final LinearLayout infoLayout;

    public final TextView headingView;

    public final TextView dateView;

    public final WebView webView;

    /**
     * Holds the last value given to setSummary; the other three string fields pair with their own
     * setters the same way.
     */
    public String summary;

    public String author;

    public String date;

    public String heading;

    public abstract void setAuthor(String author);

    public abstract void setSummary(String summary);

    public abstract void setHeading(String heading);

    public abstract void setDate(String date);

}
