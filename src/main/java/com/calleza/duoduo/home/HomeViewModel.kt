/*
 * Extends DataViewModel with the given application and model; its onCreate only calls the base
 * class.
 */
package com.calleza.duoduo.home

import android.app.Application

import com.king.frame.mvvmframe.base.BaseModel
import com.king.frame.mvvmframe.base.DataViewModel

/**
 * @function 首页模块的ViewModel
 *
 */
class HomeViewModel(application: Application, model: BaseModel?): DataViewModel(application, model){

    override fun onCreate() {
        super.onCreate()
    }

}
