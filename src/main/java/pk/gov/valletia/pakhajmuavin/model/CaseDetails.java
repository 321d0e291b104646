/*
 * Holds one case's location and timing strings plus identity strings, and maps them to and from
 * org.json objects. setFromJson reads only gps_location, start_time, end_time and ellapsed_time.
 * getJSON writes those four plus imei, usr_id, case_id as record_id, case_number as case_num and
 * an is_completed flag, so the caller must set the identity fields before serializing.
 * RegisterCase calls getJSON to add these keys to its own object.
 */
package pk.gov.valletia.pakhajmuavin.model;

import org.json.JSONObject;

public class CaseDetails {

    public int pk_id=-1;
    public int fk_id=-1;
    public String usr_id="", imei="", case_id="", case_number="", gps_location="", start_time="", end_time="", ellapsed_time="";

    public CaseDetails(){
        setEmptyValues();
    }

    public CaseDetails(JSONObject jsonObject){
        pk_id = -1;
        setFromJson(jsonObject);
    }

    public void setEmptyValues(){
        pk_id = -1;
        gps_location="";
        start_time="";
        end_time="";
        ellapsed_time="";
    }

    /**
     * A missing key gives "". All four reads share one try, so one failing read leaves the later
     * fields at their previous values.
     */
    public void setFromJson(JSONObject jsonObject){
        try{
            gps_location = jsonObject.has("gps_location") ? jsonObject.getString("gps_location") : "";
            start_time = jsonObject.has("start_time") ? jsonObject.getString("start_time") : "";
            end_time = jsonObject.has("end_time") ? jsonObject.getString("end_time") : "";
            ellapsed_time = jsonObject.has("ellapsed_time") ? jsonObject.getString("ellapsed_time") : "";
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    public JSONObject getJSON(JSONObject jsonObject){
        return this.getJSON(jsonObject, false);
    }

    /**
     * Writes into the caller's object and returns that same object, overwriting any keys with
     * these names; true becomes "1", false "0".
     */
    public JSONObject getJSON(JSONObject jsonObject, boolean is_completed){

        try{
            jsonObject.put("imei", imei);
            jsonObject.put("usr_id", usr_id);
            jsonObject.put("gps_location", gps_location);
            jsonObject.put("start_time", start_time);
            jsonObject.put("end_time", end_time);
            jsonObject.put("ellapsed_time", ellapsed_time);
            jsonObject.put("is_completed", is_completed ? "1" : "0");
            jsonObject.put("record_id", case_id);
            jsonObject.put("case_num", case_number);
        }
        catch(Exception e){
            e.printStackTrace();
        }

        return jsonObject;

    }

    @Override
    public String toString(){
        return getJSON(new JSONObject()).toString();
    }

}
