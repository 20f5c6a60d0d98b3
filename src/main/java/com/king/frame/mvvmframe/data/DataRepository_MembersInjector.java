/*
 * Fills the fields of an already constructed DataRepository from three providers. It does this
 * either through injectMembers or through the static inject methods, which DataRepository_Factory
 * calls directly after construction. Each static method writes straight into a field of the
 * repository, so those fields must stay reachable from this package. Renaming one or making it
 * private breaks both this class and the factory.
 */
package com.king.frame.mvvmframe.data;

import android.app.Application;

import com.king.frame.mvvmframe.config.AppliesOptions;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataRepository_MembersInjector implements MembersInjector<DataRepository> {
  private final Provider<Retrofit> mRetrofitProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppliesOptions.RoomDatabaseOptions> mRoomDatabaseOptionsProvider;

  public DataRepository_MembersInjector(Provider<Retrofit> mRetrofitProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppliesOptions.RoomDatabaseOptions> mRoomDatabaseOptionsProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mRoomDatabaseOptionsProvider = mRoomDatabaseOptionsProvider;
  }

  public static MembersInjector<DataRepository> create(Provider<Retrofit> mRetrofitProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppliesOptions.RoomDatabaseOptions> mRoomDatabaseOptionsProvider) {
    return new DataRepository_MembersInjector(mRetrofitProvider, mApplicationProvider, mRoomDatabaseOptionsProvider);
  }

  @Override
  public void injectMembers(DataRepository instance) {
    // Retrofit is wrapped in a Lazy rather than fetched, so its provider runs only when the
    // repository first reads it; the other two providers are called here on every injection.
    injectMRetrofit(instance, DoubleCheck.lazy(mRetrofitProvider));
    injectMApplication(instance, mApplicationProvider.get());
    injectMRoomDatabaseOptions(instance, mRoomDatabaseOptionsProvider.get());
  }

  public static void injectMRetrofit(DataRepository instance, Lazy<Retrofit> mRetrofit) {
    instance.mRetrofit = mRetrofit;
  }

  public static void injectMApplication(DataRepository instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMRoomDatabaseOptions(DataRepository instance,
      AppliesOptions.RoomDatabaseOptions mRoomDatabaseOptions) {
    instance.mRoomDatabaseOptions = mRoomDatabaseOptions;
  }
}
