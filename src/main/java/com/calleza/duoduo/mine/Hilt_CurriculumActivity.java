package com.calleza.duoduo.mine;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.mine.CurriculumActivityInjector;

import com.calleza.duoduo.base.CommonActivity;
import com.king.frame.mvvmframe.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base class that injects the CurriculumActivity subclass through Hilt and serves as its
 * GeneratedComponentManager, so the component is built lazily at most once per instance.
 */
public abstract class Hilt_CurriculumActivity<VM extends BaseViewModel<?>, VDB extends ViewDataBinding> extends CommonActivity<VM, VDB> implements GeneratedComponentManager {
private volatile ActivityComponentManager componentManager;
private final Object componentManagerLock = new Object();

private boolean injected = false;

  public Hilt_CurriculumActivity() {
    super();
    _initHiltInternal();
  }

  /**
   * Injection waits for the context callback because the component manager needs a live
   * Application context, which the constructor does not yet have.
   */
  private void _initHiltInternal() {
    // Register this Activity to receive a Context and then inject when the Context becomes ready.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return getOrCreateComponentManager().generatedComponent();
  }

  /**
   * Creates the component manager that manages the activity's component.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Returns the component manager that manages the activity's component.
   */
  public GeneratedComponentManager componentManager() {
    return getOrCreateComponentManager();
  }

  /**
   * Wraps the default factory so Hilt view models can be built, and falls back to the superclass
   * factory for the rest.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The injected flag makes repeated calls a no-op, so members are injected once even if the
   * context callback fires again.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((CurriculumActivityInjector) generatedComponent()).injectCurriculumActivity((CurriculumActivity) this);
    }
  }
  /**
   * Double-checked locking: the volatile field makes a manager published by one thread visible to
   * others, and the lock keeps two threads from each creating one.
   */
  public final ActivityComponentManager getOrCreateComponentManager() {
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
