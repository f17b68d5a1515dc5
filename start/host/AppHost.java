/*
 * Helpers shared by the Robolectric tests and AppStart to run the app as a host. backend starts
 * one BackendServer per JVM and publishes its address in a system property. waitFor and idle pump
 * the paused main looper in short real-time steps, so results posted by the app's background
 * threads get delivered. nextStarted and launch take the intents the app starts and bring their
 * activities up, while setClock, launcherShortcut, row and screenshot set up or read app state.
 */
package host;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendServer;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowContentResolver;

/**
 * The host's part on Robolectric: the backend stand-in on this machine, the main looper driven in
 * real time (the app's Rx work runs on real threads), and each started activity created as
 * Android would.
 */
public final class AppHost {
    /**
     * Static, so a single server serves every test in the JVM, and later callers see its tables as
     * earlier tests left them.
     */
    private static BackendServer backend;

    private AppHost() {
    }

    /** Starts the backend stand-in once and points the app's ApiClient at it. */
    public static BackendServer backend() throws IOException {
        if (backend == null) {
            // Port 0 lets the system choose a free port; port() reports the chosen one, so the URL
            // is built only after the start.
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
        // The deadline uses nanoTime, which is not moved by changes to the system clock.
        long end = System.nanoTime() + ms * 1_000_000L;
        // A do-while, so the looper is idled and done checked at least once even for ms 0; the
        // idle(0) calls in launch and row rely on this to run posted work.
        do {
            // Runs every task already due on the paused main looper, including those that other
            // threads have posted to it.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            try {
                // The pause between passes gives background threads time to post; the last pass
                // may overrun the deadline by up to about 20 ms.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and keeps looping until the deadline.
                Thread.currentThread().interrupt();
            }
        } while (System.nanoTime() < end);
        return false;
    }

    /** The next activity intent the app has handed to Android, waiting up to ms for it. */
    public static Intent nextStarted(long ms) {
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        Intent[] next = new Intent[1];
        // The one-slot array lets the lambda keep what it popped. getNextStartedActivity removes
        // each intent it returns, so an intent is handed out only once, and null comes back when
        // none arrives in time.
        waitFor(ms, () -> (next[0] = app.getNextStartedActivity()) != null);
        return next[0];
    }

    /** Creates, starts and resumes the activity an intent names, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) throws ClassNotFoundException {
        // The intent must name its class: an implicit intent has no component, and getClassName
        // then fails with a NullPointerException.
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start, post-create, resume and visible, with
        // this intent as its getIntent().
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle(0);
        return activity;
    }

    /** Scrolls the list to the first row of this holder type that shows this text; returns its holder. */
    public static <H extends RecyclerView.ViewHolder> H row(RecyclerView list, Class<H> type, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Each position is scrolled to and the looper run once so its holder gets bound; rows that
        // are not laid out give null, which isInstance rejects.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle(0);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (type.isInstance(row)) {
                // For TextViews this matches any text that contains the search string, ignoring
                // case, so a row can match on part of its text.
                row.itemView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
                if (!found.isEmpty()) {
                    return type.cast(row);
                }
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /**
     * Makes com.android.launcher3 the home app, whose launcher favorites
     * (content://com.android.launcher3.settings/favorites) hold one shortcut: _id, title, intent URI.
     */
    public static void launcherShortcut(String title, String intentUri) {
        ResolveInfo home = new ResolveInfo();
        home.activityInfo = new ActivityInfo();
        home.activityInfo.packageName = "com.android.launcher3";
        home.activityInfo.name = "com.android.launcher3.Launcher";
        // With this resolve result, package manager lookups of the HOME intent answer
        // com.android.launcher3.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), home);
        // Every query gets the same single row with _id 1, whatever its URI, projection or
        // selection; insert, update and delete change nothing.
        ShadowContentResolver.registerProviderInternal("com.android.launcher3.settings", new ContentProvider() {
            public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
                MatrixCursor rows = new MatrixCursor(new String[] {"_id", "title", "intent"});
                rows.addRow(new Object[] {1, title, intentUri});
                return rows;
            }
            public boolean onCreate() { return true; }
            public String getType(Uri uri) { return null; }
            public Uri insert(Uri uri, ContentValues values) { return null; }
            public int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }
            public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { return 0; }
        });
    }

    /**
     * Sets the host's wall clock to hour:minute (seconds 0) now. The app reads the time of day through
     * Calendar, i.e. the default time zone; System.currentTimeMillis stays the real instant.
     */
    public static void setClock(int hour, int minute) {
        long day = 24 * 3600_000L;
        // This is the zone offset that makes local time read hour:minute at this instant: the
        // target minus the current UTC time of day, wrapped into one day. For example, at 09:30
        // UTC a target of 12:00 gives 9,000,000 ms, which is +2:30.
        long offset = Math.floorMod((hour * 60 + minute) * 60_000L - System.currentTimeMillis(), day);
        // Offsets of 12 h or more are moved down by one day, keeping the zone between -12 h and
        // +12 h. For example, 12:00 at 23:00 UTC wraps to 13 h and becomes -11 h. Any value is
        // under a day, so the int cast holds, and the clock then runs on in real time.
        TimeZone.setDefault(new SimpleTimeZone((int) (offset >= day / 2 ? offset - day : offset), "host"));
    }

    /** Saves what the activity shows as a PNG (Robolectric's native graphics). */
    public static void screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        // createBitmap rejects a zero width or height, so a view that was never measured still
        // gives a 1×1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
