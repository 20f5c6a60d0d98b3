/*
 * Gives OrderDetailsActivity its injection step: inject casts the component it is handed to
 * OrderDetailsActivityInjector and injects this screen, so only an OrderDetailsActivity instance
 * may extend this class.
 */
package com.calleza.duoduo.mine;

import androidx.databinding.ViewDataBinding;

import app.mine.OrderDetailsActivityInjector;

import com.calleza.duoduo.base.HiltCommonActivity;
import com.king.frame.mvvmframe.base.BaseViewModel;

/**
 * Hilt's base of OrderDetailsActivity: it injects the screen through OrderDetailsActivityInjector.
 */
public abstract class Hilt_OrderDetailsActivity<VM extends BaseViewModel<?>, VDB extends ViewDataBinding> extends HiltCommonActivity<VM, VDB> {
  /**
   * Both casts throw ClassCastException when the component or this instance is of another type.
   */
  @Override
  protected void inject(Object component) {
    ((OrderDetailsActivityInjector) component).injectOrderDetailsActivity((OrderDetailsActivity) this);
  }
}
