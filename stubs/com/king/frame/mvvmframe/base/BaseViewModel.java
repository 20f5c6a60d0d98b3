// Stand-in for MVVMFrame's com.king.frame.mvvmframe.base.BaseViewModel (com.github.jenly1314:mvvmframe is
// not served by the registry). An AndroidViewModel that observes its screen's lifecycle (onCreate() runs when
// the screen is created), reaches the Retrofit services through its model, and hands messages to the screen:
// BaseActivity/BaseFragment show each one as a toast. No screen observes the request status, so it is not kept.
package com.king.frame.mvvmframe.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class BaseViewModel<M extends BaseModel> extends AndroidViewModel implements DefaultLifecycleObserver {

    private final M mModel;

    private final MutableLiveData<String> mMessageEvent = new MutableLiveData<>();

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.mModel = model;
    }

    /** The Retrofit service of the given interface (through the model's repository). */
    public <T> T getRetrofitService(Class<T> service) {
        return mModel.getRetrofitService(service);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        onCreate();
    }

    /** Runs once the owning screen is created. */
    public void onCreate() {
    }

    /** The request status (the callers use 0 = loading, 1 = success, 3 = error). */
    public void updateStatus(int status) {
    }

    /**
     * Both the status and the post flag are ignored; MVVMFrame posts the status when post is true
     * and sets it otherwise.
     */
    public void updateStatus(int status, boolean post) {
    }

    /** Messages for the screen, which shows each one as a toast. */
    public LiveData<String> getMessageEvent() {
        return mMessageEvent;
    }

    /** @param post true posts the message (callable from any thread), false sets it on the main thread */
    public void sendMessage(String message, boolean post) {
        if (post) {
            mMessageEvent.postValue(message);
        } else {
            mMessageEvent.setValue(message);
        }
    }

    public void sendMessage(@StringRes int resId, boolean post) {
        sendMessage(getApplication().getString(resId), post);
    }
}
