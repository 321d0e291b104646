/*
 * Models a registered case as descriptive strings plus one CaseDetails, and flattens both into a
 * single JSON object. getJSON first lets the CaseDetails write its keys, then adds this class's
 * keys to the same object. The JSON constructor reads both parts back from that one object. The
 * two key sets do not overlap, so the order of writing changes no value.
 */
package pk.gov.valletia.pakhajmuavin.model;

import org.json.JSONObject;

public class RegisterCase {

    public int pk_id=-1;
    public int fk_id=-1;
    /**
     * status and is_completed have no initializer and setEmptyValues does not touch them, so they
     * stay null until setFromJson assigns them.
     */
    public String status, is_completed, type="", title="", subtype_id="", subtype_name="", casetype="", arrival_time="", arrival_date="", weather_condition="", location="";
    /**
     * Both constructors set this, and getJSON dereferences it on every call.
     */
    public CaseDetails mCaseDetails;

    public RegisterCase(){
        setEmptyValues();
    }

    /**
     * Does not run setEmptyValues. The case details are read from the same object, where getJSON
     * writes them.
     */
    public RegisterCase(JSONObject jsonObject){
        pk_id = -1;
        fk_id = -1;
        mCaseDetails = new CaseDetails(jsonObject);
        setFromJson(jsonObject);
    }

    public void setEmptyValues(){

        pk_id = -1;
        fk_id = -1;
        mCaseDetails = new CaseDetails();
        type = "";
        subtype_id = "";
        subtype_name = "";
        casetype = "";
        title = "";
        arrival_time = "";
        arrival_date = "";
        weather_condition = "";
        location = "";

    }

    /**
     * JSON key subtype fills subtype_id. status is read but getJSON never writes it.
     */
    public void setFromJson(JSONObject jsonObject){

        try{

            // A missing key gives "". An exception stops the reads that follow and leaves those
            // fields as they were.
            status = jsonObject.has("status") ? jsonObject.getString("status") : "";
            is_completed = jsonObject.has("is_completed") ? jsonObject.getString("is_completed") : "";
            type = jsonObject.has("type") ? jsonObject.getString("type") : "";
            title = jsonObject.has("title") ? jsonObject.getString("title") : "";
            subtype_id = jsonObject.has("subtype") ? jsonObject.getString("subtype") : "";
            subtype_name = jsonObject.has("subtype_name") ? jsonObject.getString("subtype_name") : "";
            arrival_time = jsonObject.has("arrival_time") ? jsonObject.getString("arrival_time") : "";
            arrival_date = jsonObject.has("arrival_date") ? jsonObject.getString("arrival_date") : "";
            weather_condition = jsonObject.has("weather_condition") ? jsonObject.getString("weather_condition") : "";
            location = jsonObject.has("location") ? jsonObject.getString("location") : "";
            casetype = jsonObject.has("casetype") ? jsonObject.getString("casetype") : "";

        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    public JSONObject getJSON(JSONObject jsonObject){

        try{

            // "1".equals is null-safe, so null or any other value, for example "yes", is written
            // as "0"; reading that output back gives is_completed "0".
            jsonObject = mCaseDetails.getJSON(jsonObject, "1".equals(is_completed));

            jsonObject.put("type", type);
            jsonObject.put("subtype", subtype_id);
            jsonObject.put("subtype_name", subtype_name);
            jsonObject.put("casetype", casetype);
            jsonObject.put("title", title);
            jsonObject.put("arrival_date", arrival_date);
            jsonObject.put("arrival_time", arrival_time);
            jsonObject.put("weather_condition", weather_condition);
            jsonObject.put("location", location);

        }
        catch(Exception e){
            e.printStackTrace();
        }

        return jsonObject;

    }

    @Override
    public String toString(){
        // Unlike CaseDetails.toString, this path passes the current is_completed, so a "1" shows
        // up in the text.
        return getJSON(new JSONObject()).toString();
    }

}
