/*
 * Runs the app's activities under Robolectric and sets the base URL they read so their network
 * calls reach the local backend server. Subclasses call open to build an activity and then settle
 * or until to let the main looper catch up with the app's network threads, which answer in real
 * time. logIn feeds WXEntryActivity the same auth bundle the WeChat callback would carry, and
 * nextStarted reads the start requests the app made. Media is a media store provider that records
 * every insert so tests can check what was saved.
 */
package com.calleza.duoduo;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import com.calleza.duoduo.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Runs the app under Robolectric against the backend stand-in on this machine, as the start command does. */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    /**
     * Static, so one server is started for the whole run and shared by every test class that
     * extends this one.
     */
    protected static BackendServer server;
    protected Application app;

    @Before
    public void startBackend() throws Exception {
        // The server is started only on the first test, but the base URL property is set before
        // every test.
        if (server == null) server = BackendServer.start(0);
        // read when the app first builds its Retrofit
        System.setProperty("duoduo.baseUrl", server.baseUrl());
        WXAPIFactory.resetForTest();
        app = RuntimeEnvironment.getApplication();
    }

    /** Lets the main looper run for the given time while the network threads answer. */
    protected static void settle(long millis) {
        // Each pass sleeps 20 ms of real time and then moves the looper 100 ms of virtual time, so
        // settle(1000) makes 10 passes: 200 ms real and 1000 ms virtual. A value that is not a
        // multiple of 100 rounds up: settle(150) makes 2 passes, which is 200 ms virtual.
        for (long t = 0; t < millis; t += 100) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Runs the main looper until the condition holds (network and download threads answer in real time). */
    protected static void until(String what, BooleanSupplier condition) {
        // The 15 s deadline is wall-clock time. Each check that fails runs one 100 ms settle pass,
        // and once the deadline has passed the next failing check fails the test with the given
        // description.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out: " + what, System.currentTimeMillis() < end);
            settle(100);
        }
    }

    protected static void settle() {
        settle(1000);
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() carries the activity through create, start and resume until it is visible. The
        // one-second settle then runs posted work and any replies that arrive.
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
        // The code is written into a bundle through the response's own toBundle, so
        // WXEntryActivity receives the same extras that a real WeChat auth callback would carry.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        open(WXEntryActivity.class, new Intent(app, WXEntryActivity.class).putExtras(bundle));
    }

    /** The device's media store (MediaStore), which Robolectric lacks: a row per insert, its DATA a file. */
    public static class Media extends ContentProvider {
        /**
         * Row ids are 1-based list positions: the row stored at index 0 has id 1, so rows are
         * never removed, which would shift these ids.
         */
        final List<ContentValues> rows = new ArrayList<>();

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }

        /**
         * Synchronized with row, saved and videos, so lists built by a test see each insert whole
         * even when it came from another thread.
         */
        @Override public synchronized Uri insert(Uri uri, ContentValues values) {
            ContentValues row = new ContentValues(values);
            try {
                // A row without DATA is given a new temporary file, so openFile always has a real
                // path to open for writing.
                if (!row.containsKey(MediaStore.MediaColumns.DATA)) {
                    File file = File.createTempFile("media", null);
                    file.deleteOnExit();
                    row.put(MediaStore.MediaColumns.DATA, file.getPath());
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Stores the collection URI the insert was made against; saved filters on this key.
            row.put("collection", uri.toString());
            rows.add(row);
            // The third insert into a collection returns that collection's URI with /3 appended,
            // and row maps it back to index 2.
            return ContentUris.withAppendedId(uri, rows.size());
        }

        synchronized ContentValues row(Uri uri) {
            return rows.get((int) ContentUris.parseId(uri) - 1);
        }

        /**
         * Returns exactly one row for the id in the URI and ignores the selection and sort. _ID
         * comes from the URI itself and every other column comes from the stored row, or null if
         * that row lacks it.
         */
        @Override public Cursor query(Uri uri, String[] projection, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(projection);
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                values[i] = projection[i].equals(MediaStore.MediaColumns._ID) ? ContentUris.parseId(uri) : row(uri).get(projection[i]);
            }
            c.addRow(values);
            return c;
        }

        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // Opens the row's DATA file with the mode string parsed the way the platform parses
            // it, so a write through the resolver lands in that file.
            return ParcelFileDescriptor.open(new File(row(uri).getAsString(MediaStore.MediaColumns.DATA)), ParcelFileDescriptor.parseMode(mode));
        }

        /** The rows of a collection. */
        synchronized List<ContentValues> saved(Uri collection) {
            List<ContentValues> r = new ArrayList<>();
            // Compares whole URI strings, so only rows inserted against exactly this collection
            // URI are returned.
            for (ContentValues v : rows) if (v.getAsString("collection").equals(collection.toString())) r.add(v);
            return r;
        }

        /** The files saved as videos. */
        synchronized List<File> videos() {
            List<File> r = new ArrayList<>();
            for (ContentValues v : rows) {
                // Only rows whose MIME type is exactly video/mp4 count. Their DATA paths are
                // turned into File objects, which videos does not check for existence.
                if ("video/mp4".equals(v.getAsString(MediaStore.Video.Media.MIME_TYPE))) r.add(new File(v.getAsString(MediaStore.MediaColumns.DATA)));
            }
            return r;
        }
    }
}
