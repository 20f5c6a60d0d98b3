/*
 * Base for the college details screen that hooks it into Hilt's activity-scoped injection. The
 * constructor adds a context-available listener that calls inject(). inject() fetches the
 * component from one lazily created ActivityComponentManager and passes the concrete
 * CollegeDetailsActivity to its injector. The default ViewModel factory is wrapped so that Hilt
 * can supply ViewModels.
 */
package com.calleza.duoduo.college;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.calleza.duoduo.base.CommonActivity;
import com.king.frame.mvvmframe.base.BaseViewModel;

import androidx.lifecycle.ViewModelProvider;

import app.college.CollegeDetailsActivityInjector;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_CollegeDetailsActivity<VM extends BaseViewModel<?>, VDB extends ViewDataBinding> extends CommonActivity<VM, VDB> implements GeneratedComponentManager {

  /**
   * Volatile so that the first unlocked check in getComponentManager never sees a half-built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps injection to a single run even if the context callback fires more than once.
   */
  private boolean injected = false;

  public Hilt_CollegeDetailsActivity() {
    super();
    // The listener is registered before the context is available, so injection happens without any
    // subclass calling inject().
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
      // Setting the flag first makes a nested call during injection a no-op; the cast below
      // requires the subclass to be CollegeDetailsActivity.
      injected = true;
      ((CollegeDetailsActivityInjector) generatedComponent()).injectCollegeDetailsActivity((CollegeDetailsActivity) this);
    }
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock so that two racing first calls yield only one manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
