package app.core;

import android.app.Application;

import com.calleza.duoduo.test.App;
import com.king.frame.mvvmframe.di.module.ConfigModule;
import com.king.frame.mvvmframe.di.module.HttpModule;

/**
 * Application base that builds its dependency graph lazily and injects the App subclass before the
 * framework's onCreate runs.
 */
public abstract class BaseApplication extends Application implements g.a.c.b {


    public final g.a.b.e.e.d_2 appComponent;

    /**
     * Fills in the application module from this instance and defaults the config and http modules
     * when the builder left them unset.
     */
    private Object createComponent() {
        AppComponent2.AppComponentBuilder builder = new AppComponent2.AppComponentBuilder(null);
        g.b.b.a(builder.applicationModule = new g.a.b.e.f.b(BaseApplication.this), g.a.b.e.f.b.class);
        if (builder.configModule == null) {
            builder.configModule = new ConfigModule();
        }
        if (builder.httpModule == null) {
            builder.httpModule = new HttpModule();
        }
        return new AppComponent2(builder.applicationModule, builder.configModule, builder.httpModule, null);
    }

    /**
     * The component is not built here; the supplier defers createComponent until
     * generatedComponent is first asked for.
     */
    public BaseApplication() {
        g.a.b.e.e.e_2 supplier = new g.a.b.e.e.e_2() {
            @Override
            public Object a() {
                return BaseApplication.this.createComponent();
            }
        };
        this.appComponent = new g.a.b.e.e.d_2(supplier);
    }

   @Override
    public final Object generatedComponent() {
        return this.appComponent.generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injection happens before super.onCreate so injected fields are ready for anything the
        // base onCreate triggers; the cast to App fails for any other subclass.
        AppInjector generatedComponent = (AppInjector) this.generatedComponent();
        generatedComponent.inject((App)this);
        super.onCreate();
    }
}
