/*
 * Supplies AppliesOptions.OkHttpClientOptions by obtaining a ConfigModule.Builder from
 * builderProvider on every get and passing it to ConfigModule.provideOkHttpClientOptions.
 */
package com.king.frame.mvvmframe.di.module;

import com.king.frame.mvvmframe.config.AppliesOptions;

import javax.inject.Provider;

public final class ConfigModule_ProvideOkHttpClientOptionsFactory implements Provider {
  private final ConfigModule module;

  private final Provider<ConfigModule.Builder> builderProvider;

  public ConfigModule_ProvideOkHttpClientOptionsFactory(ConfigModule module,
      Provider<ConfigModule.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public AppliesOptions.OkHttpClientOptions get() {
    // builderProvider is called again on each get; whether that yields the same Builder depends on
    // how that provider is scoped.
    return provideOkHttpClientOptions(module, builderProvider.get());
  }

  public static ConfigModule_ProvideOkHttpClientOptionsFactory create(ConfigModule module,
      Provider<ConfigModule.Builder> builderProvider) {
    return new ConfigModule_ProvideOkHttpClientOptionsFactory(module, builderProvider);
  }

  public static AppliesOptions.OkHttpClientOptions provideOkHttpClientOptions(ConfigModule instance,
      ConfigModule.Builder builder) {
    // The value is returned without a null check, so null is a possible result here, while the
    // base URL and Room options factories throw on null.
    return instance.provideOkHttpClientOptions(builder);
  }
}
