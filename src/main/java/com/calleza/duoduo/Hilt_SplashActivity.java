package com.calleza.duoduo;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.calleza.duoduo.base.CommonActivity;
import com.king.frame.mvvmframe.base.BaseViewModel;

import d.p.a0;

import f.f.a.SplashActivityComponent;

import g.a.b.e.e.a;
import g.a.c.b;

/**
 * Base class for SplashActivity; the cast in inject() means only SplashActivity may extend it.
 */
public abstract class Hilt_SplashActivity<VM extends BaseViewModel<?>, VDB extends ViewDataBinding> extends CommonActivity<VM, VDB> implements b {

  private volatile a componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_SplashActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor so injection happens when the context first becomes available,
    // before onCreate work.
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
    // Guard against a second injection if the listener or a caller invokes this again.
    if (!injected) {
      injected = true;
      SplashActivityComponent component = ((SplashActivityComponent)(generatedComponent()));
      SplashActivity activity = (SplashActivity) this;
      component.injectSplashActivity(activity);
    }
  }

  public final a getComponentManager() {
    // The volatile field and lock ensure the component manager is created only once across
    // threads.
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
