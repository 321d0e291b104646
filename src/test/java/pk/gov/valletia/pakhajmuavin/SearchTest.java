package pk.gov.valletia.pakhajmuavin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.SpinnerAdapter;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pk.gov.valletia.pakhajmuavin.helper.Globals;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private MainActivity main;

    @Before
    public void start() {
        main = App.start();
    }

    /** Picks an option of the search spinner ("Application Number" is 1, "Haji Name" 5). */
    private void choose(int option, String text) {
        main.spinnerFieldOption.setSelection(option);
        App.idle();
        main.editTextFieldOption.setText(text);
    }

    private void search() {
        main.btnSearch.performClick();
        App.idle();
    }

    @Test
    public void eachOptionSearchesItsOwnFieldAndOneHitOpensItsDetails() {
        choose(1, "100003");
        search();
        App.follow(ActivityDetailsGovt.class);
        assertEquals("GHULAM RASOOL", Globals.selected_vw_data_for_android_app.Haji_Full_Name);
        assertNull(Globals.selected_vw_data_for_android_app_Pvt_Hujjaj);

        choose(2, "3740155667781");
        search();
        App.follow(ActivityDetailsPrivate.class);
        assertEquals("SHAHID ASLAM", Globals.selected_vw_data_for_android_app_Pvt_Hujjaj.Haji_Full_Name);
        assertNull(Globals.selected_vw_data_for_android_app);

        choose(3, "EF1122334");
        search();
        App.follow(ActivityDetailsGovt.class);
        assertEquals("ASLAM PERVAIZ", Globals.selected_vw_data_for_android_app.Haji_Full_Name);

        choose(4, "03459988776");
        search();
        App.follow(ActivityDetailsPrivate.class);
        assertEquals("NASREEN AKHTAR", Globals.selected_vw_data_for_android_app_Pvt_Hujjaj.Haji_Full_Name);

        choose(5, "rasool");
        search();
        App.follow(ActivityDetailsGovt.class);
        assertEquals("100003", Globals.selected_vw_data_for_android_app.Hajj_Application_No);
    }

    @Test
    public void severalHitsOpenTheListAndNoneToasts() {
        choose(5, "ASLAM");
        search();
        App.follow(ActivityList.class);
        assertEquals(3, Globals.listData.size());

        choose(1, "999999");
        search();
        assertEquals("NO RECORD FOUND", App.toast());
        assertNull(App.started());
    }

    @Test
    public void missingInputIsRefused() {
        main.btnSearch.performClick();
        assertEquals("Please fill data for search", App.toast());

        choose(2, "");
        search();
        assertEquals("Please Enter required data", App.toast());

        choose(5, "");
        search();
        assertEquals("Please Enter Haji Name", App.toast());
        assertNull(App.started());
    }

    private String nameSearch(String name) {
        main.editTextFieldOption.setText(name);
        search();
        ArrayList<String> names = new ArrayList<>();
        for (pk.gov.valletia.pakhajmuavin.model.HajiSearched haji : Globals.listData) {
            names.add(haji.Haji_Full_Name);
        }
        App.started();
        return String.join(", ", names);
    }

    @Test
    public void optionalFiltersNarrowANameSearch() {
        choose(5, "");
        assertEquals(android.view.View.VISIBLE, main.linearLayoutFieldsOptional.getVisibility());

        main.rbMale.setChecked(true);
        main.spinnerDistrict.setSelection(4);
        App.idle();
        main.spinnerTehsil.setSelection(2);
        assertEquals("SHAHID ASLAM", nameSearch("ASLAM"));

        main.resetFields();
        choose(5, "");
        main.rbFemale.setChecked(true);
        assertEquals("AYESHA BIBI, NASREEN AKHTAR", nameSearch("A"));

        main.resetFields();
        choose(5, "");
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
        main.editTextBuildingNo.setText("103");
        assertEquals("ASLAM PERVAIZ, SHAHID ASLAM", nameSearch("ASLAM"));
    }

    @Test
    public void aDistrictListsItsTehsils() {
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
