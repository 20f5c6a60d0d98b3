/*
 * Members-injection hook for App, implemented by the root AppComponent.
 */
package app.core;

import com.calleza.duoduo.test.App;

public interface AppInjector {

    void inject(App app);
}
