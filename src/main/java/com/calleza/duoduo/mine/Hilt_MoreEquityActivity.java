/*
 * Gives MoreEquityActivity its injection step: inject casts the component it is handed to
 * MoreEquityActivityInjector and injects this screen, so only a MoreEquityActivity instance may
 * extend this class.
 */
package com.calleza.duoduo.mine;

import androidx.databinding.ViewDataBinding;

import app.mine.MoreEquityActivityInjector;

import com.calleza.duoduo.base.HiltCommonActivity;
import com.king.frame.mvvmframe.base.BaseViewModel;

/**
 * Hilt's base of MoreEquityActivity: it injects the screen through MoreEquityActivityInjector.
 */
public abstract class Hilt_MoreEquityActivity<VM extends BaseViewModel<?>, VDB extends ViewDataBinding> extends HiltCommonActivity<VM, VDB> {
  /**
   * Both casts throw ClassCastException when the component or this instance is of another type.
   */
  @Override
  protected void inject(Object component) {
    ((MoreEquityActivityInjector) component).injectMoreEquityActivity((MoreEquityActivity) this);
  }
}
