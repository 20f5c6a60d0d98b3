/*
 * Gives ServiceActivity its injection step: inject casts the component it is handed to
 * ServiceActivityInjector and injects this screen, so only a ServiceActivity instance may extend
 * this class.
 */
package com.calleza.duoduo.mine;

import androidx.databinding.ViewDataBinding;

import app.mine.ServiceActivityInjector;

import com.calleza.duoduo.base.HiltCommonActivity;
import com.king.frame.mvvmframe.base.BaseViewModel;

/**
 * Hilt's base of ServiceActivity: it injects the screen through ServiceActivityInjector.
 */
public abstract class Hilt_ServiceActivity<VM extends BaseViewModel<?>, VDB extends ViewDataBinding> extends HiltCommonActivity<VM, VDB> {
  /**
   * Both casts throw ClassCastException when the component or this instance is of another type.
   */
  @Override
  protected void inject(Object component) {
    ((ServiceActivityInjector) component).injectServiceActivity((ServiceActivity) this);
  }
}
