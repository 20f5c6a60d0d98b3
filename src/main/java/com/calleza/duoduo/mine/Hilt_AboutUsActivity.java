/*
 * Gives AboutUsActivity its injection step: inject casts the component it is handed to
 * AboutUsActivityInjector and injects this screen, so only an AboutUsActivity instance may extend
 * this class.
 */
package com.calleza.duoduo.mine;

import androidx.databinding.ViewDataBinding;

import app.mine.AboutUsActivityInjector;

import com.calleza.duoduo.base.HiltCommonActivity;
import com.king.frame.mvvmframe.base.BaseViewModel;

/**
 * Hilt's base of AboutUsActivity: it injects the screen through AboutUsActivityInjector.
 */
public abstract class Hilt_AboutUsActivity<VM extends BaseViewModel<?>, VDB extends ViewDataBinding> extends HiltCommonActivity<VM, VDB> {
  /**
   * Both casts throw ClassCastException when the component or this instance is of another type.
   */
  @Override
  protected void inject(Object component) {
    ((AboutUsActivityInjector) component).injectAboutUsActivity((AboutUsActivity) this);
  }
}
