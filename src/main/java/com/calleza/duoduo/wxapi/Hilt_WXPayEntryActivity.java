/*
 * Wires Hilt injection into a data-binding activity based on CommonActivity. A context-available
 * listener added in the constructor calls inject(). inject() builds the activity component manager
 * on first use, casts its component to WXPayEntryActivityInjector and injects this object once.
 * generatedComponent() reads from that same manager, and the default ViewModel factory is wrapped
 * by Hilt's activity factory helper.
 */
package com.calleza.duoduo.wxapi;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.calleza.duoduo.base.CommonActivity;
import com.king.frame.mvvmframe.base.BaseViewModel;

import androidx.lifecycle.ViewModelProvider;

import app.wxapi.WXPayEntryActivityInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_WXPayEntryActivity<VM extends BaseViewModel<?>, VDB extends ViewDataBinding> extends CommonActivity<VM, VDB> implements GeneratedComponentManager {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Not volatile; it is only read and written inside inject(), which the context-available
     * callback invokes.
     */
    private boolean injected = false;

    public Hilt_WXPayEntryActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_WXPayEntryActivity.this.inject();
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
        // Passes CommonActivity's factory to Hilt's helper, so default ViewModel creation goes
        // through the returned wrapper instead of that factory directly.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // A second call, from the callback or elsewhere, does nothing. The flag is raised before
        // injection, so a failing injection is not retried.
        if (!this.injected) {
            this.injected = true;
            ((WXPayEntryActivityInjector) generatedComponent()).injectWXPayEntryActivity((WXPayEntryActivity) this);
        }
    }
}
