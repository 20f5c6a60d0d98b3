// Stand-in for MVVMFrame's com.king.frame.mvvmframe.di.module.HttpModule (com.github.jenly1314:mvvmframe is
// not served by the registry): builds Gson, OkHttpClient and Retrofit (base URL, client, Gson converter) and
// applies the app's options to each builder before it is built.
package com.king.frame.mvvmframe.di.module;

import android.os.Handler;
import android.os.Looper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.king.frame.mvvmframe.config.AppliesOptions;
import com.king.frame.mvvmframe.http.InterceptorConfig;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the singleton Gson, OkHttpClient, InterceptorConfig and Retrofit from fresh builders,
 * passing each builder first to the app's matching option callback when one was provided, so the
 * app's options are applied before the object is built.
 */
@Module
public class HttpModule {

    public HttpModule() {
    }

    @Provides
    @Singleton
    public Retrofit provideRetrofit(Retrofit.Builder builder, AppliesOptions.RetrofitOptions options) {
        if (options != null) {
            options.applyOptions(builder);
        }
        return builder.build();
    }

    @Provides
    @Singleton
    public Retrofit.Builder provideRetrofitBuilder(HttpUrl httpUrl, OkHttpClient client, Gson gson,
            InterceptorConfig config) {
        return new Retrofit.Builder()
                .baseUrl(httpUrl)
                .client(client)
                // as Retrofit does on Android (it picks its main-thread executor only on Dalvik)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create(gson));
    }

    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient(OkHttpClient.Builder builder, AppliesOptions.OkHttpClientOptions options) {
        if (options != null) {
            options.applyOptions(builder);
        }
        return builder.build();
    }

    @Provides
    @Singleton
    public OkHttpClient.Builder provideClientBuilder(InterceptorConfig config) {
        return new OkHttpClient.Builder();
    }

    @Provides
    @Singleton
    public InterceptorConfig provideInterceptorConfig(InterceptorConfig.Builder builder,
            AppliesOptions.InterceptorConfigOptions options) {
        if (options != null) {
            options.applyOptions(builder);
        }
        return builder.build();
    }

    @Provides
    @Singleton
    public InterceptorConfig.Builder provideInterceptorConfigBuilder() {
        return new InterceptorConfig.Builder();
    }

    @Provides
    @Singleton
    public Gson provideGson(GsonBuilder builder, AppliesOptions.GsonOptions options) {
        if (options != null) {
            options.applyOptions(builder);
        }
        return builder.create();
    }

    @Provides
    @Singleton
    public GsonBuilder provideGsonBuilder() {
        return new GsonBuilder();
    }
}
