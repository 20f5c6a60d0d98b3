package app.core;

import dagger.Binds;

/**
 * Installed by DataSubcomponent, so view-model graphs are children of the data graph.
 */
@dagger.Module(subcomponents = ViewModelSubcomponent.class)
public interface ViewModelModule {

    /**
     * Lets the view-model builder be requested as g.a.b.e.c.f_2.
     */
    @Binds
    g.a.b.e.c.f_2 bindViewModelSubcomponentBuilder(ViewModelSubcomponent.ViewModelSubcomponentBuilder builder);

}
