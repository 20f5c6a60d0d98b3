package com.calleza.duoduo;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.calleza.duoduo.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/** Runs the app under Robolectric against the backend stand-in on this machine, as the start command does. */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    protected static BackendServer server;
    protected Application app;

    @Before
    public void startBackend() throws Exception {
        if (server == null) server = BackendServer.start(0);
        // read when the app first builds its Retrofit
        System.setProperty("duoduo.baseUrl", server.baseUrl());
        WXAPIFactory.resetForTest();
        app = RuntimeEnvironment.getApplication();
    }

    /** Lets the main looper run for the given time while the network threads answer. */
    protected static void settle(long millis) {
        for (long t = 0; t < millis; t += 100) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    protected static void settle() {
        settle(1000);
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    protected static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** The next activity the app asked to start, or null. */
    protected Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    /** Logs a user in the way WeChat does: its auth callback, with the given code, reaches WXEntryActivity. */
    protected void logIn(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        open(WXEntryActivity.class, new Intent(app, WXEntryActivity.class).putExtras(bundle));
    }
}
