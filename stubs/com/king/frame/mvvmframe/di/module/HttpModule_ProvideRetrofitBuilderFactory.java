// Part of the MVVMFrame stand-in (com.github.jenly1314:mvvmframe is not served by the registry): the factory of
// HttpModule.provideRetrofitBuilder, in the form of the tree's other HttpModule_Provide*Factory classes.
package com.king.frame.mvvmframe.di.module;

import com.google.gson.Gson;
import com.king.frame.mvvmframe.http.InterceptorConfig;
import java.util.Objects;
import javax.inject.Provider;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class HttpModule_ProvideRetrofitBuilderFactory implements Provider<Retrofit.Builder> {
  private final HttpModule module;

  private final Provider<HttpUrl> httpUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<InterceptorConfig> configProvider;

  public HttpModule_ProvideRetrofitBuilderFactory(HttpModule module, Provider<HttpUrl> httpUrlProvider, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider, Provider<InterceptorConfig> configProvider) {
    this.module = module;
    this.httpUrlProvider = httpUrlProvider;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
    this.configProvider = configProvider;
  }

  @Override
  public Retrofit.Builder get() {
    return provideRetrofitBuilder(module, httpUrlProvider.get(), clientProvider.get(), gsonProvider.get(), configProvider.get());
  }

  public static HttpModule_ProvideRetrofitBuilderFactory create(HttpModule module, Provider<HttpUrl> httpUrlProvider, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider, Provider<InterceptorConfig> configProvider) {
    return new HttpModule_ProvideRetrofitBuilderFactory(module, httpUrlProvider, clientProvider, gsonProvider, configProvider);
  }

  public static Retrofit.Builder provideRetrofitBuilder(HttpModule instance, HttpUrl httpUrl, OkHttpClient client, Gson gson, InterceptorConfig config) {
    return Objects.requireNonNull(instance.provideRetrofitBuilder(httpUrl, client, gson, config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
