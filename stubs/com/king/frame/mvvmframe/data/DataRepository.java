// Stand-in for MVVMFrame's com.king.frame.mvvmframe.data.DataRepository (com.github.jenly1314:mvvmframe is not
// served by the registry). Its fields are filled by the tree's DataRepository_MembersInjector; Retrofit comes
// as a Lazy, so the HTTP stack is built on the first getRetrofitService call. Services are cached per class.
package com.king.frame.mvvmframe.data;

import android.app.Application;
import android.content.Context;

import androidx.room.RoomDatabase;

import com.king.frame.mvvmframe.config.AppliesOptions;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import dagger.Lazy;
import retrofit2.Retrofit;

@Singleton
public class DataRepository implements IDataRepository {

    @Inject
    Lazy<Retrofit> mRetrofit;

    @Inject
    Application mApplication;

    @Inject
    AppliesOptions.RoomDatabaseOptions mRoomDatabaseOptions;

    private final Map<String, Object> mRetrofitServiceCache = new HashMap<>();

    @Inject
    public DataRepository() {
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getRetrofitService(Class<T> service) {
        synchronized (mRetrofitServiceCache) {
            Object retrofitService = mRetrofitServiceCache.get(service.getCanonicalName());
            if (retrofitService == null) {
                retrofitService = mRetrofit.get().create(service);
                mRetrofitServiceCache.put(service.getCanonicalName(), retrofitService);
            }
            return (T) retrofitService;
        }
    }

    /** Room is not part of this build (no room-runtime): no caller opens a database. */
    @Override
    public <T extends RoomDatabase> T getRoomDatabase(Class<T> database, String dbName) {
        throw new UnsupportedOperationException("Room databases are not available in this build: " + dbName);
    }

    @Override
    public Context getContext() {
        return mApplication;
    }
}
