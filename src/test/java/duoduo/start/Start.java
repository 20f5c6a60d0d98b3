/*
 * main runs the nested Run class through JUnit, prints each failure's trace and exits with 0 only
 * when the run succeeded. Run's single test owns the whole session. It starts a BackendServer,
 * publishes its URL as the duoduo.baseUrl property and stops it in finally, even when the run
 * fails. It then advances the main looper in steps, opening each activity the app requested and
 * capturing each newly shown dialog. The shown list and the shots counter are shared across those
 * steps.
 */
package duoduo.start;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: runs the app the way Android would, under Robolectric as its host. It starts
 * the backend stand-in on this machine and points the app at it, lets Robolectric create the
 * Application, starts the launcher activity that the manifest declares, lets the main looper run,
 * starts each activity the app asks for, and saves a PNG of each screen it shows under
 * target/screens. It clicks nothing.
 */
public class Start {

    /** How long the app runs, in seconds of the main looper's clock. */
    static final int RUN_SECONDS = Integer.getInteger("duoduo.runSeconds", 10);

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Run.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Run {
        /**
         * Activities are never removed, so top() scans from the newest entry for one still alive.
         */
        private final List<Activity> shown = new ArrayList<>();
        /**
         * Compared by identity, so a dialog that getLatestDialog keeps returning is captured once.
         */
        private Dialog lastDialog;
        /**
         * Numbers the PNG files in capture order.
         */
        private int shots;

        @Test
        public void run() throws Exception {
            BackendServer server = BackendServer.start(0);
            System.setProperty("duoduo.baseUrl", server.baseUrl());
            try {
                Application app = RuntimeEnvironment.getApplication();
                System.out.println("application: " + app.getClass().getName() + ", backend at " + server.baseUrl());
                Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
                open(launch);
                // Each step advances 250 ms of looper time, so the default of 10 seconds gives 40
                // steps, plus 50 ms of real sleep each.
                for (int step = 0; step < RUN_SECONDS * 4; step++) {
                    Thread.sleep(50); // lets the network threads answer
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
                    Intent next;
                    // Drains every queued start, including ones made by activities opened in this
                    // same loop.
                    while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                        open(next);
                    }
                    Dialog dialog = ShadowDialog.getLatestDialog();
                    // isShowing skips a dialog that was already dismissed.
                    if (dialog != null && dialog != lastDialog && dialog.isShowing()) {
                        lastDialog = dialog;
                        save(top(), dialog);
                    }
                }
                Activity top = top();
                System.out.println("showing: " + (top == null ? "nothing" : top.getClass().getName()));
            } finally {
                server.stop();
            }
        }

        private void open(Intent intent) throws Exception {
            // Only explicit intents name a class to build, so implicit ones are just logged.
            if (intent.getComponent() == null) {
                System.out.println("asked for " + intent + " (nothing here handles it)");
                return;
            }
            // Fails the run if the class is missing or is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start and resume, so it is visible and
            // laid out.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            shown.add(activity);
            System.out.println("showing: " + type.getName());
            // Runs the work the new activity posted, so the screenshot includes it.
            shadowOf(Looper.getMainLooper()).idle();
            save(activity, null);
        }

        private Activity top() {
            for (int i = shown.size() - 1; i >= 0; i--) {
                if (!shown.get(i).isFinishing() && !shown.get(i).isDestroyed()) return shown.get(i);
            }
            return null;
        }

        /** Draws the activity's window, and the dialog's window on top of it when one shows. */
        private void save(Activity activity, Dialog dialog) throws Exception {
            // top() gives null when no live activity remains.
            if (activity == null) return;
            View root = activity.getWindow().getDecorView();
            // Keeps the bitmap at least 1x1, because createBitmap rejects a zero width or height.
            int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            root.draw(canvas);
            String name = activity.getClass().getSimpleName();
            if (dialog != null) {
                View d = dialog.getWindow().getDecorView();
                // Translucent black dims the activity behind the dialog.
                canvas.drawColor(0x99000000);
                canvas.save();
                // Centres the dialog: with w = 1080 and a dialog 900 wide, the x offset is 90.
                canvas.translate((w - d.getWidth()) / 2f, (h - d.getHeight()) / 2f);
                d.draw(canvas);
                canvas.restore();
                name += "_dialog";
            }
            // Pre-increment makes the first file 01, for example 01_MainActivity.png.
            File out = new File("target/screens/" + String.format("%02d", ++shots) + "_" + name + ".png");
            // Creates target/screens under the working directory on first use.
            out.getParentFile().mkdirs();
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("screenshot: " + out.getPath());
        }
    }
}
