/*
 * Holds a coupon serial number and a message string, read from and written to org.json, with -1
 * and "" marking absent values. A null JSON object resets both fields to those defaults.
 */
package pk.gov.valletia.pakhajmuavin.model;

import org.json.JSONObject;

public class tbl_qurbani_coupon_no_messages {

    public int    Qurbani_Coupon_Serial_No;
    public String Check_Qurbani_Time_Message;

    public tbl_qurbani_coupon_no_messages(){
        setEmptyValues();
    }

    public tbl_qurbani_coupon_no_messages(JSONObject jsonObject){
        setFromJSON(jsonObject);
    }

    public void setEmptyValues(){

        Qurbani_Coupon_Serial_No = -1;
        Check_Qurbani_Time_Message = "";

    }

    public void setFromJSON(JSONObject jsonObject){

        if(jsonObject == null){
            setEmptyValues();
        }

        else{

            try{

                // getInt throws on a value it cannot convert to int, and the message is then never
                // read. Through the JSON constructor this leaves the serial at 0 and the message
                // null.
                this.Qurbani_Coupon_Serial_No = jsonObject.has("Qurbani_Coupon_Serial_No") ? jsonObject.getInt("Qurbani_Coupon_Serial_No") : -1;
                this.Check_Qurbani_Time_Message = jsonObject.has("Check_Qurbani_Time_Message") ? jsonObject.getString("Check_Qurbani_Time_Message") : "";

            }
            catch(Exception e){
                e.printStackTrace();
            }

        }

    }

    public JSONObject getJSON(){

        JSONObject jsonObject = new JSONObject();

        try{

            // An absent serial goes out as -1, so a round trip keeps the marker.
            jsonObject.put("Qurbani_Coupon_Serial_No",this.Qurbani_Coupon_Serial_No);
            jsonObject.put("Check_Qurbani_Time_Message",this.Check_Qurbani_Time_Message);

        }
        catch(Exception e){
            e.printStackTrace();
        }

        return jsonObject;

    }

    @Override
    public String toString(){
        return this.getJSON().toString();
    }



}
