// Part of the MVVMFrame stand-in (com.github.jenly1314:mvvmframe is not served by the registry): the factory of
// HttpModule.provideOkHttpClient, in the form of the tree's other HttpModule_Provide*Factory classes.
package com.king.frame.mvvmframe.di.module;

import com.king.frame.mvvmframe.config.AppliesOptions;
import java.util.Objects;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class HttpModule_ProvideOkHttpClientFactory implements Provider<OkHttpClient> {
  private final HttpModule module;

  private final Provider<OkHttpClient.Builder> builderProvider;

  private final Provider<AppliesOptions.OkHttpClientOptions> optionsProvider;

  public HttpModule_ProvideOkHttpClientFactory(HttpModule module, Provider<OkHttpClient.Builder> builderProvider, Provider<AppliesOptions.OkHttpClientOptions> optionsProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.optionsProvider = optionsProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, builderProvider.get(), optionsProvider.get());
  }

  public static HttpModule_ProvideOkHttpClientFactory create(HttpModule module, Provider<OkHttpClient.Builder> builderProvider, Provider<AppliesOptions.OkHttpClientOptions> optionsProvider) {
    return new HttpModule_ProvideOkHttpClientFactory(module, builderProvider, optionsProvider);
  }

  public static OkHttpClient provideOkHttpClient(HttpModule instance, OkHttpClient.Builder builder, AppliesOptions.OkHttpClientOptions options) {
    return Objects.requireNonNull(instance.provideOkHttpClient(builder, options), "Cannot return null from a non-@Nullable @Provides method");
  }
}
