// Part of the MVVMFrame stand-in (com.github.jenly1314:mvvmframe is not served by the registry): the static
// provider of HttpModule.provideGson that DaggerAppComponent calls.
package com.king.frame.mvvmframe.di.module;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.king.frame.mvvmframe.config.AppliesOptions;
import java.util.Objects;

public final class HttpModule_ProvideGsonFactory {
  public static Gson provideGson(HttpModule instance, GsonBuilder builder, AppliesOptions.GsonOptions options) {
    return Objects.requireNonNull(instance.provideGson(builder, options), "Cannot return null from a non-@Nullable @Provides method");
  }
}
