package app.core;

import dagger.Binds;

/**
 * Declaring the subcomponent here makes it a child of whichever component installs this module.
 */
@dagger.Module(subcomponents = ActivitySubcomponent.class)
public interface ActivityModule {

    /**
     * Exposes the activity builder under the g.a.b.e.c.a supertype.
     */
    @Binds
    g.a.b.e.c.a bindActivitySubcomponentBuilder(ActivitySubcomponent.ActivitySubcomponentBuilder builder);

}
