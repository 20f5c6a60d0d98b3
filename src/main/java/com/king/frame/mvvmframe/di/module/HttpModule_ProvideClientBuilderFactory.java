/*
 * Supplies an OkHttpClient.Builder by taking an InterceptorConfig from configProvider on each get
 * and passing it to HttpModule.provideClientBuilder. The static provideClientBuilder does the same
 * for callers that already hold a module and a config.
 */
package com.king.frame.mvvmframe.di.module;

import com.king.frame.mvvmframe.http.InterceptorConfig;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HttpModule_ProvideClientBuilderFactory implements Provider {
  private final HttpModule module;

  private final Provider<InterceptorConfig> configProvider;

  public HttpModule_ProvideClientBuilderFactory(HttpModule module,
      Provider<InterceptorConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provideClientBuilder(module, configProvider.get());
  }

  public static HttpModule_ProvideClientBuilderFactory create(HttpModule module,
      Provider<InterceptorConfig> configProvider) {
    return new HttpModule_ProvideClientBuilderFactory(module, configProvider);
  }

  public static OkHttpClient.Builder provideClientBuilder(HttpModule instance,
      InterceptorConfig config) {
    // A null builder from the module throws NullPointerException with this message rather than
    // being returned.
    return Objects.requireNonNull(instance.provideClientBuilder(config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
