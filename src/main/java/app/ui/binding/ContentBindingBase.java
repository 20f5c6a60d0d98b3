/*
 * Abstract data-binding base that holds an icon view, a text view and a content string. A subclass
 * implements setContent, and bind attaches an existing view through the library's default binding
 * component.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calleza.duoduo.R;

    public abstract class ContentBindingBase extends ViewDataBinding {

        public final static int sDefault = 0;

        public final ImageView mIconView;

        public final TextView mTextView;

        public String mContent;

        public ContentBindingBase(Object component, View root, int i, ImageView iconView, TextView textView) {
            super(component, root, i);
            this.mIconView = iconView;
            this.mTextView = textView;
        }

        public abstract void setContent(String content);

        /**
         * The cast succeeds only when the binding created for that layout extends this class;
         * otherwise it throws ClassCastException.
         */
        public static ContentBindingBase bind(View view) {
            return (ContentBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_data_item);
        }

    }
