/*
 * main runs Run through JUnitCore, because only Robolectric's test runner sets up the Android
 * environment. Run starts from SplashActivity and then launches, in turn, whatever activity the
 * current screen starts. The chain stops once a screen starts nothing within 5 s. The exit status
 * is 0 when the chain ran through and 1 when it failed, with each failure's trace on stderr.
 */
package host;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import java.io.File;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start on the Robolectric host (not a test): the backend stand-in, then the launcher
 * activity as Android starts it; each screen the app shows is printed and saved under
 * target/start/.
 */
public final class AppStart {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Run.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Native graphics let screenshot draw real pixels; the qualifiers fix the screen at 360×640
     * dp, xhdpi, so the images are 720×1280 px.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(sdk = 35, qualifiers = "w360dp-h640dp-xhdpi")
    public static class Run {
        @Test
        public void start() throws Exception {
            AppHost.backend();
            // Named explicitly, because AppHost.launch needs a component.
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setComponent(new ComponentName(RuntimeEnvironment.getApplication(),
                            "com.dravetec.master.module.splash.SplashActivity"));
            // Numbers the saved files in order, so the first one is
            // target/start/1-SplashActivity.png.
            int screen = 0;
            while (intent != null) {
                Activity activity = AppHost.launch(intent);
                // Gives the screen 300 ms of real time to load before it is captured.
                AppHost.idle(300);
                String name = activity.getClass().getSimpleName();
                System.out.println("screen " + (++screen) + ": " + activity.getClass().getName());
                AppHost.screenshot(activity, new File("target/start/" + screen + "-" + name + ".png"));
                intent = AppHost.nextStarted(5000);
            }
        }
    }
}
