package app.core;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Installed by ActivityRetainedSubcomponent, so view-model graphs are children of the
 * activity-retained graph.
 */
@dagger.Module(subcomponents = ViewModelSubcomponent.class)
public interface ViewModelModule {

    /**
     * Lets the view-model builder be requested as ViewModelComponentBuilder.
     */
    @Binds
    ViewModelComponentBuilder bindViewModelSubcomponentBuilder(ViewModelSubcomponent.ViewModelSubcomponentBuilder builder);

}
