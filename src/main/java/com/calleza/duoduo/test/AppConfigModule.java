/*
 * Configures the MVVM framework's networking: a base URL taken from a system property, plus
 * callbacks that adjust the framework's Retrofit, OkHttp, Gson and Room builders. The OkHttp
 * callback sets timeouts, adds HeaderInterceptor and turns on retry after connection failures. The
 * Gson and Room callbacks leave their builders unchanged.
 */
package com.calleza.duoduo.test;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.king.frame.mvvmframe.config.AppliesOptions;
import com.king.frame.mvvmframe.config.FrameConfigModule;
import com.king.frame.mvvmframe.di.module.ConfigModule;

import androidx.room.RoomDatabase;

import app.util.HeaderInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class AppConfigModule extends FrameConfigModule {


    /**
     * The framework calls this with its ConfigModule.Builder; each options object registered here
     * is a callback that later receives one of the framework's own builders.
     */
    @Override
    public void applyOptions(Context context, ConfigModule.Builder builder) {

        // duoduo.baseUrl points the app at another server (e.g. a local backend); https://api.example by default.
        builder.baseUrl(System.getProperty("duoduo.baseUrl", "https://api.example"));
        builder.retrofitOptions(new AppliesOptions.RetrofitOptions() {
            @Override
            public void applyOptions(Retrofit.Builder builder) {

                // A fresh builder, separate from the one the OkHttp callback below receives.
                OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
                // Timeouts are 10000 milliseconds, i.e. 10 seconds.
                okHttpBuilder.connectTimeout(10000, TimeUnit.MILLISECONDS);
                okHttpBuilder.readTimeout(10000, TimeUnit.MILLISECONDS);
                okHttpBuilder.writeTimeout(10000, TimeUnit.MILLISECONDS);
                okHttpBuilder.addInterceptor(new HeaderInterceptor());
                okHttpBuilder.retryOnConnectionFailure(true);

                // The constructor copies the builder's settings into the client, so changes to
                // okHttpBuilder after this line would not reach it.
                OkHttpClient okHttpClient = new OkHttpClient(okHttpBuilder);

                // The Retrofit built here is discarded, and the local client is never
                // handed back to the framework.
                builder.client(okHttpClient).build();

            }
        });
        // This callback edits the builder it is given in place, so the settings apply to whatever
        // client is built from it.
        builder.okHttpClientOptions(new AppliesOptions.OkHttpClientOptions() {
            @Override
            public void applyOptions(OkHttpClient.Builder builder) {

                // The same 10-second timeouts and header interceptor applied to the
                // framework's client builder.
                builder.connectTimeout(10000, TimeUnit.MILLISECONDS);
                builder.readTimeout(10000, TimeUnit.MILLISECONDS);
                builder.writeTimeout(10000, TimeUnit.MILLISECONDS);
                // addInterceptor registers an application interceptor, which OkHttp runs once per
                // call rather than once per network attempt or redirect.
                builder.addInterceptor(new HeaderInterceptor());
                // Lets OkHttp retry a request on another route when a connection fails, before
                // reporting the error.
                builder.retryOnConnectionFailure(true);

            }
        });
        // Empty body: the Gson builder is used with whatever settings the framework gives it.
        builder.gsonOptions(new AppliesOptions.GsonOptions() {
            @Override
            public void applyOptions(GsonBuilder builder) {

            }
        });
        // Empty body: the Room builder is left exactly as the framework configures it.
        builder.roomDatabaseOptions(new AppliesOptions.RoomDatabaseOptions<RoomDatabase>() {
            @Override
            public void applyOptions(RoomDatabase.Builder<RoomDatabase> builder) {

            }
        });

    }
}
