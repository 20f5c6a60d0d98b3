package com.king.frame.mvvmframe.data;

import android.content.Context;

import androidx.room.RoomDatabase;

/**
 * 数据管理接口
 */
public interface IDataRepository {
    /**
     * 创建 api 服务
     */
    <T> T getRetrofitService(Class<T> clazz);
    /**
     * 创建数据库
     */
    <T extends RoomDatabase> T getRoomDatabase(Class<T> clazz, String dbName);
    /**
     * application
     */
    Context getContext();
}
