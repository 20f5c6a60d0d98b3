/*
 * Gives MemberActivity its injection step: inject casts the component it is handed to
 * MemberActivityInjector and injects this screen, so only a MemberActivity instance may extend
 * this class.
 */
package com.calleza.duoduo.mine;

import androidx.databinding.ViewDataBinding;

import app.mine.MemberActivityInjector;

import com.calleza.duoduo.base.HiltCommonActivity;
import com.king.frame.mvvmframe.base.BaseViewModel;

/**
 * Hilt's base of MemberActivity: it injects the screen through MemberActivityInjector.
 */
public abstract class Hilt_MemberActivity<VM extends BaseViewModel<?>, VDB extends ViewDataBinding> extends HiltCommonActivity<VM, VDB> {
  /**
   * Both casts throw ClassCastException when either type does not match.
   */
  @Override
  protected void inject(Object component) {
    ((MemberActivityInjector) component).injectMemberActivity((MemberActivity) this);
  }
}
