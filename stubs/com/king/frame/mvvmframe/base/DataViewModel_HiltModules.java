// Part of the MVVMFrame stand-in (com.github.jenly1314:mvvmframe is not served by the registry): DataViewModel's
// Hilt modules, which the app's subcomponents name, and its view-model key.
package com.king.frame.mvvmframe.base;

import dagger.Module;
import dagger.Provides;

public final class DataViewModel_HiltModules {

    /**
     * Empty here; Hilt's generated module binds DataViewModel into its view-model map.
     */
    @Module
    public abstract static class BindsModule {
    }

    @Module
    public static final class KeyModule {

        @Provides
        public static String provide() {
            return "com.king.frame.mvvmframe.base.DataViewModel";
        }
    }
}
