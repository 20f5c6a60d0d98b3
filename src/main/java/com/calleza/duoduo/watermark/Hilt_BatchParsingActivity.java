/*
 * Base class for BatchParsingActivity that adds Hilt injection to CommonActivity. A lazily built
 * component manager supplies the generated component. Once the activity has a context, inject
 * hands the activity to BatchParsingActivityComponent, and this happens at most once per instance.
 * ViewModels are created through a factory that Hilt wraps.
 */
package com.calleza.duoduo.watermark;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.calleza.duoduo.base.CommonActivity;
import com.king.frame.mvvmframe.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.di.BatchParsingActivityComponent;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_BatchParsingActivity<VM extends BaseViewModel<?>, VDB extends ViewDataBinding> extends CommonActivity<VM, VDB> implements GeneratedComponentManager {
  /**
   * Built on first use. It is volatile so that a thread that sees it as non-null also sees the
   * object fully built.
   */
  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  public Hilt_BatchParsingActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor, so injection runs as soon as the activity has a context.
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);

  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  /**
   * The flag turns repeat calls into no-ops. The cast needs this object to actually be a
   * BatchParsingActivity.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((BatchParsingActivityComponent) generatedComponent()).injectBatchParsingActivity(((BatchParsingActivity) this));
    }
  }
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());}
  /**
   * Double-checked locking: the outer null test skips the lock once the manager exists. The inner
   * test stops two threads from each creating one.
   */
  public final ActivityComponentManager componentManagerInternal() {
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
