package host;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import backend.BackendServer;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

/**
 * The host's part on Robolectric: the backend stand-in on this machine, the main looper driven in
 * real time (the app's Rx work runs on real threads), and each started activity created as
 * Android would.
 */
public final class AppHost {
    private static BackendServer backend;

    private AppHost() {
    }

    /** Starts the backend stand-in once and points the app's ApiClient at it. */
    public static BackendServer backend() throws IOException {
        if (backend == null) {
            backend = BackendServer.start(0);
            System.setProperty("api.base.url", "http://127.0.0.1:" + backend.port() + "/");
        }
        return backend;
    }

    /** Runs the main looper for about ms milliseconds of real time. */
    public static void idle(long ms) {
        waitFor(ms, () -> false);
    }

    /** Runs the main looper until done holds or ms milliseconds pass; returns done's last value. */
    public static boolean waitFor(long ms, BooleanSupplier done) {
        long end = System.nanoTime() + ms * 1_000_000L;
        do {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.nanoTime() < end);
        return false;
    }

    /** The next activity intent the app has handed to Android, waiting up to ms for it. */
    public static Intent nextStarted(long ms) {
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        Intent[] next = new Intent[1];
        waitFor(ms, () -> (next[0] = app.getNextStartedActivity()) != null);
        return next[0];
    }

    /** Creates, starts and resumes the activity an intent names, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) throws ClassNotFoundException {
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle(0);
        return activity;
    }

    /** Saves what the activity shows as a PNG (Robolectric's native graphics). */
    public static void screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
