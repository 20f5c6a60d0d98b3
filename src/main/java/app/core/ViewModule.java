package app.core;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;

/**
 * Installed by ActivitySubcomponent, so view graphs are children of activity graphs.
 */
@dagger.Module(subcomponents = ViewSubcomponent.class)
public interface ViewModule {

    /**
     * Lets the view builder be requested as ViewComponentBuilder.
     */
    @Binds
    ViewComponentBuilder bindViewSubcomponentBuilder(ViewSubcomponent.ViewSubcomponentBuilder builder);

}
