/*
 * Tests ActivityList after a name search with several hits. The list shows a record count and one
 * row per hit with four texts, the last one naming the record's kind. Tapping a row opens the
 * government or private details for that hit and stores it in Globals.
 */
package pk.gov.valletia.pakhajmuavin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pk.gov.valletia.pakhajmuavin.helper.Globals;

@RunWith(RobolectricTestRunner.class)
public class ListTest {
    @Test
    public void listsEveryHitAndOpensTheTappedOnesDetails() {
        MainActivity main = App.start();
        App.search(main, 5, "ASLAM");
        ActivityList list = App.follow(ActivityList.class);

        assertEquals("Total Records: 3", ((TextView) list.findViewById(R.id.text_view_total_records)).getText().toString());
        ListView rows = list.findViewById(R.id.listview);
        assertEquals(3, rows.getCount());
        // Row 0 is a government record and row 2 a private one. The tap checks below follow the
        // same split.
        assertEquals("[MUHAMMAD ASLAM KHAN, Model Town, ABDUL RASHID KHAN, Government]",
                App.texts(rows.getAdapter().getView(0, null, rows)).toString());
        assertEquals("[SHAHID ASLAM, Rawalpindi, MUHAMMAD ASLAM, Private]",
                App.texts(rows.getAdapter().getView(2, null, rows)).toString());

        shadowOf(rows).performItemClick(2);
        App.follow(ActivityDetailsPrivate.class);
        assertEquals("200001", Globals.selected_vw_data_for_android_app_Pvt_Hujjaj.Hajj_Application_No);

        // The list screen stays in place after the first tap, so tapping row 1 next opens the
        // government details for record 100004.
        shadowOf(rows).performItemClick(1);
        App.follow(ActivityDetailsGovt.class);
        assertEquals("100004", Globals.selected_vw_data_for_android_app.Hajj_Application_No);
    }
}
