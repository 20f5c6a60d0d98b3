// Part of the MVVMFrame stand-in (com.github.jenly1314:mvvmframe is not served by the registry): the factory of
// HttpModule.provideInterceptorConfigBuilder, in the form of the tree's other HttpModule_Provide*Factory classes.
package com.king.frame.mvvmframe.di.module;

import com.king.frame.mvvmframe.http.InterceptorConfig;
import java.util.Objects;
import javax.inject.Provider;

public final class HttpModule_ProvideInterceptorConfigBuilderFactory implements Provider<InterceptorConfig.Builder> {
  private final HttpModule module;

  public HttpModule_ProvideInterceptorConfigBuilderFactory(HttpModule module) {
    this.module = module;
  }

  @Override
  public InterceptorConfig.Builder get() {
    return provideInterceptorConfigBuilder(module);
  }

  public static HttpModule_ProvideInterceptorConfigBuilderFactory create(HttpModule module) {
    return new HttpModule_ProvideInterceptorConfigBuilderFactory(module);
  }

  public static InterceptorConfig.Builder provideInterceptorConfigBuilder(HttpModule instance) {
    return Objects.requireNonNull(instance.provideInterceptorConfigBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
