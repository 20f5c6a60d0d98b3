// Stand-in for MVVMFrame's com.king.frame.mvvmframe.base.BaseLazyFragment (com.github.jenly1314:mvvmframe is
// not served by the registry): a BaseFragment that calls onLazyLoad() once, the first time it is resumed.
package com.king.frame.mvvmframe.base;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLazyFragment<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseFragment<VM, VDB> {

    private boolean mLoaded;

    @Override
    public void onResume() {
        super.onResume();
        if (!mLoaded) {
            mLoaded = true;
            onLazyLoad();
        }
    }

    public abstract void onLazyLoad();
}
