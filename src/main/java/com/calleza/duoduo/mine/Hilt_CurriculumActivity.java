/*
 * Gives CurriculumActivity its injection step: inject casts the component it is handed to
 * CurriculumActivityInjector and injects this screen, so only a CurriculumActivity instance may
 * extend this class.
 */
package com.calleza.duoduo.mine;

import androidx.databinding.ViewDataBinding;

import app.mine.CurriculumActivityInjector;

import com.calleza.duoduo.base.HiltCommonActivity;
import com.king.frame.mvvmframe.base.BaseViewModel;

/**
 * Hilt's base of CurriculumActivity: it injects the screen through CurriculumActivityInjector.
 */
public abstract class Hilt_CurriculumActivity<VM extends BaseViewModel<?>, VDB extends ViewDataBinding> extends HiltCommonActivity<VM, VDB> {
  /**
   * Both casts throw ClassCastException when the component or this instance is of another type.
   */
  @Override
  protected void inject(Object component) {
    ((CurriculumActivityInjector) component).injectCurriculumActivity((CurriculumActivity) this);
  }
}
