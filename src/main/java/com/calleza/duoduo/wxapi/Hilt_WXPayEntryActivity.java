package com.calleza.duoduo.wxapi;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.calleza.duoduo.base.CommonActivity;
import com.king.frame.mvvmframe.base.BaseViewModel;

import d.p.a0;

import f.f.a.r.e_2;

import g.a.c.b;

/**
 * Hilt base for WXPayEntryActivity; inject() casts this to WXPayEntryActivity, so only that class
 * may extend it.
 */
public abstract class Hilt_WXPayEntryActivity<VM extends BaseViewModel<?>, VDB extends ViewDataBinding> extends CommonActivity<VM, VDB> implements b {
    private volatile g.a.b.e.e.a componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_WXPayEntryActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection is hooked to context availability so members are ready before subclass code
        // runs.
        addOnContextAvailableListener(new d.a.f.b() {
            @Override
            public void a(Context context) {
                Hilt_WXPayEntryActivity.this.inject();
            }
        });
    }

    /* Lazily creates the component manager with double-checked locking. */
    public final g.a.b.e.e.a componentManager_2() {
        // The second null check under the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public b componentManager() {
        return componentManager_2();
    }

    public g.a.b.e.e.a createComponentManager() {
        return new g.a.b.e.e.a(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager_2().generatedComponent();
    }

    @Override
    public a0.b getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models are built by the injected factory, with the
        // default as fallback.
        return g.a.b.e.d.a.a(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Guards against injecting twice if the listener fires more than once.
        if (!this.injected) {
            this.injected = true;
            ((e_2) generatedComponent()).e((WXPayEntryActivity) this);
        }
    }
}
