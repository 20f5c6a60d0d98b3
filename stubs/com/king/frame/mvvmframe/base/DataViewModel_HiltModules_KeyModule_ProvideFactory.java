// Part of the MVVMFrame stand-in (com.github.jenly1314:mvvmframe is not served by the registry): the static
// provider of DataViewModel_HiltModules.KeyModule.provide() that DaggerAppComponent calls.
package com.king.frame.mvvmframe.base;

public final class DataViewModel_HiltModules_KeyModule_ProvideFactory {
    public static String provide() {
        return DataViewModel_HiltModules.KeyModule.provide();
    }
}
