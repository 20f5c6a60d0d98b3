// Stand-in for MVVMFrame's com.king.frame.mvvmframe.di.module.RepositoryModule (com.github.jenly1314:mvvmframe
// is not served by the registry): the module AppComponent names; DaggerAppComponent hands DataRepository to the
// view models' BaseModel as their IDataRepository.
package com.king.frame.mvvmframe.di.module;

import dagger.Module;

@Module
public abstract class RepositoryModule {
}
