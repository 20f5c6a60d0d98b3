/*
 * Abstract binding base holding a title view, an icon view and three string properties: footer,
 * hint and label. A subclass implements their setters, and bind attaches an existing view through
 * the default binding component.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calleza.duoduo.R;

    public abstract class ItemBindingBase extends ViewDataBinding {

        public final static int sDefault = 0;

        public final TextView mTitleView;

        public final ImageView mIconView;

        /**
         * ItemCardBinding's setters write these fields and its executeBindings reads them.
         * Assigning one directly sets no dirty bit, so nothing is redrawn.
         */
        public String mFooter;

        public String mHint;

        public String mLabel;

        public ItemBindingBase(Object component, View root, int i, TextView textView, ImageView iconView) {
            super(component, root, i);
            this.mTitleView = textView;
            this.mIconView = iconView;
        }

        public abstract void setFooter(String footer);

        public abstract void setHint(String hint);

        public abstract void setLabel(String label);

        /**
         * The cast fails with ClassCastException if the layout's binding does not extend this
         * class.
         */
        public static ItemBindingBase bind(View view) {
            return (ItemBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.curriculun_item);
        }

    }
