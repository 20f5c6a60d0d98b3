package app.core;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Declaring the subcomponent here makes it a child of whichever component installs this module.
 */
@dagger.Module(subcomponents = ActivitySubcomponent.class)
public interface ActivityModule {

    /**
     * Exposes the activity builder under the ActivityComponentBuilder supertype.
     */
    @Binds
    ActivityComponentBuilder bindActivitySubcomponentBuilder(ActivitySubcomponent.ActivitySubcomponentBuilder builder);

}
