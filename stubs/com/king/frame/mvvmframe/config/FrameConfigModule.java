// Stand-in for MVVMFrame's com.king.frame.mvvmframe.config.FrameConfigModule (com.github.jenly1314:mvvmframe
// is not served by the registry): the app's configuration, found through the manifest (ManifestParser) and
// applied to ConfigModule.Builder.
package com.king.frame.mvvmframe.config;

import android.content.Context;

import com.king.frame.mvvmframe.di.module.ConfigModule;

public abstract class FrameConfigModule {

    public abstract void applyOptions(Context context, ConfigModule.Builder builder);
}
