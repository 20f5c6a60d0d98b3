package app.core;

import com.king.frame.mvvmframe.di.module.ConfigModule;
import com.king.frame.mvvmframe.di.module.HttpModule;
import com.king.frame.mvvmframe.di.module.RepositoryModule;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Root singleton graph; data and service subcomponents hang from it through DataModule and
 * ServiceModule.
 */
@Component(modules = {
        DataModule.class,
        ServiceModule.class,
        g.a.b.e.f.b.class,
        ConfigModule.class,
        g.a.b.d.b.class,
        HttpModule.class,
        RepositoryModule.class,
})
@Singleton
public abstract class AppComponent implements AppInjector,
        g.a.b.d.a.a_2,
        g.a.b.e.e.c_2.a,
        g.a.c.a {
}
