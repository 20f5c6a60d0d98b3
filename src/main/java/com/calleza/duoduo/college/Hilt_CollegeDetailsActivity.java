package com.calleza.duoduo.college;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.calleza.duoduo.base.CommonActivity;
import com.king.frame.mvvmframe.base.BaseViewModel;

import d.p.a0;

import f.f.a.j.CollegeDetailsActivityComponent;

import g.a.b.e.e.a;
import g.a.c.b;

/**
 * Base class for CollegeDetailsActivity; inject() casts this to CollegeDetailsActivity.
 */
public abstract class Hilt_CollegeDetailsActivity<VM extends BaseViewModel<?>, VDB extends ViewDataBinding> extends CommonActivity<VM, VDB> implements b {

  private volatile a componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_CollegeDetailsActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection is deferred until a context exists, which happens before the subclass's onCreate
    // code runs.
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
    // The flag makes repeat calls harmless, so members are injected only once per instance.
    if (!injected) {
      injected = true;
      CollegeDetailsActivityComponent component = ((CollegeDetailsActivityComponent)(generatedComponent()));
      CollegeDetailsActivity activity = (CollegeDetailsActivity) this;
      component.injectCollegeDetailsActivity(activity);
    }
  }

  public final a getComponentManager() {
    // The lock is taken only while the manager is null; the volatile read keeps later calls
    // lock-free.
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
