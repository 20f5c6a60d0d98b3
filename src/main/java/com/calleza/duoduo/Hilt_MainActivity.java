package com.calleza.duoduo;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.calleza.duoduo.base.CommonActivity;
import com.king.frame.mvvmframe.base.BaseViewModel;

import d.p.a0;

import f.f.a.MainActivityComponent;

import g.a.b.e.e.a;
import g.a.c.b;

/**
 * Base class for MainActivity; the cast in inject() means only MainActivity may extend it.
 */
public abstract class Hilt_MainActivity<VM extends BaseViewModel<?>, VDB extends ViewDataBinding> extends CommonActivity<VM, VDB> implements b {

  private volatile a componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_MainActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection runs once a context is available, so injected fields are set before the subclass's
    // own onCreate body.
    addOnContextAvailableListener(new d.a.f.b() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }

  public b componentManager() {
    return getComponentManager();
  }

  public a createComponentManager() {
    return new a(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public a0.b getDefaultViewModelProviderFactory() {
    return g.a.b.e.d.a.a(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag makes repeat calls a no-op, so the component injects this activity at most once.
    if (!injected) {
      injected = true;
      MainActivityComponent component = ((MainActivityComponent)(generatedComponent()));
      MainActivity activity = (MainActivity) this;
      component.injectMainActivity(activity);
    }
  }

  public final a getComponentManager() {
    // Double-checked locking: the volatile field plus the lock yield exactly one manager even if
    // two threads race.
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
