/*
 * Gives PaymentSuccessfulActivity its injection step: inject casts the component it is handed to
 * PaymentSuccessfulActivityInjector and injects this screen, so only a PaymentSuccessfulActivity
 * instance may extend this class.
 */
package com.calleza.duoduo.mine;

import androidx.databinding.ViewDataBinding;

import app.mine.PaymentSuccessfulActivityInjector;

import com.calleza.duoduo.base.HiltCommonActivity;
import com.king.frame.mvvmframe.base.BaseViewModel;

/**
 * Hilt's base of PaymentSuccessfulActivity: it injects the screen through PaymentSuccessfulActivityInjector.
 */
public abstract class Hilt_PaymentSuccessfulActivity<VM extends BaseViewModel<?>, VDB extends ViewDataBinding> extends HiltCommonActivity<VM, VDB> {
  /**
   * Both casts throw ClassCastException when the component or this instance is of another type.
   */
  @Override
  protected void inject(Object component) {
    ((PaymentSuccessfulActivityInjector) component).injectPaymentSuccessfulActivity((PaymentSuccessfulActivity) this);
  }
}
