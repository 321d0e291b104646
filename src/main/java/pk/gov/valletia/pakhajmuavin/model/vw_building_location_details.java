/*
 * Holds one building's location and contact strings, GPS_LAT and GPS_LONG included, and maps them
 * to and from JSON keys spelled exactly like the fields. getJSON and setFromJSON use the same ten
 * keys, so the output of one feeds the other without loss.
 */
package pk.gov.valletia.pakhajmuavin.model;

import org.json.JSONObject;

public class vw_building_location_details {
    public String Building_Serial, Area, Building_Name, Haram_Distance, Sector_Name, Sector_PhoneNo, Maktab_no, Maktab_PhoneNo, GPS_LAT, GPS_LONG;

    public vw_building_location_details(){
        setEmptyValues();
    }

    /**
     * Fields are assigned only through setFromJSON; a null argument still ends with every field
     * "".
     */
    public vw_building_location_details(JSONObject jsonObject){
        setFromJSON(jsonObject);
    }
    public void setEmptyValues(){

        Building_Serial = "";
        Area = "";
        Building_Name = "";
        Haram_Distance = "";
        Sector_Name = "";
        Sector_PhoneNo = "";
        Maktab_no = "";
        Maktab_PhoneNo = "";
        GPS_LAT = "";
        GPS_LONG = "";

    }

    public void setFromJSON(JSONObject jsonObject){

        if(jsonObject == null){
            setEmptyValues();
        }

        else{

            // One try covers all ten reads, so the first failure leaves each later field at its
            // previous value, which is null when called from the constructor.
            try{

                // Some keys differ from vw_data_for_android_app: Building_Serial vs
                // Building_Serial_No, Maktab_no vs Maktab_No, Maktab_PhoneNo vs Maktab_Phone_No.
                // Building_Name, GPS_LAT, GPS_LONG and Haram_Distance use the same keys in both.
                this.Building_Serial = jsonObject.has("Building_Serial") ? jsonObject.getString("Building_Serial") : "";
                this.Area = jsonObject.has("Area") ? jsonObject.getString("Area") : "";
                this.Building_Name = jsonObject.has("Building_Name") ? jsonObject.getString("Building_Name") : "";
                this.Haram_Distance = jsonObject.has("Haram_Distance") ? jsonObject.getString("Haram_Distance") : "";
                this.Sector_Name = jsonObject.has("Sector_Name") ? jsonObject.getString("Sector_Name") : "";
                this.Sector_PhoneNo = jsonObject.has("Sector_PhoneNo") ? jsonObject.getString("Sector_PhoneNo") : "";
                this.Maktab_no = jsonObject.has("Maktab_no") ? jsonObject.getString("Maktab_no") : "";
                this.Maktab_PhoneNo = jsonObject.has("Maktab_PhoneNo") ? jsonObject.getString("Maktab_PhoneNo") : "";
                // Coordinates are read as strings; nothing here parses them or checks their range.
                this.GPS_LAT = jsonObject.has("GPS_LAT") ? jsonObject.getString("GPS_LAT") : "";
                this.GPS_LONG = jsonObject.has("GPS_LONG") ? jsonObject.getString("GPS_LONG") : "";

            }
            catch(Exception e){
                e.printStackTrace();
            }

        }

    }

    public JSONObject getJSON(){

        // A fresh object on each call, so changing the result does not affect this instance.
        JSONObject jsonObject = new JSONObject();

        try{

            jsonObject.put("Building_Serial",this.Building_Serial);
            jsonObject.put("Area",this.Area);
            jsonObject.put("Building_Name",this.Building_Name);
            jsonObject.put("Haram_Distance",this.Haram_Distance);
            jsonObject.put("Sector_Name",this.Sector_Name);
            jsonObject.put("Sector_PhoneNo",this.Sector_PhoneNo);
            jsonObject.put("Maktab_no",this.Maktab_no);
            jsonObject.put("Maktab_PhoneNo",this.Maktab_PhoneNo);
            jsonObject.put("GPS_LAT",this.GPS_LAT);
            jsonObject.put("GPS_LONG",this.GPS_LONG);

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
