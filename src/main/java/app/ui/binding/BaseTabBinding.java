/*
 * Keeps the ViewPager and TabLayout of a tabbed layout for code that drives the pages and tabs.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calleza.duoduo.util.TitleUtil;
import com.google.android.material.tabs.TabLayout;

public abstract class BaseTabBinding extends ViewDataBinding {

    public final ViewPager viewPager;
    public final TabLayout tabLayout;

    public BaseTabBinding(Object component, View root, int count, ViewPager viewPager, RecyclerView recyclerView, TextView textView, TabLayout tabLayout, TitleUtil titleUtil) {
        // The RecyclerView, TextView and TitleUtil arguments are accepted but not stored, so only
        // viewPager and tabLayout can be reached through this binding.
        super(component, root, count);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }
}
