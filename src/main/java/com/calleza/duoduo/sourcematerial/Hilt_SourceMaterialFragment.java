/*
 * Base fragment that lets Hilt inject SourceMaterialFragment and gives it a context bound to the
 * fragment's component. On attach the host context is wrapped a single time and inject() runs;
 * inject() lazily creates the FragmentComponentManager, casts its component to
 * SourceMaterialFragmentInjector and injects this fragment, with a flag keeping that to one pass.
 * getContext() and onGetLayoutInflater() return wrapped contexts so lookups and inflated views see
 * the component. The default ViewModel factory goes through Hilt's fragment factory, wrapping the
 * superclass's.
 */
package com.calleza.duoduo.sourcematerial;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.king.frame.mvvmframe.base.BaseFragment;
import com.king.frame.mvvmframe.base.BaseViewModel;

import androidx.lifecycle.ViewModelProvider;


import app.inject.callback.SourceMaterialFragmentInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SourceMaterialFragment<VM extends BaseViewModel,VDB extends ViewDataBinding>
    extends BaseFragment<VM,VDB>
    implements GeneratedComponentManager {

  /** The ContextWrapper for this Fragment. */
  private ContextWrapper componentContext;

  /** When true, getContext() returns the wrapped context even while the fragment is detached. */
  private boolean disableGetContextFix;

  /**
   * Built lazily by getComponentManager(); volatile so a thread that skips the lock still sees a
   * fully constructed manager.
   */
  private volatile FragmentComponentManager componentManager;
  /**
   * Lock object used only while creating componentManager.
   */
  private final Object componentManagerLock = new Object();

  /** Does component dependency injection. */
  public void inject() {
    // Setting the flag first means a repeated onAttach does not run the injector again on this
    // instance.
    if (!injected) {
      injected = true;
      ((SourceMaterialFragmentInjector) generatedComponent()).injectSourceMaterialFragment(((SourceMaterialFragment) this));
    }
  }

  @Override
  public final Object generatedComponent() {
    // Creates the manager on first call; the cast in inject() requires this component to implement
    // SourceMaterialFragmentInjector, otherwise it throws.
    return getComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking: no lock once the manager exists, and the second check inside stops
    // two threads from each building one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void initializeComponentContext() {
    // Only the first call builds the wrapper; later ones keep it, and onAttach(Activity) checks a
    // new host against it.
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Taken from the same base context; with the fix disabled, getContext() still returns the
      // wrapper after detach.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // When detached and the fix is enabled, null is returned like a plain fragment; otherwise the
    // wrapper is created if absent and returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets ViewModels obtained without an explicit factory be created from Hilt bindings, falling
    // back to the superclass factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach must run first so the base context exists when the wrapper is built;
    // injection follows.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get a context wrapped with this fragment, giving them
    // access to its component.
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  // Make sure we don't have mismatched contexts, which should never happen unless someone tries
  // to attach an injected Fragment to an unrelated context.
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Captured before the wrapper is built: null on first attach, so the check passes; later
    // attaches must use the same activity or checkState throws.
    ContextWrapper wrappedContext = componentContext;
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeComponentContext();
    inject();
  }

  /**
   * False until inject() first runs and never reset, so injection happens once per instance.
   */
  private boolean injected = false;
}
