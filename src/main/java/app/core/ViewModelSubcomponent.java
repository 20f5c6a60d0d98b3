package app.core;

import com.king.frame.mvvmframe.base.DataViewModel_HiltModules;

import d.p.w;

import dagger.BindsInstance;
import dagger.Subcomponent;

import app.home.HomeViewModelModule;
import app.mine.CurriculumViewModelModule;
import app.mine.MemberViewModelModule;
import app.mine.SeckillViewModelModule;
import app.home.di.SearchViewModelModule;
import app.tools.ToolsViewModelModule;

/**
 * Per-ViewModel graph; each view-model module here must match its key module in DataSubcomponent.
 */
@Subcomponent(modules = {
        ToolsViewModelModule.class,
        HomeViewModelModule.class,
        CurriculumViewModelModule.class,
        DataViewModel_HiltModules.BindsModule.class,
        g.a.b.e.d.d_2.class,
        AppViewModelModule.class,
        MemberViewModelModule.class,
        SearchViewModelModule.class,
        SeckillViewModelModule.class,
})
public abstract class ViewModelSubcomponent implements g.a.b.c.d_2,
        g.a.b.e.d.b.b_2,
        g.a.c.a {

    // The w handle passed in becomes injectable into view models built from this graph.
    @Subcomponent.Builder
    public interface ViewModelSubcomponentBuilder extends g.a.b.e.c.f_2 {
        /**
         * Narrowed return type lets ViewModelModule bind the builder as g.a.b.e.c.f_2.
         */
        @Override
        g.a.b.e.c.f_2 b(@BindsInstance w handle);
    }
}
