/*
 * Sets up dependency injection for the app class. The constructor hands
 * ApplicationComponentManager a supplier that calls createComponent. createComponent builds a
 * DaggerAppComponent from the application-context, config and HTTP modules. generatedComponent
 * goes through that manager, and onCreate uses the resulting component to inject the running App
 * before the framework's own onCreate work.
 */
package app.core;

import android.app.Application;

import com.calleza.duoduo.test.App;
import com.king.frame.mvvmframe.di.module.ConfigModule;
import com.king.frame.mvvmframe.di.module.HttpModule;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.internal.Preconditions;

public abstract class BaseApplication extends Application implements GeneratedComponentManager {


    /**
     * Holds the supplier rather than a built component, so DaggerAppComponent is only constructed
     * when generatedComponent is first called.
     */
    public final ApplicationComponentManager appComponent;

    private Object createComponent() {
        DaggerAppComponent.AppComponentBuilder builder = new DaggerAppComponent.AppComponentBuilder();
        // The assignment sets the module and passes the same value to the requirement check, which
        // throws if it is null.
        Preconditions.checkBuilderRequirement(builder.applicationModule = new ApplicationContextModule(BaseApplication.this), ApplicationContextModule.class);
        // Builder modules still unset at this point get default instances, so the component
        // constructor receives three modules.
        if (builder.configModule == null) {
            builder.configModule = new ConfigModule();
        }
        if (builder.httpModule == null) {
            builder.httpModule = new HttpModule();
        }
        return new DaggerAppComponent(builder.applicationModule, builder.configModule, builder.httpModule);
    }

    public BaseApplication() {
        ComponentSupplier supplier = new ComponentSupplier() {
            @Override
            public Object get() {
                return BaseApplication.this.createComponent();
            }
        };
        this.appComponent = new ApplicationComponentManager(supplier);
    }

   @Override
    public final Object generatedComponent() {
        return this.appComponent.generatedComponent();
    }

    @Override
    public void onCreate() {
        ((AppInjector) this.generatedComponent()).inject((App) this);
        // The injection cast above requires the runtime object to be an App, otherwise it throws
        // ClassCastException.
        super.onCreate();
    }
}
