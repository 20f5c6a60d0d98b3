// Stand-in for MVVMFrame's com.king.frame.mvvmframe.base.DataViewModel (com.github.jenly1314:mvvmframe is
// not served by the registry): the plain BaseViewModel over BaseModel that Hilt builds.
package com.king.frame.mvvmframe.base;

import android.app.Application;

import androidx.annotation.NonNull;

import javax.inject.Inject;

public class DataViewModel extends BaseViewModel<BaseModel> {

    @Inject
    public DataViewModel(@NonNull Application application, BaseModel model) {
        super(application, model);
    }
}
