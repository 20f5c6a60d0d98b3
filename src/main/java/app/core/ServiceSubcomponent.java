/*
 * Declares a service graph holding only the bound Service plus parent bindings.
 */
package app.core;

import android.app.Service;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

/**
 * With no modules and no injector interfaces, it declares no service injection.
 */
@Subcomponent()
public abstract class ServiceSubcomponent implements GeneratedComponent {

    @Subcomponent.Builder
    public interface ServiceSubcomponentBuilder extends ServiceComponentBuilder {
        @Override
        ServiceComponentBuilder service(@BindsInstance Service service);
    }
}
