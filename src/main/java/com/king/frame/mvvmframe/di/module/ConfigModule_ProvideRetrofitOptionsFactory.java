/*
 * Supplies AppliesOptions.RetrofitOptions by fetching a ConfigModule.Builder from builderProvider
 * and forwarding it to ConfigModule.provideRetrofitOptions. create builds a factory from a module
 * and a provider, and the static provideRetrofitOptions runs the same call without one.
 */
package com.king.frame.mvvmframe.di.module;

import com.king.frame.mvvmframe.config.AppliesOptions;

import javax.inject.Provider;

public final class ConfigModule_ProvideRetrofitOptionsFactory implements Provider {
  private final ConfigModule module;

  private final Provider<ConfigModule.Builder> builderProvider;

  public ConfigModule_ProvideRetrofitOptionsFactory(ConfigModule module,
      Provider<ConfigModule.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public AppliesOptions.RetrofitOptions get() {
    return provideRetrofitOptions(module, builderProvider.get());
  }

  public static ConfigModule_ProvideRetrofitOptionsFactory create(ConfigModule module,
      Provider<ConfigModule.Builder> builderProvider) {
    return new ConfigModule_ProvideRetrofitOptionsFactory(module, builderProvider);
  }

  public static AppliesOptions.RetrofitOptions provideRetrofitOptions(ConfigModule instance,
      ConfigModule.Builder builder) {
    // A null from the module passes straight through, since no requireNonNull guards this call.
    return instance.provideRetrofitOptions(builder);
  }
}
