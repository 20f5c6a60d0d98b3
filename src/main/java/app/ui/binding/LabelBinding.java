/*
 * Declares a binding with three fixed views and five label strings, each paired with an abstract
 * setter that a subclass implements. bind attaches a binding to an existing root view of the
 * layout named below and casts the result.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calleza.duoduo.R;

public abstract class LabelBinding extends ViewDataBinding {

    public LabelBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, ImageView iconView, LinearLayout infoLayout) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.infoLayout = infoLayout;
    }

    public final TextView titleView;

    public final ImageView iconView;

    public final LinearLayout infoLayout;

    /**
     * Holds the value last passed to setFirstLabel; the four fields after it pair with their own
     * setters the same way.
     */
    public String firstLabel;

    public String secondLabel;

    public String thirdLabel;

    public String fourthLabel;

    public String fifthLabel;

    public abstract void setFirstLabel(String label);

    public abstract void setSecondLabel(String label);

    public abstract void setThirdLabel(String label);

    public abstract void setFourthLabel(String label);

    public abstract void setFifthLabel(String label);

    public static final int defaultState = 0;

    public static LabelBinding bind(View view) {
        return (LabelBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.college_item);
    }

}
