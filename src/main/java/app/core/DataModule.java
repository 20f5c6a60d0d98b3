package app.core;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * Makes DataSubcomponent a child of AppComponent, which installs this module.
 */
@dagger.Module(subcomponents = DataSubcomponent.class)
public interface DataModule {

    /**
     * Lets the data builder be requested as ActivityRetainedComponentBuilder.
     */
    @Binds
    ActivityRetainedComponentBuilder bindDataSubcomponentBuilder(DataSubcomponent.DataSubcomponentBuilder builder);

}
