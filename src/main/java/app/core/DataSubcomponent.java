package app.core;

import com.king.frame.mvvmframe.base.DataViewModel_HiltModules;

import dagger.Subcomponent;

import app.home.HomeViewModelKeyModule;
import app.mine.CurriculumViewModelKeyModule;
import app.mine.MemberViewModelKeyModule;
import app.mine.SeckillViewModelKeyModule;
import app.home.di.SearchViewModelKeyModule;
import app.tools.ToolsViewModelKeyModule;

/**
 * Retained-data level graph; it installs ActivityModule, so activity subcomponents are its
 * children.
 */
@Subcomponent(modules = {
        ActivityModule.class,
        ViewModelModule.class,
        ToolsViewModelKeyModule.class,
        HomeViewModelKeyModule.class,
        CurriculumViewModelKeyModule.class,
        DataViewModel_HiltModules.KeyModule.class,
        g.a.b.e.e.g_2.class,
        AppViewModelKeyModule.class,
        MemberViewModelKeyModule.class,
        SearchViewModelKeyModule.class,
        SeckillViewModelKeyModule.class,
})
public abstract class DataSubcomponent implements g.a.b.c.b,
        g.a.b.e.e.a.a_2,
        g.a.b.e.e.c_2.c_3,
        g.a.c.a {


    // No method with a bound instance is declared, so this graph receives no extra seed object
    // when built.
    @Subcomponent.Builder
    public interface DataSubcomponentBuilder extends g.a.b.e.c.b {
    }

}
