/*
 * Tests the government and private details screens reached by an application-number search: the
 * rows their table shows, and where a tap on a location label leads. Each test starts the app
 * fresh, searches with option 1, and follows the screen that search started, which must be of the
 * expected class. Rows are read as "label = value" strings, so a check can match a whole row or
 * compare where two rows sit.
 */
package pk.gov.valletia.pakhajmuavin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TableLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetailsTest {
    private MainActivity main;

    @Before
    public void start() {
        main = App.start();
    }

    /**
     * Option 1 searches by application number, and a single hit starts a details screen.
     */
    private <T extends Activity> T open(String applicationNo, Class<T> screen) {
        App.search(main, 1, applicationNo);
        return App.follow(screen);
    }

    /** "label = value" for each two-column row of the table, headings as they are. */
    private static List<String> rows(Activity screen) {
        TableLayout table = screen.findViewById(R.id.tablelayout);
        ArrayList<String> rows = new ArrayList<>();
        // A heading row holds one TextView and reads as its text alone, such as "Deputed Staff
        // Details". A two-column row joins label and value, such as "Haji Name = GHULAM RASOOL".
        for (int i = 0; i < table.getChildCount(); i++) {
            rows.add(String.join(" = ", App.texts(table.getChildAt(i))));
        }
        return rows;
    }

    private static void click(Activity screen, String text) {
        // find needs the whole text to match, so "112" does not pick a view whose text only
        // contains it.
        View label = App.find(screen.findViewById(R.id.tablelayout), text);
        label.performClick();
    }

    @Test
    public void governmentDetailsShowTheRecord() {
        List<String> rows = rows(open("100003", ActivityDetailsGovt.class));

        assertTrue(rows.contains("Haji Name = GHULAM RASOOL"));
        assertTrue(rows.contains("District Name = Multan"));
        assertTrue(rows.contains("Departure Time = 02:30"));
        assertTrue(rows.contains("Building Tower = N/A"));
    }

    @Test
    public void privateDetailsListAccommodationsAndStaff() {
        List<String> rows = rows(open("200001", ActivityDetailsPrivate.class));

        assertTrue(rows.contains("Company Name = Al Safa Travels"));
        assertTrue(rows.contains("Enrollment No. = HGO-0501"));
        // The destination row lies four rows below the "Return from KSA" heading, which fixes the
        // layout of the return block.
        assertEquals(rows.indexOf("Return from KSA") + 4, rows.indexOf("Destination = Islamabad"));
        // The Makkah accommodation takes six rows, from its City row to the City row of Madina.
        assertEquals(rows.indexOf("City = Makkah") + 6, rows.indexOf("City = Madina"));
        assertTrue(rows.contains("Haram Distance = 300"));
        assertFalse(rows.contains("Building Name = Ajyad Suites"));
        int staff = rows.indexOf("Deputed Staff Details");
        // The staff rows close the table: everything after the heading is the two staff members'
        // name and contact, in order.
        assertEquals(List.of("Name = TARIQ MEHMOOD", "Contact No. = 0551234567", "Name = IMRAN QURESHI",
                "Contact No. = 0557654321"), rows.subList(staff + 1, rows.size()));
    }

    @Test
    public void governmentLocationTapsOpenTheMapOrTheMaktabList() {
        ActivityDetailsGovt details = open("100001", ActivityDetailsGovt.class);
        // Record 100001 has building coordinates, so the tap opens the map. Its Mina Maktab tap
        // opens the maktab list instead of the map.
        click(details, "Makkah Building");
        App.assertMapOpened("21.4225", "39.8262");
        click(details, "Mina Maktab");
        App.follow(ActivityDetailsMaktab.class);

        details = open("100003", ActivityDetailsGovt.class);
        // Record 100003 has no building coordinates, so the tap only toasts. Its maktab tap goes
        // straight to the map.
        click(details, "Makkah Building");
        assertEquals(main.getString(R.string.location_not_available), App.toast());
        click(details, "Mina Maktab");
        App.assertMapOpened("21.4171", "39.8842");
    }

    @Test
    public void privateMaktabTapsOpenTheMaktabListOrTheMap() {
        ActivityDetailsPrivate details = open("200001", ActivityDetailsPrivate.class);
        // The maktab number and the section heading lead to the same place, checked for a record
        // that gets the list (200001) and for one that gets the map (200002).
        click(details, "112");
        App.follow(ActivityDetailsMaktab.class);
        click(details, "Maktab Information");
        App.follow(ActivityDetailsMaktab.class);

        details = open("200002", ActivityDetailsPrivate.class);
        click(details, "113");
        App.assertMapOpened("21.4210", "39.8776");
        click(details, "Maktab Information");
        App.assertMapOpened("21.4210", "39.8776");
    }
}
