// Part of the MVVMFrame stand-in (com.github.jenly1314:mvvmframe is not served by the registry): the factory
// of DataViewModel_HiltModules.KeyModule.provide().
package com.king.frame.mvvmframe.base;

import javax.inject.Provider;

public final class DataViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {

    @Override
    public String get() {
        return provide();
    }

    public static DataViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return new DataViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    public static String provide() {
        return DataViewModel_HiltModules.KeyModule.provide();
    }
}
