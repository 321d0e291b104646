/*
 * Tests the app's start. The first run loads the bundled database and opens MainActivity with its
 * district spinner filled. A later run waits three seconds on the splash without loading.
 * createDataBase throws when the copy cannot be written.
 */
package pk.gov.valletia.pakhajmuavin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContextWrapper;
import android.os.Looper;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pk.gov.valletia.pakhajmuavin.database.DbHelper;
import pk.gov.valletia.pakhajmuavin.helper.Globals;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void firstStartLoadsTheBundledDatabaseAndOpensMain() throws Exception {
        MainActivity main = App.start();

        // The default passed here is true, so the check passes only when the extra is present and
        // false.
        assertFalse(main.getIntent().getBooleanExtra("db_loaded", true));
        assertTrue(Globals.mDbAdapter.isApplicationInitialized());
        assertEquals(Arrays.asList("Lahore", "Multan", "Peshawar", "Rawalpindi"), Globals.mDbAdapter.selectAllDistricts());
        // Five items: a placeholder before the four districts.
        assertEquals(5, main.spinnerDistrict.getCount());
    }

    @Test
    public void laterStartShowsTheSplashForThreeSecondsWithoutLoading() {
        // The first start initializes the app, so the splash below takes the later-start path.
        App.start();

        ActivitySplashScreen splash = Robolectric.buildActivity(ActivitySplashScreen.class, App.launcher()).create().get();
        // At 2999 ms nothing has started yet. One more millisecond reaches 3000 ms, when the
        // splash starts MainActivity and finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999));
        assertNull(App.started());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        App.follow(MainActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aCopyThatCannotBeWrittenFailsTheLoad() throws Exception {
        // The helper copies to the folder that its context names first, and a file stands there
        File file = File.createTempFile("databases", null);
        // Only the first getDatabasePath call returns a path under a regular file, which cannot
        // serve as a folder, so writing the copy fails. Later calls get the normal path.
        DbHelper helper = new DbHelper(new ContextWrapper(App.app()) {
            private boolean first = true;

            @Override
            public File getDatabasePath(String name) {
                File path = first ? new File(file, name) : super.getDatabasePath(name);
                first = false;
                return path;
            }
        });
        assertThrows(Exception.class, helper::createDataBase);
    }
}
