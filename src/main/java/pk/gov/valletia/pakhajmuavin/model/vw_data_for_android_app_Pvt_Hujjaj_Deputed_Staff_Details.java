/*
 * Maps one deputed staff contact row of an HGO company to and from a JSONObject. It follows the
 * same pattern as the accommodation details: setEmptyValues supplies defaults, setFromJSON reads
 * the keys, and getJSON writes them, with toString reusing getJSON.
 */
package pk.gov.valletia.pakhajmuavin.model;

import org.json.JSONObject;

public class vw_data_for_android_app_Pvt_Hujjaj_Deputed_Staff_Details {
    public int Company_HGO_ID;
    public String HGO_Enrollment_No;
    public String Name;
    public String Contact_No_KSA;

    public vw_data_for_android_app_Pvt_Hujjaj_Deputed_Staff_Details() {
        setEmptyValues();
    }

    public vw_data_for_android_app_Pvt_Hujjaj_Deputed_Staff_Details(JSONObject obj) {
        setFromJSON(obj);
    }

    public void setEmptyValues() {
        Company_HGO_ID = -1;
        HGO_Enrollment_No = "";
        Name = "";
        Contact_No_KSA = "";
    }

    /**
     * A null object resets to defaults, and an absent key gives "" or -1. Company_HGO_ID is parsed
     * from its string form only when non-empty, so "7" gives 7. A non-numeric value throws inside
     * the try and leaves the later fields unassigned, which means null when called from the JSON
     * constructor.
     */
    public void setFromJSON(JSONObject obj) {
        if (obj == null) {
            setEmptyValues();
        } else {
            try {
                Company_HGO_ID = obj.has("Company_HGO_ID") && obj.getString("Company_HGO_ID").length() > 0 ? Integer.valueOf(obj.getString("Company_HGO_ID")) : -1;
                HGO_Enrollment_No = obj.has("HGO_Enrollment_No") ? obj.getString("HGO_Enrollment_No") : "";
                Name = obj.has("Name") ? obj.getString("Name") : "";
                Contact_No_KSA = obj.has("Contact_No_KSA") ? obj.getString("Contact_No_KSA") : "";
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public JSONObject getJSON() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("Company_HGO_ID", Company_HGO_ID);
            obj.put("HGO_Enrollment_No", HGO_Enrollment_No);
            obj.put("Name", Name);
            obj.put("Contact_No_KSA", Contact_No_KSA);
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
