/*
 * Holds one maktab location in Mina and converts it to and from a JSONObject, keeping the
 * coordinates and road number as strings. Construction runs either setEmptyValues or setFromJSON,
 * and toString returns the getJSON text.
 */
package pk.gov.valletia.pakhajmuavin.model;

import org.json.JSONObject;

public class vw_maktab_location_in_mina {
    public int Maktab_ID;
    public String Maktab_No;
    public String GPS_LAT;
    public String GPS_LONG;
    public String ROAD_NO;
    public String Maktab_No_Category;

    public vw_maktab_location_in_mina() {
        setEmptyValues();
    }

    public vw_maktab_location_in_mina(JSONObject obj) {
        setFromJSON(obj);
    }

    public void setEmptyValues() {
        Maktab_ID = -1;
        Maktab_No = "";
        GPS_LAT = "";
        GPS_LONG = "";
        ROAD_NO = "";
        Maktab_No_Category = "";
    }

    public void setFromJSON(JSONObject obj) {
        if (obj == null) {
            setEmptyValues();
        } else {
            try {
                // The id is read with getInt rather than parsed from a non-empty string. An
                // empty-string value therefore raises an exception here instead of giving -1, and
                // the catch then leaves this field and every later one unassigned by this call.
                Maktab_ID = obj.has("Maktab_ID") ? obj.getInt("Maktab_ID") : -1;
                Maktab_No = obj.has("Maktab_No") ? obj.getString("Maktab_No") : "";
                // Coordinates are copied as text without checking that they parse as numbers.
                GPS_LAT = obj.has("GPS_LAT") ? obj.getString("GPS_LAT") : "";
                GPS_LONG = obj.has("GPS_LONG") ? obj.getString("GPS_LONG") : "";
                ROAD_NO = obj.has("ROAD_NO") ? obj.getString("ROAD_NO") : "";
                Maktab_No_Category = obj.has("Maktab_No_Category") ? obj.getString("Maktab_No_Category") : "";
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public JSONObject getJSON() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("Maktab_ID", Maktab_ID);
            obj.put("Maktab_No", Maktab_No);
            obj.put("GPS_LAT", GPS_LAT);
            obj.put("GPS_LONG", GPS_LONG);
            obj.put("ROAD_NO", ROAD_NO);
            obj.put("Maktab_No_Category", Maktab_No_Category);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return obj;

    }

    @Override
    public String toString() {
        return getJSON().toString();
    }
}
