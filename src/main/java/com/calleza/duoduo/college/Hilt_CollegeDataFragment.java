package com.calleza.duoduo.college;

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

import f.f.a.j.CollegeDataFragmentComponent;

import g.a.b.d.a;
import g.a.b.e.e.f_2;
import g.a.c.b;
import g.a.c.c_2;

/**
 * Base class for CollegeDataFragment; inject() casts this to CollegeDataFragment, so other
 * subclasses would fail there.
 */
public abstract class Hilt_CollegeDataFragment<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseFragment<VM, VDB> implements b {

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
    // Returns null while detached unless the fix was disabled; otherwise it hands back the cached
    // wrapper.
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
      // Created on first use and then reused; disableGetContextFix is read from the same base
      // context.
      componentContext = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = a.a(super.getContext());
    }
  }

  public void inject() {
    // onAttach(Context) and onAttach(Activity) may both run, so this flag prevents double
    // injection.
    if (!injected) {
      injected = true;
      CollegeDataFragmentComponent component = ((CollegeDataFragmentComponent)(generatedComponent()));
      CollegeDataFragment fragment = (CollegeDataFragment) this;
      component.injectCollegeDataFragment(fragment);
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
    // Wrapping the inflater lets views created for this fragment reach fragment-scoped bindings.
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
    // A different activity on a later attach trips this check, since the cached wrapper still
    // points at the first one.
    c_2.a(wrapper == null || f_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
