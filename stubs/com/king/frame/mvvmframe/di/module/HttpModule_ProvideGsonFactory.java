// Part of the MVVMFrame stand-in (com.github.jenly1314:mvvmframe is not served by the registry): the factory of
// HttpModule.provideGson, in the form of the tree's other HttpModule_Provide*Factory classes.
package com.king.frame.mvvmframe.di.module;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.king.frame.mvvmframe.config.AppliesOptions;
import java.util.Objects;
import javax.inject.Provider;

public final class HttpModule_ProvideGsonFactory implements Provider<Gson> {
  private final HttpModule module;

  private final Provider<GsonBuilder> builderProvider;

  private final Provider<AppliesOptions.GsonOptions> optionsProvider;

  public HttpModule_ProvideGsonFactory(HttpModule module, Provider<GsonBuilder> builderProvider, Provider<AppliesOptions.GsonOptions> optionsProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.optionsProvider = optionsProvider;
  }

  @Override
  public Gson get() {
    return provideGson(module, builderProvider.get(), optionsProvider.get());
  }

  public static HttpModule_ProvideGsonFactory create(HttpModule module, Provider<GsonBuilder> builderProvider, Provider<AppliesOptions.GsonOptions> optionsProvider) {
    return new HttpModule_ProvideGsonFactory(module, builderProvider, optionsProvider);
  }

  public static Gson provideGson(HttpModule instance, GsonBuilder builder, AppliesOptions.GsonOptions options) {
    return Objects.requireNonNull(instance.provideGson(builder, options), "Cannot return null from a non-@Nullable @Provides method");
  }
}
