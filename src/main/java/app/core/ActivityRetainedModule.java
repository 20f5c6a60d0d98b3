package app.core;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * Makes ActivityRetainedSubcomponent a child of AppComponent, which installs this module.
 */
@dagger.Module(subcomponents = ActivityRetainedSubcomponent.class)
public interface ActivityRetainedModule {

    /**
     * Lets the data builder be requested as ActivityRetainedComponentBuilder.
     */
    @Binds
    ActivityRetainedComponentBuilder bindActivityRetainedSubcomponentBuilder(ActivityRetainedSubcomponent.ActivityRetainedSubcomponentBuilder builder);

}
