/*
 * Supplies AppliesOptions.RoomDatabaseOptions, the type DataRepository_Factory injects into each
 * DataRepository, by passing a ConfigModule.Builder from builderProvider to
 * ConfigModule.provideRoomDatabaseOptions.
 */
package com.king.frame.mvvmframe.di.module;

import com.king.frame.mvvmframe.config.AppliesOptions;

import java.util.Objects;

import javax.inject.Provider;

public final class ConfigModule_ProvideRoomDatabaseOptionsFactory implements Provider {
  private final ConfigModule module;

  private final Provider<ConfigModule.Builder> builderProvider;

  public ConfigModule_ProvideRoomDatabaseOptionsFactory(ConfigModule module,
      Provider<ConfigModule.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public AppliesOptions.RoomDatabaseOptions get() {
    return provideRoomDatabaseOptions(module, builderProvider.get());
  }

  public static ConfigModule_ProvideRoomDatabaseOptionsFactory create(ConfigModule module,
      Provider<ConfigModule.Builder> builderProvider) {
    return new ConfigModule_ProvideRoomDatabaseOptionsFactory(module, builderProvider);
  }

  public static AppliesOptions.RoomDatabaseOptions provideRoomDatabaseOptions(ConfigModule instance,
      ConfigModule.Builder builder) {
    // Null is refused here with NullPointerException, so options that reach a DataRepository
    // through this path are never null; the Gson, interceptor, OkHttp and Retrofit options
    // factories have no such check.
    return Objects.requireNonNull(instance.provideRoomDatabaseOptions(builder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
