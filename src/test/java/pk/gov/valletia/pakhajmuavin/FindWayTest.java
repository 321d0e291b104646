/*
 * Tests MainActivity's find-way button, which reads a building number and a maktab number.
 * Depending on what it finds, it opens the maps app, opens the list of a maktab's locations, or
 * toasts. Each case fills both fields and clicks, then reads the next started intent or the latest
 * toast.
 */
package pk.gov.valletia.pakhajmuavin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FindWayTest {
    private MainActivity main;

    @Before
    public void start() {
        main = App.start();
    }

    private void findWay(String building, String maktab) {
        main.editTextSearchByBuildingNo.setText(building);
        main.editTextSearchByMaktabNo.setText(maktab);
        main.btnFindWay.performClick();
    }

    @Test
    public void aBuildingOpensTheMapWhenItsLocationIsKnown() {
        // With both fields filled, the building is used: these are the building's coordinates, not
        // those of maktab 80 (21.4171, 39.8842, below).
        findWay("101", "80");
        App.assertMapOpened("21.4225", "39.8262");

        findWay("102", "");
        assertEquals(main.getString(R.string.location_not_available), App.toast());
        // App.started takes intents off the queue as it reads them, and the map intent above was
        // already taken, so null means this click started nothing.
        assertNull(App.started());
    }

    @Test
    public void aMaktabOpensTheMapOrItsListOfLocations() {
        findWay("", "80");
        App.assertMapOpened("21.4171", "39.8842");

        findWay("", "999");
        assertEquals("NO RECORD FOUND", App.toast());

        findWay("", "");
        assertEquals("Enter Building or Maktab No. to find your way", App.toast());
        assertNull(App.started());

        // Maktab 75 has three locations, so the list opens instead of the map. Row 1 is the
        // location on road 206, and tapping it opens that location's coordinates.
        findWay("", "75");
        ActivityDetailsMaktab maktab = App.follow(ActivityDetailsMaktab.class);
        ListView rows = maktab.findViewById(R.id.listview);
        assertEquals(3, rows.getCount());
        assertEquals("[Maktab No. 75  Category B  Road No. 206]", App.texts(rows.getAdapter().getView(1, null, rows)).toString());

        shadowOf(rows).performItemClick(1);
        App.assertMapOpened("21.4140", "39.8911");
    }
}
