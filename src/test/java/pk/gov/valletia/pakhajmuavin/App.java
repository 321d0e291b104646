package pk.gov.valletia.pakhajmuavin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app for the tests as a person would: from the launcher's start to the screens it
 * opens. AsyncTask work runs at once on the calling thread, so each step is finished when idle()
 * returns.
 */
final class App {
    private App() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static Intent launcher() {
        return app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
    }

    /** The first start: the splash screen loads the database, then MainActivity opens. */
    static MainActivity start() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Robolectric.buildActivity(ActivitySplashScreen.class, launcher()).setup();
        return follow(MainActivity.class);
    }

    /** Searches on MainActivity by an option of its spinner ("Application Number" is 1, "Haji Name" 5). */
    static void search(MainActivity main, int option, String text) {
        main.spinnerFieldOption.setSelection(option);
        idle();
        main.editTextFieldOption.setText(text);
        main.btnSearch.performClick();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity last started by any screen, or null. */
    static Intent started() {
        idle();
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Opens the screen that the app just started, which must be of the given class. */
    static <T extends Activity> T follow(Class<T> screen) {
        Intent intent = started();
        assertNotNull("no screen was started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The maps app's intent that Globals.openGoogleMap starts for these coordinates. */
    static void assertMapOpened(String latitude, String longitude) {
        Intent intent = started();
        assertNotNull("the map was not opened", intent);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://maps.google.com/maps?daddr=" + latitude + "," + longitude + "()", intent.getDataString());
        assertEquals("com.google.android.maps.MapsActivity", intent.getComponent().getClassName());
    }

    static String toast() {
        idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** The text of every TextView under view, in layout order. */
    static ArrayList<String> texts(View view) {
        ArrayList<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The TextView under view that shows this text. */
    static TextView find(View view, String text) {
        ArrayList<View> found = new ArrayList<>();
        view.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View candidate : found) {
            if (((TextView) candidate).getText().toString().equals(text)) {
                return (TextView) candidate;
            }
        }
        throw new AssertionError("no view shows " + text);
    }
}
