/*
 * Checks the JSON model classes by reflection. Each model is filled with distinct values, written
 * out with toString, parsed back through its JSONObject constructor and compared field by field.
 * Further tests pin down how blank, missing and null input is read, and which keys RegisterCase
 * and CaseDetails write.
 */
package pk.gov.valletia.pakhajmuavin.model;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.json.JSONObject;
import org.junit.Test;

public class ModelJsonTest {
    /** Fills every public String and int field with a value of its own. */
    private static <T> T filled(Class<T> type) throws Exception {
        T model = type.getConstructor().newInstance();
        // Counts up from 1 so no two int fields share a value, which catches a model that reads
        // one key into another field.
        int i = 1;
        for (Field field : type.getFields()) {
            if (field.getType() == String.class) {
                // Each String holds its own field name, so a swapped key shows up in the failure.
                field.set(model, field.getName() + " value");
            } else if (field.getType() == int.class && !Modifier.isStatic(field.getModifiers())) {
                field.setInt(model, i++);
            }
        }
        return model;
    }

    private static void assertSameFields(Object expected, Object actual) throws Exception {
        for (Field field : expected.getClass().getFields()) {
            // Only String and int fields are compared, the same kinds filled sets. The field name
            // serves as the failure message.
            if (field.getType() == String.class || field.getType() == int.class) {
                assertEquals(field.getName(), field.get(expected), field.get(actual));
            }
        }
    }

    @Test
    public void eachModelReadsBackWhatItWrites() throws Exception {
        vw_data_for_android_app haji = filled(vw_data_for_android_app.class);
        // toString must produce JSON text that the JSONObject constructor reads back into the same
        // fields.
        assertSameFields(haji, new vw_data_for_android_app(new JSONObject(haji.toString())));

        vw_building_location_details building = filled(vw_building_location_details.class);
        assertSameFields(building, new vw_building_location_details(new JSONObject(building.toString())));

        vw_maktab_location_in_mina maktab = filled(vw_maktab_location_in_mina.class);
        assertSameFields(maktab, new vw_maktab_location_in_mina(new JSONObject(maktab.toString())));

        vw_data_for_android_app_Pvt_Hujjaj_Accommodation_Details accommodation =
                filled(vw_data_for_android_app_Pvt_Hujjaj_Accommodation_Details.class);
        assertSameFields(accommodation,
                new vw_data_for_android_app_Pvt_Hujjaj_Accommodation_Details(new JSONObject(accommodation.toString())));

        vw_data_for_android_app_Pvt_Hujjaj_Deputed_Staff_Details staff =
                filled(vw_data_for_android_app_Pvt_Hujjaj_Deputed_Staff_Details.class);
        assertSameFields(staff, new vw_data_for_android_app_Pvt_Hujjaj_Deputed_Staff_Details(new JSONObject(staff.toString())));

        tbl_qurbani_coupon_no_messages coupon = filled(tbl_qurbani_coupon_no_messages.class);
        assertSameFields(coupon, new tbl_qurbani_coupon_no_messages(new JSONObject(coupon.toString())));
    }

    @Test
    public void missingAndBlankValuesReadAsEmpty() throws Exception {
        vw_data_for_android_app_Pvt_Hujjaj_Accommodation_Details accommodation =
                new vw_data_for_android_app_Pvt_Hujjaj_Accommodation_Details(new JSONObject("{\"Company_HGO_ID\":\"\",\"Haram_Distance\":\"42\"}"));
        // A blank string for an int field reads as -1, while a numeric string such as "42" is
        // parsed into the int.
        assertEquals(-1, accommodation.Company_HGO_ID);
        assertEquals(42, accommodation.Haram_Distance);
        // A String key absent from the input reads as an empty string.
        assertEquals("", accommodation.City_Area);

        vw_maktab_location_in_mina maktab = filled(vw_maktab_location_in_mina.class);
        // Passing null resets the filled model to what the no-arg constructor gives.
        maktab.setFromJSON(null);
        assertSameFields(new vw_maktab_location_in_mina(), maktab);
    }

    @Test
    public void aCaseGoesOutWithItsDetails() throws Exception {
        RegisterCase registered = new RegisterCase(new JSONObject(
                "{\"is_completed\":\"1\",\"type\":\"medical\",\"subtype\":\"7\",\"location\":\"Mina\"}"));
        registered.mCaseDetails = new CaseDetails(new JSONObject("{\"start_time\":\"10:00\",\"end_time\":\"10:30\"}"));
        registered.mCaseDetails.case_id = "41";
        registered.mCaseDetails.case_number = "C-41";

        // RegisterCase writes its own keys plus those of its attached CaseDetails, with case_id
        // going out as record_id and case_number as case_num.
        JSONObject json = new JSONObject(registered.toString());
        assertEquals("1", json.getString("is_completed"));
        assertEquals("7", json.getString("subtype"));
        assertEquals("Mina", json.getString("location"));
        assertEquals("10:30", json.getString("end_time"));
        assertEquals("41", json.getString("record_id"));
        assertEquals("C-41", json.getString("case_num"));
        // The CaseDetails on its own writes is_completed as "0", not the "1" that RegisterCase
        // read.
        assertEquals("0", new JSONObject(registered.mCaseDetails.toString()).getString("is_completed"));
    }

    @Test
    public void aCaseReadFromJsonGoesOutWithItsTitleAndTimes() throws Exception {
        JSONObject json = new JSONObject(new RegisterCase(new JSONObject(
                "{\"title\":\"Heat stroke\",\"type\":\"medical\",\"start_time\":\"10:00\"}")).toString());
        // title, type and start_time read by the constructor must come back out of toString under
        // the same keys.
        assertEquals("Heat stroke", json.getString("title"));
        assertEquals("medical", json.getString("type"));
        assertEquals("10:00", json.getString("start_time"));
    }
}
