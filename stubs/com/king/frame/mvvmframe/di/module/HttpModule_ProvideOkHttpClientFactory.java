// Part of the MVVMFrame stand-in (com.github.jenly1314:mvvmframe is not served by the registry): the static
// provider of HttpModule.provideOkHttpClient that DaggerAppComponent calls.
package com.king.frame.mvvmframe.di.module;

import com.king.frame.mvvmframe.config.AppliesOptions;
import java.util.Objects;
import okhttp3.OkHttpClient;

public final class HttpModule_ProvideOkHttpClientFactory {
  public static OkHttpClient provideOkHttpClient(HttpModule instance, OkHttpClient.Builder builder, AppliesOptions.OkHttpClientOptions options) {
    return Objects.requireNonNull(instance.provideOkHttpClient(builder, options), "Cannot return null from a non-@Nullable @Provides method");
  }
}
