package com.calleza.duoduo.wxapi;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.calleza.duoduo.base.CommonActivity;
import com.king.frame.mvvmframe.base.BaseViewModel;

import d.p.a0;

import g.a.c.b;

/**
 * Hilt base for WXEntryActivity; the cast in inject() means only WXEntryActivity may extend it.
 */
public abstract class Hilt_WXEntryActivity<VM extends BaseViewModel<?>, VDB extends ViewDataBinding> extends CommonActivity<VM, VDB> implements b {
    private volatile g.a.b.e.e.a componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_WXEntryActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection runs when a context first becomes available, so fields are set before subclass
        // code reads them.
        addOnContextAvailableListener(new d.a.f.b() {
            @Override
            public void a(Context context) {
                Hilt_WXEntryActivity.this.inject();
            }
        });
    }

    /* Lazily creates the component manager with double-checked locking. */
    public final g.a.b.e.e.a componentManager_2() {
        // Volatile field plus a second check under the lock ensures only one manager is created
        // across threads.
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
        return g.a.b.e.d.a.a(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Guards against a second injection if the context listener fires again.
        if (!this.injected) {
            this.injected = true;
            ((f.f.a.r.d_2) generatedComponent()).i((WXEntryActivity) this);
        }
    }
}
