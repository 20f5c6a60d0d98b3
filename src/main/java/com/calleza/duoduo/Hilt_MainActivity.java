/*
 * Base for the main screen that connects it to Hilt's activity-scoped injection. The constructor
 * registers a listener that calls inject() once the activity's context is available. inject() gets
 * the activity component from one lazily built ActivityComponentManager and passes the concrete
 * MainActivity to its injector. The default ViewModel factory is wrapped so that ViewModels can
 * also be supplied through Hilt.
 */
package com.calleza.duoduo;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.calleza.duoduo.base.CommonActivity;
import com.king.frame.mvvmframe.base.BaseViewModel;

import androidx.lifecycle.ViewModelProvider;

import app.MainActivityInjector;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_MainActivity<VM extends BaseViewModel<?>, VDB extends ViewDataBinding> extends CommonActivity<VM, VDB> implements GeneratedComponentManager {

  /**
   * Built on first use by getComponentManager, and volatile so that the unlocked first read sees a
   * fully constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so that repeated context callbacks inject fields only once.
   */
  private boolean injected = false;

  public Hilt_MainActivity() {
    super();
    // Registering here, in the constructor, puts the listener in place before the context becomes
    // available, so no subclass step has to call inject() itself.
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
      MainActivityInjector component = ((MainActivityInjector)(generatedComponent()));
      // This cast fails unless the running subclass is MainActivity.
      MainActivity activity = (MainActivity) this;
      component.injectMainActivity(activity);
    }
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second null check, inside the lock, stops two threads that both saw null from each
        // creating a manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
