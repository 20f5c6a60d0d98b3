/*
 * Injects a LoginActivity's dependencies when the activity starts. The constructor registers a
 * context listener that calls inject, and inject builds the Hilt component lazily and injects this
 * instance once.
 */
package com.calleza.duoduo;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.LoginActivityInjector;

import com.calleza.duoduo.base.CommonActivity;
import com.king.frame.mvvmframe.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_LoginActivity<VM extends BaseViewModel<?>, VDB extends ViewDataBinding>
    extends CommonActivity<VM, VDB> implements GeneratedComponentManager {

/**
 * volatile lets the double-checked read in activityComponentManager see a fully built manager.
 */
private volatile ActivityComponentManager componentManager;

private final Object componentManagerLock = new Object();

/**
 * Lets inject skip injection if it runs a second time.
 */
private boolean injected = false;

public Hilt_LoginActivity() {
super();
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

  @Override
public final Object generatedComponent() {
      return activityComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to Hilt's activity factory, so ViewModel creation goes through
    // Hilt.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

public void inject() {
    if (!injected) {
      injected = true;
      ((LoginActivityInjector) generatedComponent()).injectLoginActivity((LoginActivity) this);
    }
}

  // Lazily creates the component manager with double-checked locking.
  public final ActivityComponentManager activityComponentManager() {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
