/*
 * Abstract binding base holding a title view and a divider view. bind attaches an existing view of
 * the layout through the default binding component.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calleza.duoduo.R;

    public abstract class HeaderBindingBase extends ViewDataBinding {

        public final static int sDefault = 0;

        public final TextView mTitleView;

        public final View mDivider;

        public HeaderBindingBase(Object component, View root, int i, TextView textView, View divider) {
            super(component, root, i);
            this.mTitleView = textView;
            this.mDivider = divider;
        }

        /**
         * Throws ClassCastException if the binding created for that layout does not extend this
         * class.
         */
        public static HeaderBindingBase bind(View view) {
            return (HeaderBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.custom_tab);
        }

    }
