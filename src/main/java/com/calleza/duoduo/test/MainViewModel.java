/*
 * ViewModel that fetches course categories, logs the user in and loads the user profile through
 * ApiService, publishing each result into its own LiveData. All three requests follow one pattern:
 * updateStatus(0) before enqueueing, then status 1 and postValue on code 200, or status 3 plus a
 * message for any other code, a null body or a transport error. onCreate starts the category
 * request by itself, while login and profile loading run only when a caller invokes them. A
 * successful login also writes the profile fields to SpUtil.
 */
package com.calleza.duoduo.test;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.calleza.duoduo.R;
import com.king.frame.mvvmframe.base.BaseModel;
import com.king.frame.mvvmframe.base.DataViewModel;
import com.king.frame.mvvmframe.http.callback.ApiCallback;

import androidx.lifecycle.MutableLiveData;

import app.model.UserProfile;
import app.util.SpUtil;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;

public class MainViewModel extends DataViewModel {

    /**
     * Holds the category list from the last 200 response; it has no value until one arrives.
     */
    private MutableLiveData<List<Object>> categoryLiveData = new MutableLiveData<>();


    /**
     * Written only by the login callback and read through getLoginInfo().
     */
    private MutableLiveData<UserProfile> loginData = new MutableLiveData<>();

    /**
     * Written only by the profile query and read through selectUserInfo().
     */
    private MutableLiveData<UserProfile> selectUserData = new MutableLiveData<>();

    /**
     * Both arguments are handed straight to DataViewModel, which provides updateStatus,
     * sendMessage and getRetrofitService used below.
     */
    @Inject
    public MainViewModel(Application application, BaseModel model) {
        super(application, model);
    }

    /**
     * Callers get the read-only LiveData type; only this class posts to the backing field.
     */
    public LiveData<List<Object>> getCategoryLiveData() {
        return categoryLiveData;
    }

    public void getCourseCategories() {
        // Status 0 is set before the request; the callbacks then set 1 on code 200 and 3 on
        // transport error, another code or an empty body.
        updateStatus(0);
        getRetrofitService(ApiService.class).getCourseCategories()
                .enqueue(new ApiCallback<Result<List<Object>>>() {

                    @Override
                    public void onError(Call<Result<List<Object>>> call, Throwable t) {
                        updateStatus(3, true);
                        // Throwable.getMessage() can be null, so the message sent here may be
                        // empty.
                        sendMessage(t.getMessage(), true);

                    }

                    @Override
                    public void onResponse(Call<Result<List<Object>>> call, Result<List<Object>> result) {
                        // A null body or a code other than 200 sets status 3 and sends a message.
                        if (result != null) {
                            if (result.getCode() == 200) {
                                updateStatus(1, true);
                                // postValue may be called from any thread; observers receive the
                                // list later on the main thread, so status 1 is sent before the
                                // data arrives.
                                categoryLiveData.postValue(result.getData());
                            } else {
                                updateStatus(3, true);
                                sendMessage(result.getMessage(), true);
                            }

                        } else {
                            updateStatus(3, true);
                            sendMessage(R.string.error, true);

                        }

                    }

                });
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Each onCreate starts a new category request; nothing checks whether categories were
        // already loaded.
        getCourseCategories();

    }


    /**
     * Shares its name with the login method below: this no-argument overload only returns the
     * LiveData, while the one taking a code starts the request.
     */
    public LiveData<UserProfile> getLoginInfo() {
        return loginData;
    }

    /**
     * 登陆并保存用户信息
     */
    public void getLoginInfo(String code) {
        HashMap<String, Object> params = new HashMap<>();
        // The code argument is sent unchanged as the form field named code.
        params.put("code", code);
        params.put("sign", "");
        updateStatus(0);
        getRetrofitService(ApiService.class).getLogin("v1/user/login/", params)
                .enqueue(new ApiCallback<Result<UserProfile>>() {
                    @Override
                    public void onResponse(Call<Result<UserProfile>> call, Result<UserProfile> result) {

                        if (result != null) {
                            if (result.getCode() == 200) {
                                updateStatus(1, true);
                                // On success, after the profile is posted, its nickname, avatar,
                                // token, user id and VIP grade are stored in SpUtil with the login
                                // flag, each under its own key.
                                loginData.postValue(result.getData());
                                UserProfile data = result.getData();
                                SpUtil.getInstance().putValue("logonWeChar", true);
                                SpUtil.getInstance().putValue("userName", data.getNickName());
                                SpUtil.getInstance().putValue("userIcon", data.getHeadUrl());
                                SpUtil.getInstance().putValue("token", data.getToken());
                                SpUtil.getInstance().putValue("userId", data.getUserId());
                                SpUtil.getInstance().putValue("vipGrade", data.getVipGrade());
                            } else {
                                updateStatus(3, true);
                                sendMessage(result.getMessage(), true);
                            }

                        } else {
                            updateStatus(3, true);
                            sendMessage(R.string.error, true);
                        }


                    }

                    @Override
                    public void onError(Call<Result<UserProfile>> call, Throwable t) {
                        updateStatus(3, true);
                        sendMessage(t.getMessage(), true);
                        // Of the three requests, only login also writes the error to the log,
                        // using the throwable's toString.
                        Log.e("MainViewModel", "onError: " + t);
                    }
                });
    }





    public LiveData<UserProfile> selectUserInfo() {
        return selectUserData;
    }

    /**
     * 查询用户信息
     */
    public void selectUserMessgae() {
        // The map stays empty, so this POST sends no form fields.
        HashMap<String, Object> params = new HashMap<>();
        updateStatus(0);
        getRetrofitService(ApiService.class).selectUserMessgae("v1/user/info", params)
                .enqueue(new ApiCallback<Result<UserProfile>>() {
                    @Override
                    public void onResponse(Call<Result<UserProfile>> call, Result<UserProfile> result) {

                        if (result != null) {
                            if (result.getCode() == 200) {
                                updateStatus(1, true);
                                // Unlike login, a successful profile query only updates
                                // selectUserData and writes nothing to SpUtil.
                                selectUserData.postValue(result.getData());
                            } else {
                                updateStatus(3, true);
                                sendMessage(result.getMessage(), true);
                            }

                        } else {
                            updateStatus(3, true);
                            sendMessage(R.string.error, true);
                        }

                    }

                    @Override
                    public void onError(Call<Result<UserProfile>> call, Throwable t) {
                        updateStatus(3, true);
                        // The throwable's message may be null, as in the other error callbacks.
                        sendMessage(t.getMessage(), true);
                    }
                });
    }


}
