package app.core;

import androidx.fragment.app.Fragment;

import dagger.BindsInstance;
import dagger.Subcomponent;

import app.TestFragmentInjector;
import app.home.HomeDataFragmentInjector;
import app.home.HomeFragmentInjector;
import app.inject.callback.DataFragmentInjector;
import app.inject.callback.FragmentInjector;
import app.home.SearchFragmentInjector;
import app.search.SearchHistoryFragmentInjector;
import app.search.SearchResultFragmentInjector;
import app.tools.WatermarkFragmentInjector;

/**
 * Fragment-level graph, a child of ActivitySubcomponent through FragmentModule, so activity
 * bindings are visible here.
 */
@Subcomponent(modules = {
        ItemViewModule.class
})
public abstract class FragmentSubcomponent implements
        TestFragmentInjector,

        HomeDataFragmentInjector,
        HomeFragmentInjector,
        SearchFragmentInjector,
        SearchHistoryFragmentInjector,
        SearchResultFragmentInjector,
        DataFragmentInjector,
        FragmentInjector,
        WatermarkFragmentInjector,
        g.a.b.c.c_2,
        g.a.b.e.d.a.c_2,
        g.a.c.a
{

    // The Fragment passed in becomes injectable within this graph and its item-view children.
    @Subcomponent.Builder
    public interface FragmentSubcomponentBuilder extends g.a.b.e.c.c_2 {
        /**
         * Return type is narrowed to g.a.b.e.c.c_2 so FragmentModule can bind the builder under
         * that interface.
         */
        @Override
        g.a.b.e.c.c_2 b(@BindsInstance Fragment fragment);
    }
}
