// Part of the MVVMFrame stand-in (com.github.jenly1314:mvvmframe is not served by the registry): the static
// provider of HttpModule.provideInterceptorConfigBuilder that DaggerAppComponent calls.
package com.king.frame.mvvmframe.di.module;

import com.king.frame.mvvmframe.http.InterceptorConfig;
import java.util.Objects;

public final class HttpModule_ProvideInterceptorConfigBuilderFactory {
  public static InterceptorConfig.Builder provideInterceptorConfigBuilder(HttpModule instance) {
    return Objects.requireNonNull(instance.provideInterceptorConfigBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
