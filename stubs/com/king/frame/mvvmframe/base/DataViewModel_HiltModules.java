// Part of the MVVMFrame stand-in (com.github.jenly1314:mvvmframe is not served by the registry): DataViewModel's
// Hilt modules, its view-model key and its binding as a ViewModel.
package com.king.frame.mvvmframe.base;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

public final class DataViewModel_HiltModules {

    private DataViewModel_HiltModules() {
    }

    @Module
    public abstract static class BindsModule {

        private BindsModule() {
        }

        @Binds
        public abstract ViewModel binds(DataViewModel vm);
    }

    @Module
    public static final class KeyModule {

        private KeyModule() {
        }

        @Provides
        public static String provide() {
            return "com.king.frame.mvvmframe.base.DataViewModel";
        }
    }
}
