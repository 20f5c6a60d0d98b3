/*
 * Supplies ConfigModule.Builder, the type the other ConfigModule factories here take from their
 * builder provider, by handing the Context from contextProvider to
 * ConfigModule.provideConfigModuleBuilder.
 */
package com.king.frame.mvvmframe.di.module;

import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;

public final class ConfigModule_ProvideConfigModuleBuilderFactory implements Provider {
  private final ConfigModule module;

  private final Provider<Context> contextProvider;

  public ConfigModule_ProvideConfigModuleBuilderFactory(ConfigModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfigModule.Builder get() {
    return provideConfigModuleBuilder(module, contextProvider.get());
  }

  public static ConfigModule_ProvideConfigModuleBuilderFactory create(ConfigModule module,
      Provider<Context> contextProvider) {
    return new ConfigModule_ProvideConfigModuleBuilderFactory(module, contextProvider);
  }

  public static ConfigModule.Builder provideConfigModuleBuilder(ConfigModule instance,
      Context context) {
    // A null builder fails here with NullPointerException, so code that takes a Builder through
    // this path never receives null.
    return Objects.requireNonNull(instance.provideConfigModuleBuilder(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
