package app.core;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

/**
 * Installed by AppComponent, so service graphs sit directly under the singleton root.
 */
@dagger.Module(subcomponents = ServiceSubcomponent.class)
public interface ServiceModule {

    /**
     * Lets the service builder be requested as ServiceComponentBuilder.
     */
    @Binds
    ServiceComponentBuilder bindServiceSubcomponentBuilder(ServiceSubcomponent.ServiceSubcomponentBuilder builder);

}
