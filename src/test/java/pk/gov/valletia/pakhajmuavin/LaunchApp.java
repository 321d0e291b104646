/*
 * Starts the app as the launcher would under Robolectric, waits up to a minute for the splash to
 * start its next screen, builds that screen and saves a PNG of its window to target/. Unlike
 * App.start, it leaves the AsyncTask executor as it is, so the database load runs off the UI
 * thread and the test must poll for the started intent. The check that the screen is MainActivity
 * comes last.
 */
package pk.gov.valletia.pakhajmuavin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): starts the app as the launcher does, under Robolectric, follows it
 * to the screen it opens, prints that screen's name and writes a PNG of it to target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class comes from the package's launch intent, so the test follows whichever activity
        // the manifest marks as launcher.
        Class<? extends Activity> launcherClass =
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Robolectric.buildActivity(launcherClass, launcher).setup();
        System.out.println("Started " + launcherClass.getSimpleName() + ", loading the database");

        // The first start loads the database off the UI thread, then starts the next screen
        Intent next = null;
        // Every 20 ms the loop idles the main looper, so that posted results run and started
        // activities are recorded, then takes the next started intent. If nothing starts within 60
        // s, next stays null and the buildActivity call below fails.
        for (long end = System.currentTimeMillis() + 60000; next == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(app).getNextStartedActivity();
        }
        Activity screen = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        System.out.println("Reached " + screen.getClass().getSimpleName());

        View root = screen.getWindow().getDecorView();
        // At w360dp-h720dp-xhdpi (two pixels per dp), the window is 720 by 1440 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // NATIVE graphics mode makes draw render real pixels into the bitmap.
        root.draw(new Canvas(bitmap));
        // FileOutputStream creates no folders, so target/ must already exist.
        try (FileOutputStream out = new FileOutputStream("target/" + screen.getClass().getSimpleName() + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote target/" + screen.getClass().getSimpleName() + ".png");
        // The screen's class is checked after the PNG is written, so the picture is saved even
        // when the wrong screen is reached.
        assertEquals(MainActivity.class, screen.getClass());
    }
}
