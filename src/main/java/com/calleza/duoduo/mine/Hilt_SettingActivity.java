/*
 * Gives SettingActivity its injection step: inject casts the component it is handed to
 * SettingActivityInjector and injects this screen, so only a SettingActivity instance may extend
 * this class.
 */
package com.calleza.duoduo.mine;

import androidx.databinding.ViewDataBinding;

import app.mine.SettingActivityInjector;

import com.calleza.duoduo.base.HiltCommonActivity;
import com.king.frame.mvvmframe.base.BaseViewModel;

/**
 * Hilt's base of SettingActivity: it injects the screen through SettingActivityInjector.
 */
public abstract class Hilt_SettingActivity<VM extends BaseViewModel<?>, VDB extends ViewDataBinding> extends HiltCommonActivity<VM, VDB> {
  /**
   * Both casts throw ClassCastException when the component or this instance is of another type.
   */
  @Override
  protected void inject(Object component) {
    ((SettingActivityInjector) component).injectSettingActivity((SettingActivity) this);
  }
}
