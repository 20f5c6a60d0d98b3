/*
 * Supplies AppliesOptions.InterceptorConfigOptions: get asks builderProvider for a
 * ConfigModule.Builder each time and forwards it to ConfigModule.provideInterceptorConfigOptions.
 * The static create and provide methods offer the same path without an instance.
 */
package com.king.frame.mvvmframe.di.module;

import com.king.frame.mvvmframe.config.AppliesOptions;

import javax.inject.Provider;

public final class ConfigModule_ProvideInterceptorConfigOptionsFactory implements Provider {
  private final ConfigModule module;

  private final Provider<ConfigModule.Builder> builderProvider;

  public ConfigModule_ProvideInterceptorConfigOptionsFactory(ConfigModule module,
      Provider<ConfigModule.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public AppliesOptions.InterceptorConfigOptions get() {
    return provideInterceptorConfigOptions(module, builderProvider.get());
  }

  public static ConfigModule_ProvideInterceptorConfigOptionsFactory create(ConfigModule module,
      Provider<ConfigModule.Builder> builderProvider) {
    return new ConfigModule_ProvideInterceptorConfigOptionsFactory(module, builderProvider);
  }

  public static AppliesOptions.InterceptorConfigOptions provideInterceptorConfigOptions(ConfigModule instance,
      ConfigModule.Builder builder) {
    // No requireNonNull wraps this call, so the module can hand back null and the caller must
    // accept it.
    return instance.provideInterceptorConfigOptions(builder);
  }
}
