/*
 * Gives SeckillActivity its injection step: inject casts the component it is handed to
 * SeckillActivityInjector and injects this screen, so only a SeckillActivity instance may extend
 * this class.
 */
package com.calleza.duoduo.mine;

import androidx.databinding.ViewDataBinding;

import app.mine.SeckillActivityInjector;

import com.calleza.duoduo.base.HiltCommonActivity;
import com.king.frame.mvvmframe.base.BaseViewModel;

/**
 * Hilt's base of SeckillActivity: it injects the screen through SeckillActivityInjector.
 */
public abstract class Hilt_SeckillActivity<VM extends BaseViewModel<?>, VDB extends ViewDataBinding> extends HiltCommonActivity<VM, VDB> {
  /**
   * Both casts throw ClassCastException when the component or this instance is of another type.
   */
  @Override
  protected void inject(Object component) {
    ((SeckillActivityInjector) component).injectSeckillActivity((SeckillActivity) this);
  }
}
