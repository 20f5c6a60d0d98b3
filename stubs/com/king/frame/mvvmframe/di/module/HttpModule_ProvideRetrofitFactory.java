// Part of the MVVMFrame stand-in (com.github.jenly1314:mvvmframe is not served by the registry): the factory of
// HttpModule.provideRetrofit, in the form of the tree's other HttpModule_Provide*Factory classes.
package com.king.frame.mvvmframe.di.module;

import com.king.frame.mvvmframe.config.AppliesOptions;
import java.util.Objects;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class HttpModule_ProvideRetrofitFactory implements Provider<Retrofit> {
  private final HttpModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<AppliesOptions.RetrofitOptions> optionsProvider;

  public HttpModule_ProvideRetrofitFactory(HttpModule module, Provider<Retrofit.Builder> builderProvider, Provider<AppliesOptions.RetrofitOptions> optionsProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.optionsProvider = optionsProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, builderProvider.get(), optionsProvider.get());
  }

  public static HttpModule_ProvideRetrofitFactory create(HttpModule module, Provider<Retrofit.Builder> builderProvider, Provider<AppliesOptions.RetrofitOptions> optionsProvider) {
    return new HttpModule_ProvideRetrofitFactory(module, builderProvider, optionsProvider);
  }

  public static Retrofit provideRetrofit(HttpModule instance, Retrofit.Builder builder, AppliesOptions.RetrofitOptions options) {
    return Objects.requireNonNull(instance.provideRetrofit(builder, options), "Cannot return null from a non-@Nullable @Provides method");
  }
}
