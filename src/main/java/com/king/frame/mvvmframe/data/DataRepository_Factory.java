/*
 * Builds a DataRepository in two steps: newInstance calls the no-argument constructor, then get
 * fills its three fields through the static setters of DataRepository_MembersInjector. The
 * Retrofit provider is wrapped with DoubleCheck.lazy, so Retrofit is not obtained until the
 * repository first asks for it. The Application and the Room database options are fetched from
 * their providers at once, on each get call.
 */
package com.king.frame.mvvmframe.data;

import android.app.Application;

import com.king.frame.mvvmframe.config.AppliesOptions;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataRepository_Factory implements Provider {
  private final Provider<Retrofit> mRetrofitProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppliesOptions.RoomDatabaseOptions> mRoomDatabaseOptionsProvider;

  public DataRepository_Factory(Provider<Retrofit> mRetrofitProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppliesOptions.RoomDatabaseOptions> mRoomDatabaseOptionsProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mRoomDatabaseOptionsProvider = mRoomDatabaseOptionsProvider;
  }

  @Override
  public DataRepository get() {
    DataRepository instance = newInstance();
    // Each get makes a fresh Lazy, so each repository asks mRetrofitProvider at most once and then
    // keeps that Retrofit.
    DataRepository_MembersInjector.injectMRetrofit(instance, DoubleCheck.lazy(mRetrofitProvider));
    DataRepository_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DataRepository_MembersInjector.injectMRoomDatabaseOptions(instance, mRoomDatabaseOptionsProvider.get());
    return instance;
  }

  public static DataRepository_Factory create(Provider<Retrofit> mRetrofitProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppliesOptions.RoomDatabaseOptions> mRoomDatabaseOptionsProvider) {
    return new DataRepository_Factory(mRetrofitProvider, mApplicationProvider, mRoomDatabaseOptionsProvider);
  }

  public static DataRepository newInstance() {
    return new DataRepository();
  }
}
