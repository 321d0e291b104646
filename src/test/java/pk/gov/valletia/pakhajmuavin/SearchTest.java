/*
 * Tests MainActivity's search: each spinner option searches its own field, one hit opens its
 * details, several hits open the list, and no hit or missing input toasts. For a name search, the
 * optional gender, district, tehsil, father's or husband's name, address, maktab and building
 * filters narrow the result. The government and private selections in Globals are checked in
 * pairs, because landing on one kind of record sets that one and leaves the other null.
 */
package pk.gov.valletia.pakhajmuavin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.text.InputType;
import android.view.View;
import android.widget.SpinnerAdapter;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pk.gov.valletia.pakhajmuavin.helper.Globals;
import pk.gov.valletia.pakhajmuavin.model.HajiSearched;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private MainActivity main;

    @Before
    public void start() {
        main = App.start();
    }

    @Test
    public void eachOptionSearchesItsOwnFieldAndOneHitOpensItsDetails() {
        // Each option from 1 to 5 is given a value of the field it searches. Records 100003 and
        // ASLAM PERVAIZ are government records, the other two are private.
        App.search(main, 1, "100003");
        App.follow(ActivityDetailsGovt.class);
        assertEquals("GHULAM RASOOL", Globals.selected_vw_data_for_android_app.Haji_Full_Name);
        assertNull(Globals.selected_vw_data_for_android_app_Pvt_Hujjaj);

        App.search(main, 2, "3740155667781");
        App.follow(ActivityDetailsPrivate.class);
        assertEquals("SHAHID ASLAM", Globals.selected_vw_data_for_android_app_Pvt_Hujjaj.Haji_Full_Name);
        assertNull(Globals.selected_vw_data_for_android_app);

        App.search(main, 3, "EF1122334");
        App.follow(ActivityDetailsGovt.class);
        assertEquals("ASLAM PERVAIZ", Globals.selected_vw_data_for_android_app.Haji_Full_Name);

        App.search(main, 4, "03459988776");
        App.follow(ActivityDetailsPrivate.class);
        assertEquals("NASREEN AKHTAR", Globals.selected_vw_data_for_android_app_Pvt_Hujjaj.Haji_Full_Name);

        // The name match ignores case and matches part of the name: "rasool" finds GHULAM RASOOL
        // alone.
        App.search(main, 5, "rasool");
        App.follow(ActivityDetailsGovt.class);
        assertEquals("100003", Globals.selected_vw_data_for_android_app.Hajj_Application_No);
    }

    @Test
    public void severalHitsOpenTheListAndNoneToasts() {
        App.search(main, 5, "ASLAM");
        App.follow(ActivityList.class);
        // Globals.listData holds the hits the list shows, three for "ASLAM".
        assertEquals(3, Globals.listData.size());

        App.search(main, 1, "999999");
        assertEquals("NO RECORD FOUND", App.toast());
        assertNull(App.started());
    }

    @Test
    public void missingInputIsRefused() {
        // With the spinner still on its first position, the click only toasts.
        main.btnSearch.performClick();
        assertEquals("Please fill data for search", App.toast());

        App.search(main, 2, "");
        assertEquals("Please Enter required data", App.toast());

        // An empty value for the name option gives its own message, unlike the empty value for
        // option 2 above.
        App.search(main, 5, "");
        assertEquals("Please Enter Haji Name", App.toast());
        assertNull(App.started());
    }

    /** The names found by a name search with the optional filters as they are set. */
    private String nameSearch(String name) {
        main.editTextFieldOption.setText(name);
        main.btnSearch.performClick();
        App.idle();
        ArrayList<String> names = new ArrayList<>();
        for (HajiSearched haji : Globals.listData) {
            names.add(haji.Haji_Full_Name);
        }
        // Takes off the intent this search started, so the next search's result is read on its
        // own.
        App.started();
        return String.join(", ", names);
    }

    @Test
    public void optionalFiltersNarrowANameSearch() {
        // Choosing the name option shows the optional filters and switches the input to plain
        // text.
        main.spinnerFieldOption.setSelection(5);
        App.idle();
        assertEquals(View.VISIBLE, main.linearLayoutFieldsOptional.getVisibility());
        assertEquals(InputType.TYPE_CLASS_TEXT, main.editTextFieldOption.getInputType() & InputType.TYPE_MASK_CLASS);

        main.rbMale.setChecked(true);
        // Position 4 is Rawalpindi: the placeholder comes first, then the four districts in the
        // order StartTest lists them. Idling lets the district's listener refill the tehsil
        // spinner before a tehsil is chosen.
        main.spinnerDistrict.setSelection(4);
        App.idle();
        // Tehsil position 0 is the "Select Tehsil" placeholder, so 2 is the second tehsil of the
        // district.
        main.spinnerTehsil.setSelection(2);
        assertEquals("SHAHID ASLAM", nameSearch("ASLAM"));

        // Clears the previous case's filters, so female plus "A" is the only filter set and finds
        // two records.
        main.resetFieldsOnSpinnerFieldChange();
        main.rbFemale.setChecked(true);
        assertEquals("AYESHA BIBI, NASREEN AKHTAR", nameSearch("A"));

        main.resetFieldsOnSpinnerFieldChange();
        main.editTextFatherOrHusbandName.setText("rashid");
        assertEquals("MUHAMMAD ASLAM KHAN", nameSearch("ASLAM"));

        main.editTextFatherOrHusbandName.setText("");
        main.editTextAddress.setText("Satellite Town");
        assertEquals("SHAHID ASLAM", nameSearch("ASLAM"));

        main.editTextAddress.setText("");
        main.editTextMaktabNo.setText("75");
        assertEquals("MUHAMMAD ASLAM KHAN", nameSearch("ASLAM"));

        // The building filter applies to government records only
        main.editTextMaktabNo.setText("");
        // Building 103 keeps ASLAM PERVAIZ. SHAHID ASLAM, a private record, comes through because
        // the private clause leaves out the building.
        main.editTextBuildingNo.setText("103");
        assertEquals("ASLAM PERVAIZ, SHAHID ASLAM", nameSearch("ASLAM"));
    }

    @Test
    public void aBuildingAloneFindsOnlyGovernmentRecords() throws Exception {
        ArrayList<String> names = new ArrayList<>();
        // selectHajis takes twelve filters in the same order as make_WhereClause_Govt in
        // WhereClauseTest, where the tenth is the building number.
        for (HajiSearched haji : Globals.mDbAdapter.selectHajis("", "", "", "", "", "", "", "", "", "101", "", "")) {
            names.add(haji.Haji_Full_Name);
        }
        assertEquals("[MUHAMMAD ASLAM KHAN, AYESHA BIBI]", names.toString());
    }

    @Test
    public void aDistrictListsItsTehsils() {
        // Idling lets the district selection's listener fill the tehsil spinner before it is read.
        main.spinnerDistrict.setSelection(1);
        App.idle();

        SpinnerAdapter tehsils = main.spinnerTehsil.getAdapter();
        ArrayList<Object> items = new ArrayList<>();
        for (int i = 0; i < tehsils.getCount(); i++) {
            items.add(tehsils.getItem(i));
        }
        assertEquals("[Select Tehsil, Lahore City, Model Town, Raiwind]", items.toString());
    }
}
