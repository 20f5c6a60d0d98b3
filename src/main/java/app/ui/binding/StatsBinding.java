/*
 * Declares a binding with four fixed views and four stat strings whose setters a subclass
 * implements. bind attaches to an existing root view of the layout named below and casts the
 * result to this type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calleza.duoduo.R;

public abstract class StatsBinding extends ViewDataBinding {

    public StatsBinding(Object bindingComponent, View root, int localFieldCount, TextView valueView, TextView labelView, TextView unitView, LinearLayout statsLayout) {
        super(bindingComponent, root, localFieldCount);
        this.valueView = valueView;
        this.labelView = labelView;
        this.unitView = unitView;
        this.statsLayout = statsLayout;
    }

    public final TextView valueView;

    public final TextView labelView;

    public final TextView unitView;

    public final LinearLayout statsLayout;

    /**
     * Last value passed to setFirstStat; the next three fields pair with their own setters the
     * same way.
     */
    public String firstStat;

    public String secondStat;

    public String thirdStat;

    public String fourthStat;

    public abstract void setFirstStat(String stat);

    public abstract void setSecondStat(String stat);

    public abstract void setThirdStat(String stat);

    public abstract void setFourthStat(String stat);

    public static final int defaultState = 0;

    /**
     * The cast throws ClassCastException if the view's binding is of another type.
     */
    public static StatsBinding bind(View view) {
        return (StatsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.goods_item);
    }

}
