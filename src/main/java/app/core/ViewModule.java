package app.core;

import dagger.Binds;

/**
 * Installed by ActivitySubcomponent, so view graphs are children of activity graphs.
 */
@dagger.Module(subcomponents = ViewSubcomponent.class)
public interface ViewModule {

    /**
     * Lets the view builder be requested as g.a.b.e.c.e_2.
     */
    @Binds
    g.a.b.e.c.e_2 bindViewSubcomponentBuilder(ViewSubcomponent.ViewSubcomponentBuilder builder);

}
