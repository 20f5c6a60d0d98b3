/*
 * Abstract binding base holding an icon view, a count view, a text view and title, author, caption
 * and subtitle strings. A subclass implements four setters, and bind attaches an existing view
 * through the default binding component.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calleza.duoduo.R;

    public abstract class TextBindingBase extends ViewDataBinding {

        public final static int sDefault = 0;

        public final ImageView mIconView;

        public final TextView mCountView;

        public String mTitle;

        public String mAuthor;

        public String mCaption;

        public String mSubtitle;

        public final TextView mTextView;

        /**
         * Views are matched by position, and three parameters share the TextView type, so a
         * subclass must pass its slots in exactly this order.
         */
        public TextBindingBase(Object component, View root, int i, ImageView iconView, TextView titleLayout, TextView textView, TextView countView) {
            super(component, root, i);
            this.mIconView = iconView;
            this.mCountView = countView;
            this.mTextView = textView;
        }

        public abstract void setTitle(String title);

        public abstract void setSubtitle(String subtitle);

        public abstract void setCaption(String caption);

        public abstract void setContent(String content);

        /**
         * The cast fails with ClassCastException if the layout's binding does not extend this
         * class.
         */
        public static TextBindingBase bind(View view) {
            return (TextBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_rv_content_item);
        }

    }
