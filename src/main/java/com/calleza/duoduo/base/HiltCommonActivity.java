package com.calleza.duoduo.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.king.frame.mvvmframe.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The part of the mine screens' Hilt_* bases that is the same for each: it serves as the activity's
 * GeneratedComponentManager, building the component lazily at most once per instance, and injects the
 * screen once a Context is available. Each Hilt_* base names the injector its screen goes through.
 */
public abstract class HiltCommonActivity<VM extends BaseViewModel<?>, VDB extends ViewDataBinding> extends CommonActivity<VM, VDB> implements GeneratedComponentManager {
  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();

  /**
   * This guards against a second context callback injecting the same instance twice.
   */
  private boolean injected = false;

  public HiltCommonActivity() {
    super();
    // Injection waits for the context callback because the component manager needs a live
    // Application context, which the constructor does not yet have.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        if (!injected) {
          injected = true;
          inject(generatedComponent());
        }
      }
    });
  }

  /** Injects this screen's members through its injector, which the component implements. */
  protected abstract void inject(Object component);

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field makes a manager published by one thread visible to
    // others, and the lock keeps two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    // After the first call, every call returns the component from the same manager.
    return componentManager.generatedComponent();
  }

  /**
   * Wraps the default factory so Hilt view models can be built, and falls back to the superclass
   * factory for the rest.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
