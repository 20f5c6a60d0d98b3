// Part of the MVVMFrame stand-in (com.github.jenly1314:mvvmframe is not served by the registry): the static
// provider of HttpModule.provideRetrofit that DaggerAppComponent calls.
package com.king.frame.mvvmframe.di.module;

import com.king.frame.mvvmframe.config.AppliesOptions;
import java.util.Objects;
import retrofit2.Retrofit;

public final class HttpModule_ProvideRetrofitFactory {
  public static Retrofit provideRetrofit(HttpModule instance, Retrofit.Builder builder, AppliesOptions.RetrofitOptions options) {
    return Objects.requireNonNull(instance.provideRetrofit(builder, options), "Cannot return null from a non-@Nullable @Provides method");
  }
}
