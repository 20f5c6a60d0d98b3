// Stand-in for MVVMFrame's com.king.frame.mvvmframe.di.module.ConfigModule (com.github.jenly1314:mvvmframe is
// not served by the registry). Builds the ConfigModule.Builder by applying every FrameConfigModule the
// manifest declares (ManifestParser), and hands its base URL and options to the tree's ConfigModule_*Factory
// classes.
package com.king.frame.mvvmframe.di.module;

import android.content.Context;

import com.king.frame.mvvmframe.config.AppliesOptions;
import com.king.frame.mvvmframe.config.FrameConfigModule;
import com.king.frame.mvvmframe.config.ManifestParser;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.HttpUrl;

/**
 * Provides one singleton Builder, filled by every FrameConfigModule the manifest declares, in the
 * order the parser returns them, so a later module's setter overwrites an earlier one. The other
 * providers each read one field of that builder, which stays null when no module set it.
 */
@Module
public class ConfigModule {

    public ConfigModule() {
    }

    @Provides
    @Singleton
    public Builder provideConfigModuleBuilder(Context context) {
        Builder builder = new Builder();
        for (FrameConfigModule module : new ManifestParser(context).parse()) {
            module.applyOptions(context, builder);
        }
        return builder;
    }

    @Provides
    @Singleton
    public HttpUrl provideBaseUrl(Builder builder) {
        return builder.baseUrl;
    }

    @Provides
    @Singleton
    public AppliesOptions.RetrofitOptions provideRetrofitOptions(Builder builder) {
        return builder.retrofitOptions;
    }

    @Provides
    @Singleton
    public AppliesOptions.OkHttpClientOptions provideOkHttpClientOptions(Builder builder) {
        return builder.okHttpClientOptions;
    }

    @Provides
    @Singleton
    public AppliesOptions.GsonOptions provideGsonOptions(Builder builder) {
        return builder.gsonOptions;
    }

    @Provides
    @Singleton
    public AppliesOptions.InterceptorConfigOptions provideInterceptorConfigOptions(Builder builder) {
        // The app sets no interceptor options.
        return null;
    }

    @Provides
    @Singleton
    public AppliesOptions.RoomDatabaseOptions provideRoomDatabaseOptions(Builder builder) {
        return builder.roomDatabaseOptions;
    }

    public static class Builder {

        private HttpUrl baseUrl;

        private AppliesOptions.RetrofitOptions retrofitOptions;

        private AppliesOptions.OkHttpClientOptions okHttpClientOptions;

        private AppliesOptions.GsonOptions gsonOptions;

        private AppliesOptions.RoomDatabaseOptions roomDatabaseOptions;

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = HttpUrl.get(baseUrl);
            return this;
        }

        public Builder retrofitOptions(AppliesOptions.RetrofitOptions retrofitOptions) {
            this.retrofitOptions = retrofitOptions;
            return this;
        }

        public Builder okHttpClientOptions(AppliesOptions.OkHttpClientOptions okHttpClientOptions) {
            this.okHttpClientOptions = okHttpClientOptions;
            return this;
        }

        public Builder gsonOptions(AppliesOptions.GsonOptions gsonOptions) {
            this.gsonOptions = gsonOptions;
            return this;
        }

        public Builder roomDatabaseOptions(AppliesOptions.RoomDatabaseOptions roomDatabaseOptions) {
            this.roomDatabaseOptions = roomDatabaseOptions;
            return this;
        }
    }
}
