package app.core;

import dagger.Binds;

/**
 * Installed by AppComponent, so service graphs sit directly under the singleton root.
 */
@dagger.Module(subcomponents = ServiceSubcomponent.class)
public interface ServiceModule {

    /**
     * Lets the service builder be requested as g.a.b.e.c.d_2.
     */
    @Binds
    g.a.b.e.c.d_2 bindServiceSubcomponentBuilder(ServiceSubcomponent.ServiceSubcomponentBuilder builder);

}
