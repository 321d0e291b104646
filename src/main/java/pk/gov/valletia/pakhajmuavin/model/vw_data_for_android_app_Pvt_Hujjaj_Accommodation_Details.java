/*
 * Maps one accommodation row of a pilgrim group to and from an org.json JSONObject. Both
 * constructors produce a filled instance: the no-argument one through setEmptyValues, and the JSON
 * one through setFromJSON, which falls back to setEmptyValues for a null object. getJSON writes
 * the same keys that setFromJSON reads, and toString returns that JSON text.
 */
package pk.gov.valletia.pakhajmuavin.model;

import org.json.JSONObject;

public class vw_data_for_android_app_Pvt_Hujjaj_Accommodation_Details {
    public int Company_HGO_ID;
    public String HGO_Enrollment_No;
    public int Hajj_Application_Group_ID;
    public String City_Area;
    public String Building_Name;
    public int Haram_Distance;
    public String Location_Name;
    public String From_Date;
    public String To_Date;

    public vw_data_for_android_app_Pvt_Hujjaj_Accommodation_Details() {
        setEmptyValues();
    }

    public vw_data_for_android_app_Pvt_Hujjaj_Accommodation_Details(JSONObject obj) {
        setFromJSON(obj);
    }

    public void setEmptyValues() {
        Company_HGO_ID = -1;
        HGO_Enrollment_No = "";
        Hajj_Application_Group_ID = -1;
        City_Area = "";
        Building_Name = "";
        Haram_Distance = -1;
        Location_Name = "";
        From_Date = "";
        To_Date = "";
    }

    /**
     * Missing keys give "" for text and -1 for numbers. Number fields are read as strings and
     * parsed only when non-empty, so "350" gives 350 while "" or an absent key gives -1. An
     * exception, such as NumberFormatException for "12a", stops the assignments where it occurs.
     * Fields already set keep their new values and the rest keep what they held before, which for
     * the JSON constructor means Java defaults (0 and null).
     */
    public void setFromJSON(JSONObject obj) {
        if (obj == null) {
            setEmptyValues();
        } else {
            try {
                Company_HGO_ID = obj.has("Company_HGO_ID") && obj.getString("Company_HGO_ID").length() > 0 ? Integer.valueOf(obj.getString("Company_HGO_ID")) : -1;
                HGO_Enrollment_No = obj.has("HGO_Enrollment_No") ? obj.getString("HGO_Enrollment_No") : "";
                Hajj_Application_Group_ID = obj.has("Hajj_Application_Group_ID") && obj.getString("Hajj_Application_Group_ID").length() > 0 ? Integer.valueOf(obj.getString("Hajj_Application_Group_ID")) : -1;
                City_Area = obj.has("City_Area") ? obj.getString("City_Area") : "";
                Building_Name = obj.has("Building_Name") ? obj.getString("Building_Name") : "";
                Haram_Distance = obj.has("Haram_Distance") && obj.getString("Haram_Distance").length() > 0 ? Integer.valueOf(obj.getString("Haram_Distance")) : -1;
                Location_Name = obj.has("Location_Name") ? obj.getString("Location_Name") : "";
                From_Date = obj.has("From_Date") ? obj.getString("From_Date") : "";
                To_Date = obj.has("To_Date") ? obj.getString("To_Date") : "";
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Numeric fields are written as JSON numbers, -1 included, so an unset id or distance appears
     * as -1 in the output.
     */
    public JSONObject getJSON() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("Company_HGO_ID", Company_HGO_ID);
            obj.put("HGO_Enrollment_No", HGO_Enrollment_No);
            obj.put("Hajj_Application_Group_ID", Hajj_Application_Group_ID);
            obj.put("City_Area", City_Area);
            obj.put("Building_Name", Building_Name);
            obj.put("Haram_Distance", Haram_Distance);
            obj.put("Location_Name", Location_Name);
            obj.put("From_Date", From_Date);
            obj.put("To_Date", To_Date);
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
