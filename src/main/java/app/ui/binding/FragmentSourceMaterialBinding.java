/*
 * Abstract data-binding base that exposes a layout's ViewPager and TabLayout as final fields.
 * Concrete bindings, such as TabPagerContentBinding, cast these from their mapped view slots and
 * pass them up through this constructor after the ViewDataBinding arguments.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calleza.duoduo.util.TitleUtil;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentSourceMaterialBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final TabLayout tabLayout;

    public FragmentSourceMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager pager
        , TabLayout tabLayout
        , TitleUtil mine
        
    ) {
        // The binding component, root and local field count go to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.tabLayout = tabLayout;
    }

  
}
