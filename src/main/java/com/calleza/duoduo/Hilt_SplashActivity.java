/*
 * Base for the splash screen that ties it to Hilt's activity-scoped injection. A listener added in
 * the constructor runs inject() when the activity's context becomes available. inject() pulls the
 * component from one lazily built ActivityComponentManager and passes the concrete SplashActivity
 * to its injector. ViewModel creation goes through a Hilt-aware factory that wraps the default
 * one.
 */
package com.calleza.duoduo;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.calleza.duoduo.base.CommonActivity;
import com.king.frame.mvvmframe.base.BaseViewModel;

import androidx.lifecycle.ViewModelProvider;

import app.SplashActivityInjector;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SplashActivity<VM extends BaseViewModel<?>, VDB extends ViewDataBinding> extends CommonActivity<VM, VDB> implements GeneratedComponentManager {

  /**
   * Set lazily under componentManagerLock; volatile makes the unlocked first read in
   * getComponentManager see a complete object.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stops a second context callback from injecting fields again.
   */
  private boolean injected = false;

  public Hilt_SplashActivity() {
    super();
    // Adding the listener at construction means it is registered before the context exists, so
    // injection needs no call from subclasses.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      SplashActivityInjector component = ((SplashActivityInjector)(generatedComponent()));
      // Throws ClassCastException if the running subclass is not SplashActivity.
      SplashActivity activity = (SplashActivity) this;
      component.injectSplashActivity(activity);
    }
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked under the lock so that concurrent first calls create just one manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
