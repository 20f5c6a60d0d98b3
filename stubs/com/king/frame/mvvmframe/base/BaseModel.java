// Stand-in for MVVMFrame's com.king.frame.mvvmframe.base.BaseModel (com.github.jenly1314:mvvmframe is not
// served by the registry): the model a view model reaches its repository through.
package com.king.frame.mvvmframe.base;

import com.king.frame.mvvmframe.data.IDataRepository;

import javax.inject.Inject;

public class BaseModel {

    private final IDataRepository mDataRepository;

    @Inject
    public BaseModel(IDataRepository dataRepository) {
        this.mDataRepository = dataRepository;
    }

    /** The Retrofit service of the given interface, built by the repository. */
    public <T> T getRetrofitService(Class<T> service) {
        return mDataRepository.getRetrofitService(service);
    }
}
