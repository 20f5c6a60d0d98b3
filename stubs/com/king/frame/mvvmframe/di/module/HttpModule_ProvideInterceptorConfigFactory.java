// Part of the MVVMFrame stand-in (com.github.jenly1314:mvvmframe is not served by the registry): the factory of
// HttpModule.provideInterceptorConfig, in the form of the tree's other HttpModule_Provide*Factory classes.
package com.king.frame.mvvmframe.di.module;

import com.king.frame.mvvmframe.config.AppliesOptions;
import com.king.frame.mvvmframe.http.InterceptorConfig;
import java.util.Objects;
import javax.inject.Provider;

public final class HttpModule_ProvideInterceptorConfigFactory implements Provider<InterceptorConfig> {
  private final HttpModule module;

  private final Provider<InterceptorConfig.Builder> builderProvider;

  private final Provider<AppliesOptions.InterceptorConfigOptions> optionsProvider;

  public HttpModule_ProvideInterceptorConfigFactory(HttpModule module, Provider<InterceptorConfig.Builder> builderProvider, Provider<AppliesOptions.InterceptorConfigOptions> optionsProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.optionsProvider = optionsProvider;
  }

  @Override
  public InterceptorConfig get() {
    return provideInterceptorConfig(module, builderProvider.get(), optionsProvider.get());
  }

  public static HttpModule_ProvideInterceptorConfigFactory create(HttpModule module, Provider<InterceptorConfig.Builder> builderProvider, Provider<AppliesOptions.InterceptorConfigOptions> optionsProvider) {
    return new HttpModule_ProvideInterceptorConfigFactory(module, builderProvider, optionsProvider);
  }

  public static InterceptorConfig provideInterceptorConfig(HttpModule instance, InterceptorConfig.Builder builder, AppliesOptions.InterceptorConfigOptions options) {
    return Objects.requireNonNull(instance.provideInterceptorConfig(builder, options), "Cannot return null from a non-@Nullable @Provides method");
  }
}
