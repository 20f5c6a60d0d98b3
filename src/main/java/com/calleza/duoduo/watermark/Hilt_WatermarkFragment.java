/*
 * Base class for WatermarkFragment that adds Hilt injection to BaseFragment. On attach, it builds
 * a context wrapper that ties the fragment's context to its Hilt component, then injects the
 * fragment once through WatermarkFragmentComponent. getContext and the layout inflater both hand
 * out wrapped contexts, so lookups made through them can reach the component. The component
 * manager is built lazily, and the default ViewModel factory is routed through Hilt.
 */
package com.calleza.duoduo.watermark;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.king.frame.mvvmframe.base.BaseFragment;
import com.king.frame.mvvmframe.base.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import app.di.WatermarkFragmentComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_WatermarkFragment<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseFragment<VM, VDB> implements GeneratedComponentManager {
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * Built on the first attach and kept afterwards. getContext returns it in place of the raw
   * context.
   */
  private ContextWrapper componentContext;
  private boolean disableGetContextFix;
  private boolean injected = false;

  /**
   * Does its work only while the wrapper is unset, so the wrapper and the flag are fixed by the
   * first attach.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(context, this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);

  }

  @Override
  public Context getContext() {
    // If the fragment is detached and the fix is not disabled, this returns null as a plain
    // fragment would, instead of building a wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;

  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  /**
   * The flag makes injection happen once, even though both onAttach overloads call this method.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((WatermarkFragmentComponent) generatedComponent()).injectWatermarkFragment(((WatermarkFragment) this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is built before injection, so any injected value that needs a context can find
    // it.
    initializeComponentContext();
    inject();

  }
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // The kept wrapper still points at the first activity. Attaching to a different activity fails
    // this check instead of leaving the fragment on a stale context.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();

  }
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle inst) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(inst);
    // Views inflated with this inflater get a context wrapped around the fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));

  }
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());}
  /**
   * Double-checked locking: the outer null test skips the lock once the manager exists, and the
   * inner test stops a second manager from being created.
   */
  public final FragmentComponentManager componentManagerInternal() {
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
