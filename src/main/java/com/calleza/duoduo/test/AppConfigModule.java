package com.calleza.duoduo.test;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.king.frame.mvvmframe.config.AppliesOptions;
import com.king.frame.mvvmframe.config.FrameConfigModule;
import com.king.frame.mvvmframe.di.module.ConfigModule;

import d.t.f_2;

import app.util.HeaderInterceptor;

import java.util.concurrent.TimeUnit;

import l.a0;

import retrofit2.Retrofit;

public class AppConfigModule extends FrameConfigModule {


    @Override
    public void applyOptions(Context context, ConfigModule.Builder builder) {

        builder.baseUrl("https://api.example");
        builder.retrofitOptions(new AppliesOptions.RetrofitOptions() {
            @Override
            public void applyOptions(Retrofit.Builder builder) {

                a0.a okHttpBuilder = new a0.a();
                // Timeouts are in seconds, so 10000 is close to 2.8 hours, not 10 seconds.
                okHttpBuilder.b(10000, TimeUnit.SECONDS);
                okHttpBuilder.d(10000, TimeUnit.SECONDS);
                okHttpBuilder.e(10000, TimeUnit.SECONDS);
                okHttpBuilder.a(new HeaderInterceptor());
                okHttpBuilder.f = true;

                a0 okHttpClient = new a0(okHttpBuilder);
                Gson gson = new Gson();

                // The Retrofit built here is discarded, and the local client and Gson are never
                // handed back to the framework.
                builder.client(okHttpClient).build();

            }
        });
        builder.okHttpClientOptions(new AppliesOptions.OkHttpClientOptions() {
            @Override
            public void applyOptions(a0.a builder) {

                // The same seconds-based timeouts and header interceptor applied to the
                // framework's client builder.
                builder.b(10000, TimeUnit.SECONDS);
                builder.d(10000, TimeUnit.SECONDS);
                builder.e(10000, TimeUnit.SECONDS);
                builder.a(new HeaderInterceptor());
                builder.f = true;

                // This client is never used; only the changes made to the builder carry over.
                a0 okHttpClient = new a0(builder);

            }
        });
        builder.gsonOptions(new AppliesOptions.GsonOptions() {
            @Override
            public void applyOptions(GsonBuilder builder) {

            }
        });
        builder.roomDatabaseOptions(new AppliesOptions.RoomDatabaseOptions<f_2>() {
            @Override
            public void applyOptions(f_2.a<f_2> builder) {

            }
        });

    }
}
