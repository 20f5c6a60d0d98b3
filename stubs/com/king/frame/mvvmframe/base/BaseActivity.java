// Stand-in for MVVMFrame's com.king.frame.mvvmframe.base.BaseActivity (com.github.jenly1314:mvvmframe is not
// served by the registry). Sets the layout of getLayoutId() as data-binding content view, creates the view
// model named by the VM type argument through the activity's default factory (Hilt's, in the Hilt_ bases),
// lets it observe the lifecycle, shows its messages as toasts, then calls initData.
package com.king.frame.mvvmframe.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

public abstract class BaseActivity<VM extends BaseViewModel, VDB extends ViewDataBinding> extends AppCompatActivity {

    private VM mViewModel;

    private VDB mBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        initViewModel();
        initData(savedInstanceState);
    }

    private void initViewModel() {
        Class<VM> vmClass = ViewModelClasses.find(getClass());
        if (vmClass == null) {
            return;
        }
        mViewModel = new ViewModelProvider(this, getDefaultViewModelProviderFactory()).get(vmClass);
        getLifecycle().addObserver(mViewModel);
        mViewModel.getMessageEvent().observe(this, message -> showToast((String) message));
    }

    private void showToast(String message) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    public abstract int getLayoutId();

    public abstract void initData(@Nullable Bundle savedInstanceState);

    public VM getViewModel() {
        return mViewModel;
    }

    public VDB getViewDataBinding() {
        return mBinding;
    }

    public Context getContext() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBinding != null) {
            mBinding.unbind();
        }
    }
}
