/*
 * Supplies a GsonBuilder from HttpModule.provideGsonBuilder, which takes no arguments, so this
 * factory holds only the module and no other providers.
 */
package com.king.frame.mvvmframe.di.module;

import com.google.gson.GsonBuilder;

import java.util.Objects;

import javax.inject.Provider;

public final class HttpModule_ProvideGsonBuilderFactory implements Provider {
  private final HttpModule module;

  public HttpModule_ProvideGsonBuilderFactory(HttpModule module) {
    this.module = module;
  }

  @Override
  public GsonBuilder get() {
    return provideGsonBuilder(module);
  }

  public static HttpModule_ProvideGsonBuilderFactory create(HttpModule module) {
    return new HttpModule_ProvideGsonBuilderFactory(module);
  }

  public static GsonBuilder provideGsonBuilder(HttpModule instance) {
    // A null GsonBuilder throws NullPointerException here instead of reaching the caller.
    return Objects.requireNonNull(instance.provideGsonBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
