/*
 * Adds Hilt injection to a data-binding activity built on CommonActivity. The constructor
 * registers a listener that calls inject() once a context is available. inject() builds the
 * activity component manager on first use, casts the component it yields to
 * WXEntryActivityInjector and hands it this activity. generatedComponent() reads from that same
 * manager, and the default ViewModel factory is routed through Hilt's activity factory helper.
 */
package com.calleza.duoduo.wxapi;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.calleza.duoduo.base.CommonActivity;
import com.king.frame.mvvmframe.base.BaseViewModel;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.wxapi.WXEntryActivityInjector;

public abstract class Hilt_WXEntryActivity<VM extends BaseViewModel<?>, VDB extends ViewDataBinding> extends CommonActivity<VM, VDB> implements GeneratedComponentManager {
    /**
     * Volatile so the unlocked first check in getComponentManager sees a fully built manager once
     * another thread has stored it.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_WXEntryActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_WXEntryActivity.this.inject();
            }
        });
    }

    /* Lazily creates the component manager with double-checked locking. */
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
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
        // Hands CommonActivity's own factory to Hilt's helper, so default ViewModel lookups go
        // through the wrapper it returns rather than that factory directly.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // Set before injecting so a repeated callback cannot inject twice. The cast on the
            // next line requires the concrete object to be a WXEntryActivity.
            this.injected = true;
            ((WXEntryActivityInjector) generatedComponent()).injectWXEntryActivity((WXEntryActivity) this);
        }
    }
}
