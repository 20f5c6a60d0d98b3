/*
 * Supplies the base HttpUrl by taking a ConfigModule.Builder from builderProvider and passing it
 * to ConfigModule.provideBaseUrl; get and the static provideBaseUrl share that path, so both are
 * checked.
 */
package com.king.frame.mvvmframe.di.module;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.HttpUrl;

public final class ConfigModule_ProvideBaseUrlFactory implements Provider {
  private final ConfigModule module;

  private final Provider<ConfigModule.Builder> builderProvider;

  public ConfigModule_ProvideBaseUrlFactory(ConfigModule module,
      Provider<ConfigModule.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public HttpUrl get() {
    return provideBaseUrl(module, builderProvider.get());
  }

  public static ConfigModule_ProvideBaseUrlFactory create(ConfigModule module,
      Provider<ConfigModule.Builder> builderProvider) {
    return new ConfigModule_ProvideBaseUrlFactory(module, builderProvider);
  }

  public static HttpUrl provideBaseUrl(ConfigModule instance, ConfigModule.Builder builder) {
    // A null base URL from the module throws NullPointerException with this message instead of
    // reaching the caller.
    return Objects.requireNonNull(instance.provideBaseUrl(builder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
