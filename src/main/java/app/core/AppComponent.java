package app.core;

import com.king.frame.mvvmframe.di.module.ConfigModule;
import com.king.frame.mvvmframe.di.module.HttpModule;
import com.king.frame.mvvmframe.di.module.RepositoryModule;

import dagger.Component;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Root singleton graph; activity-retained and service subcomponents hang from it through
 * ActivityRetainedModule and ServiceModule.
 */
@Component(modules = {
        ActivityRetainedModule.class,
        ServiceModule.class,
        ApplicationContextModule.class,
        ConfigModule.class,
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
        HttpModule.class,
        RepositoryModule.class,
})
@Singleton
public abstract class AppComponent implements AppInjector,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        GeneratedComponent {
}
