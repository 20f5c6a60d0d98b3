package app.core;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

/**
 * Installed by FragmentSubcomponent, so view-with-fragment graphs sit under fragment graphs.
 */
@dagger.Module(subcomponents = ViewWithFragmentSubcomponent.class)
public interface ViewWithFragmentModule {

    /**
     * Lets the view-with-fragment builder be requested as ViewWithFragmentComponentBuilder.
     */
    @Binds
    ViewWithFragmentComponentBuilder bindViewWithFragmentSubcomponentBuilder(ViewWithFragmentSubcomponent.ViewWithFragmentSubcomponentBuilder builder);
}
