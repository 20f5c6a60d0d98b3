// Stand-in for MVVMFrame's com.king.frame.mvvmframe.config.AppliesOptions (com.github.jenly1314:mvvmframe is
// not served by the registry): the option callbacks a FrameConfigModule hands to ConfigModule.Builder, each
// applied by HttpModule/DataRepository to the builder it configures.
package com.king.frame.mvvmframe.config;

import androidx.room.RoomDatabase;

import com.google.gson.GsonBuilder;
import com.king.frame.mvvmframe.http.InterceptorConfig;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public interface AppliesOptions {

    interface RetrofitOptions {
        void applyOptions(Retrofit.Builder builder);
    }

    interface OkHttpClientOptions {
        void applyOptions(OkHttpClient.Builder builder);
    }

    interface GsonOptions {
        void applyOptions(GsonBuilder builder);
    }

    interface InterceptorConfigOptions {
        void applyOptions(InterceptorConfig.Builder builder);
    }

    interface RoomDatabaseOptions<T extends RoomDatabase> {
        void applyOptions(RoomDatabase.Builder<T> builder);
    }
}
