/*
 * Gives AgreementActivity its injection step: inject casts the component it is handed to
 * AgreementActivityInjector and injects this screen, so only an AgreementActivity instance may
 * extend this class.
 */
package com.calleza.duoduo.mine;

import androidx.databinding.ViewDataBinding;

import app.mine.AgreementActivityInjector;

import com.calleza.duoduo.base.HiltCommonActivity;
import com.king.frame.mvvmframe.base.BaseViewModel;

/**
 * Hilt's base of AgreementActivity: it injects the screen through AgreementActivityInjector.
 */
public abstract class Hilt_AgreementActivity<VM extends BaseViewModel<?>, VDB extends ViewDataBinding> extends HiltCommonActivity<VM, VDB> {
  /**
   * Both casts throw ClassCastException when the component or this instance is of another type.
   */
  @Override
  protected void inject(Object component) {
    ((AgreementActivityInjector) component).injectAgreementActivity((AgreementActivity) this);
  }
}
