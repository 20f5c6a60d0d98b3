// Part of the MVVMFrame stand-in (com.github.jenly1314:mvvmframe is not served by the registry): finds the
// app's FrameConfigModule classes, declared in the manifest as
// <meta-data android:name="<class name>" android:value="FrameConfigModule"/>.
package com.king.frame.mvvmframe.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the app's manifest meta-data and creates each class whose entry value is the string
 * FrameConfigModule through its no-argument constructor, throwing an exception when a class cannot
 * be found, built or is of the wrong type.
 */
public final class ManifestParser {

    private final Context context;

    public ManifestParser(Context context) {
        this.context = context;
    }

    public List<FrameConfigModule> parse() {
        List<FrameConfigModule> modules = new ArrayList<>();
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = appInfo.metaData;
            if (metaData != null) {
                for (String key : metaData.keySet()) {
                    if ("FrameConfigModule".equals(metaData.get(key))) {
                        modules.add(parseModule(key));
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Unable to find metadata to parse FrameConfigModule", e);
        }
        return modules;
    }

    private static FrameConfigModule parseModule(String className) {
        try {
            Object module = Class.forName(className).getDeclaredConstructor().newInstance();
            if (!(module instanceof FrameConfigModule)) {
                throw new RuntimeException("Expected instanceof FrameConfigModule, but found: " + module);
            }
            return (FrameConfigModule) module;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Unable to instantiate FrameConfigModule " + className, e);
        }
    }
}
