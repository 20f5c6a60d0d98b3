// Stand-in for MVVMFrame's com.king.frame.mvvmframe.http.callback.ApiCallback (com.github.jenly1314:mvvmframe
// is not served by the registry): a Retrofit callback that hands a successful response's body to
// onResponse(call, body) and an HTTP error or a failure to onError(call, throwable).
package com.king.frame.mvvmframe.http.callback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public abstract class ApiCallback<T> implements Callback<T> {

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            onResponse(call, response.body());
        } else {
            onError(call, new HttpException(response));
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onError(call, t);
    }

    public abstract void onResponse(Call<T> call, T result);

    public abstract void onError(Call<T> call, Throwable t);
}
