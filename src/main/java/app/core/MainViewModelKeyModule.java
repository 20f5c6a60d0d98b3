/*
 * Dagger module that provides the main view model's fully qualified class name as a String
 * binding.
 */
package app.core;

import dagger.Module;
import dagger.Provides;

@Module
public final class MainViewModelKeyModule {

    private MainViewModelKeyModule() {}

    @Provides
    public static String provideMainViewModelName() {
        return "com.calleza.duoduo.test.MainViewModel";
    }
}
