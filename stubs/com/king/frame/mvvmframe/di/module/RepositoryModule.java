// Stand-in for MVVMFrame's com.king.frame.mvvmframe.di.module.RepositoryModule (com.github.jenly1314:mvvmframe
// is not served by the registry): binds DataRepository as the IDataRepository the view models' BaseModel uses.
package com.king.frame.mvvmframe.di.module;

import com.king.frame.mvvmframe.data.DataRepository;
import com.king.frame.mvvmframe.data.IDataRepository;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RepositoryModule {

    @Binds
    abstract IDataRepository bindDataRepository(DataRepository dataRepository);
}
