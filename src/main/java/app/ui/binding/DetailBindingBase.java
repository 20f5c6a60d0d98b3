/*
 * Abstract binding base that holds eleven views of a detail layout and five string properties.
 * DetailBinding passes the views in through the constructor and implements the setters, which
 * store into the fields here and schedule a rebind.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

    public abstract class DetailBindingBase extends ViewDataBinding {

        public final TextView mCountView;

        public final TextView mMessageView;

        public final ImageView mCoverImage;

        public final TextView mTimeView;

        public final TextView mSubtitleView;

        public final WebView mWebView;

        public final TextView mStatusView;

        public final ImageView mIconImage;

        public final TextView mTagView;

        /**
         * Public property values. DetailBinding's executeBindings reads them after taking the
         * dirty mask, so assigning one directly sets no bit and the view is not redrawn.
         */
        public String mDate;

        public String mAuthor;

        public String mCaption;

        public String mSubtitle;

        public final LinearLayout mContainer;

        public final TextView mTitleView;

        public String mTitle;

        /**
         * Views are assigned in parameter order. Most are TextViews, so a subclass that passes
         * bindings slots in the wrong order still compiles but wires the wrong view.
         */
        public DetailBindingBase(Object component, View root, int i, LinearLayout container, TextView titleView, TextView subtitleView, ImageView coverImage, TextView timeView, TextView countView, TextView tagView, TextView statusView, ImageView iconImage, TextView messageView, WebView webView) {
            super(component, root, i);
            this.mContainer = container;
            this.mTitleView = titleView;
            this.mSubtitleView = subtitleView;
            this.mCoverImage = coverImage;
            this.mTimeView = timeView;
            this.mCountView = countView;
            this.mTagView = tagView;
            this.mStatusView = statusView;
            this.mIconImage = iconImage;
            this.mMessageView = messageView;
            this.mWebView = webView;
        }

        public abstract void setDate(String date);

        public abstract void setAuthor(String author);

        public abstract void setCaption(String caption);

        public abstract void setSubtitle(String subtitle);

        public abstract void setTitle(String title);

    }
