// Part of the MVVMFrame stand-in (com.github.jenly1314:mvvmframe is not served by the registry): the static
// provider of HttpModule.provideRetrofitBuilder that DaggerAppComponent calls.
package com.king.frame.mvvmframe.di.module;

import com.google.gson.Gson;
import com.king.frame.mvvmframe.http.InterceptorConfig;
import java.util.Objects;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class HttpModule_ProvideRetrofitBuilderFactory {
  public static Retrofit.Builder provideRetrofitBuilder(HttpModule instance, HttpUrl httpUrl, OkHttpClient client, Gson gson, InterceptorConfig config) {
    return Objects.requireNonNull(instance.provideRetrofitBuilder(httpUrl, client, gson, config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
