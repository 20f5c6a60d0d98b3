package com.calleza.duoduo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.king.frame.mvvmframe.base.BaseFragment;
import com.king.frame.mvvmframe.base.BaseViewModel;

import d.p.a0;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import f.f.a.MineFragmentComponent;

import g.a.b.d.a;
import g.a.b.e.e.f_2;
import g.a.c.b;
import g.a.c.c_2;

/**
 * Base class for MineFragment; inject() casts this to MineFragment.
 */
public abstract class Hilt_MineFragment<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseFragment<VM, VDB> implements b {

  private ContextWrapper componentContext;

  private volatile f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean disableGetContextFix;

  private boolean injected = false;

  public b componentManager() {
    return getComponentManager();
  }

  public f_2 createComponentManager() {
    return new f_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no host context and the fix not disabled, this returns null rather than building a
    // wrapper around a null base.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public a0.b getDefaultViewModelProviderFactory() {
    return g.a.b.e.d.a.b(this, super.getDefaultViewModelProviderFactory());
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // The wrapper ties the context to this fragment; it is built once and kept until the
      // fragment ends.
      componentContext = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = a.a(super.getContext());
    }
  }

  public void inject() {
    // Both onAttach overloads call this, so the flag keeps injection to a single pass.
    if (!injected) {
      injected = true;
      MineFragmentComponent component = ((MineFragmentComponent)(generatedComponent()));
      MineFragment fragment = (MineFragment) this;
      component.injectMineFragment(fragment);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }


  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Inflated views get a context that also carries this fragment, not only the activity.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(inflater, this));
  }

  public final f_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A retained fragment reattached to a different activity would keep a wrapper bound to the old
    // one, so that case fails here.
    c_2.a(wrapper == null || f_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
