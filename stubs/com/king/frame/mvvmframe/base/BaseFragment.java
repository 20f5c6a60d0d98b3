// Stand-in for MVVMFrame's com.king.frame.mvvmframe.base.BaseFragment (com.github.jenly1314:mvvmframe is not
// served by the registry). Inflates getLayoutId() through data binding, then in onViewCreated creates the view
// model named by the VM type argument through the fragment's default factory (Hilt's, in the Hilt_ bases),
// lets it observe the lifecycle, shows its messages as toasts and calls initData.
package com.king.frame.mvvmframe.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class BaseFragment<VM extends BaseViewModel, VDB extends ViewDataBinding> extends Fragment {

    private VM mViewModel;

    private VDB mBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        if (mBinding == null) {
            return inflater.inflate(getLayoutId(), container, false);
        }
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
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
        mViewModel.getMessageEvent().observe(getViewLifecycleOwner(), message -> showToast((String) message));
    }

    private void showToast(String message) {
        if (!TextUtils.isEmpty(message) && getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mBinding != null) {
            mBinding.unbind();
        }
    }
}
