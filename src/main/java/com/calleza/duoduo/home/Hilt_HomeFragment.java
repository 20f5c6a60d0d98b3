/*
 * Base for HomeFragment that adds Hilt field injection on top of BaseFragment. Each onAttach
 * overload builds the fragment's wrapped context once and then calls inject, which takes the
 * component from a lazily built FragmentComponentManager and passes the subclass to
 * HomeFragmentInjector. getContext and onGetLayoutInflater hand out contexts wrapped with this
 * fragment, and the default ViewModel factory is replaced by Hilt's fragment factory.
 */
package com.calleza.duoduo.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.home.HomeFragmentInjector;

import com.king.frame.mvvmframe.base.BaseFragment;
import com.king.frame.mvvmframe.base.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_HomeFragment<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseFragment<VM, VDB> implements GeneratedComponentManager {
/**
 * Wrapper around the host context, made on the first attach and returned by every later getContext
 * call.
 */
private ContextWrapper componentContext;
  /**
   * Only the first call does work, and it reads the flag from the same host context as the
   * wrapper, so the two always come from one attach.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * While false, getContext returns null whenever the fragment has no host, even though the
   * wrapper is cached.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();
  private boolean injected = false;
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // A fragment reattached to another activity would keep a wrapper around the old one, so this
    // fails with the message below unless the wrapper's activity is the one attaching now.
    Preconditions.checkState(wrappedActivity == null
            || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Example: after detach super.getContext() is null; with the flag false this returns null
    // rather than the stale wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final Object generatedComponent() {
    return getOrCreateComponentManager().generatedComponent();
  }

  /**
   * Creates the component manager that manages the fragment's component.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Returns the component manager that manages the fragment's component.
   */
  public GeneratedComponentManager componentManager() {
    return getOrCreateComponentManager();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The inherited factory is the delegate for ViewModels Hilt's factory does not provide.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive a context wrapped with this fragment instead of the bare one from the
    // superclass.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(cloned, this));
  }

  /**
   * The flag is set before the injector runs, so a second attach does not inject again; this must
   * be a HomeFragment or the cast throws ClassCastException.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((HomeFragmentInjector) generatedComponent()).injectHomeFragment((HomeFragment) this);
    }
  }
  public final FragmentComponentManager getOrCreateComponentManager() {
    // Double-checked locking on the volatile field: at most one manager is created, even if
    // threads race here.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

}
