/*
 * Supplies AppliesOptions.GsonOptions by fetching a ConfigModule.Builder from builderProvider on
 * each get and passing it to ConfigModule.provideGsonOptions.
 */
package com.king.frame.mvvmframe.di.module;

import com.king.frame.mvvmframe.config.AppliesOptions;

import javax.inject.Provider;

public final class ConfigModule_ProvideGsonOptionsFactory implements Provider {
  private final ConfigModule module;

  private final Provider<ConfigModule.Builder> builderProvider;

  public ConfigModule_ProvideGsonOptionsFactory(ConfigModule module,
      Provider<ConfigModule.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public AppliesOptions.GsonOptions get() {
    return provideGsonOptions(module, builderProvider.get());
  }

  public static ConfigModule_ProvideGsonOptionsFactory create(ConfigModule module,
      Provider<ConfigModule.Builder> builderProvider) {
    return new ConfigModule_ProvideGsonOptionsFactory(module, builderProvider);
  }

  public static AppliesOptions.GsonOptions provideGsonOptions(ConfigModule instance,
      ConfigModule.Builder builder) {
    // The base URL, builder and Room options factories check for null, but this one does not, so a
    // null from the module is returned to the caller unchanged.
    return instance.provideGsonOptions(builder);
  }
}
