package com.calleza.duoduo.util;

import android.annotation.SuppressLint;
import android.app.Application;

/**
 * Holds the Application for code that has no Context at hand.
 */
public final class Utils {

    @SuppressLint("StaticFieldLeak")
    public static Application application;

    private Utils() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static void setApplication(Application app) {
        application = app;
    }

    /**
     * The running Application, found through ActivityThread when init was not called.
     */
    @SuppressLint("PrivateApi")
    public static Application findApplication() {
        if (application != null) {
            return application;
        }
        // Reflection on a platform class. Any failure returns null, so callers must handle a null
        // Application.
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return (Application) app;
        } catch (Exception e) {
            return null;
        }
    }
}
