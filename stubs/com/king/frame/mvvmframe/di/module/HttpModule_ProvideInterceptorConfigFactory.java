// Part of the MVVMFrame stand-in (com.github.jenly1314:mvvmframe is not served by the registry): the static
// provider of HttpModule.provideInterceptorConfig that DaggerAppComponent calls.
package com.king.frame.mvvmframe.di.module;

import com.king.frame.mvvmframe.config.AppliesOptions;
import com.king.frame.mvvmframe.http.InterceptorConfig;
import java.util.Objects;

public final class HttpModule_ProvideInterceptorConfigFactory {
  public static InterceptorConfig provideInterceptorConfig(HttpModule instance, InterceptorConfig.Builder builder, AppliesOptions.InterceptorConfigOptions options) {
    return Objects.requireNonNull(instance.provideInterceptorConfig(builder, options), "Cannot return null from a non-@Nullable @Provides method");
  }
}
