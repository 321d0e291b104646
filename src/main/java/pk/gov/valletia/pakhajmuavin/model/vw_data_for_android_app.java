/*
 * Holds one person's record as fifty strings: identity, home contact, linked application numbers,
 * outbound and return flights, and building and room lodging. Converts the record to and from a
 * flat JSON object. setEmptyValues, setFromJSON and getJSON name the same fields in the same
 * order, and each JSON key is spelled exactly like its field, so getJSON output read back by
 * setFromJSON restores every field. HajiSearched copies Hajj_Application_No, Haji_Full_Name,
 * Fathers_Husbands_Name and Tehsil_Name from an instance.
 */
package pk.gov.valletia.pakhajmuavin.model;

import org.json.JSONObject;

public class vw_data_for_android_app {
    /**
     * Every field is a String, dates and times included, so no format is checked when values are
     * read or written.
     */
    public String Hajj_Application_No, Passport_No, CNIC_No, Haji_Full_Name, Fathers_Husbands_Name, Date_of_Birth, Gender, Blood_Group, Tehsil_Name;
    /**
     * PAK_Cell_Number and Nominee_Telephone_No are kept as text, so leading zeros or a plus sign
     * survive the round trip.
     */
    public String District_Name, PAK_Present_Postal_Address, PAK_Cell_Number, Nominee_Name, Nominee_Telephone_No, Handicap_Helper_App_No, Leader_App_No, Mehram_App_No;
    /**
     * Departure date and time are separate strings; any combining is left to the caller.
     */
    public String Relationship_with_Mehram, Group_Party_No, Flight_Number, POD_Name, Flight_Departure_Date, Flight_Departure_Time, Flight_Destination;
    /**
     * The arrival date key is Flight_Destination_Arrival_Date but the time key is
     * Flight_Dest_Arrival_Time, and Return_Flight_Origion is matched as written. The sender must
     * use these exact spellings.
     */
    public String Flight_Destination_Arrival_Date, Flight_Dest_Arrival_Time, Madina_Departure, Return_Flight_Number, Return_Flight_Origion, Return_Flight_Departure_Date;
    /**
     * Building_Serial_No, Maktab_No and Maktab_Phone_No use different keys from
     * vw_building_location_details, so one JSON object does not fill these fields in both classes.
     */
    public String Return_Flight_Departure_Time, Return_POD, Sector, Sector_Office_Contact_No, Maktab_No, Maktab_Phone_No, Maktab_Address, Building_Serial_No;
    /**
     * Madina_Building_Name and Madina_Building_Area spell "Madina" but Medina_Building_Room_No
     * spells "Medina", and each lookup follows its own spelling. GPS_LAT, GPS_LONG, Building_Name
     * and Haram_Distance share keys with vw_building_location_details.
     */
    public String Building_Location, Building_Name, GPS_LAT, GPS_LONG, Building_Tower, Floor_No, Flat_No, Room_No, Madina_Building_Name, Madina_Building_Area, Medina_Building_Room_No, Haram_Distance;

    /**
     * Starting every field at "" lets getJSON write all fifty keys, because JSONObject.put leaves
     * out a key whose value is null.
     */
    public vw_data_for_android_app(){
        setEmptyValues();
    }

    /**
     * Skips setEmptyValues, so fields start null and keep that value if reading stops early.
     */
    public vw_data_for_android_app(JSONObject jsonObject){
        setFromJSON(jsonObject);
    }

    /**
     * Assigns every field, so it also clears a filled instance before reuse.
     */
    public void setEmptyValues(){

        // Hajj_Application_No is one of the fields HajiSearched copies; left as "", a search hit
        // built from this instance has an empty application number.
        Hajj_Application_No = "";
        Passport_No = "";
        CNIC_No = "";
        Haji_Full_Name = "";
        Fathers_Husbands_Name = "";
        Date_of_Birth = "";
        Gender = "";
        Blood_Group = "";
        Tehsil_Name = "";
        District_Name = "";
        PAK_Present_Postal_Address = "";
        PAK_Cell_Number = "";
        Nominee_Name = "";
        Nominee_Telephone_No = "";
        Handicap_Helper_App_No = "";
        Leader_App_No = "";
        Mehram_App_No = "";
        Relationship_with_Mehram = "";
        Group_Party_No = "";
        Flight_Number = "";
        POD_Name = "";
        Flight_Departure_Date = "";
        Flight_Departure_Time = "";
        Flight_Destination = "";
        Flight_Destination_Arrival_Date = "";
        Flight_Dest_Arrival_Time = "";
        Madina_Departure = "";
        Return_Flight_Number = "";
        Return_Flight_Origion = "";
        Return_Flight_Departure_Date = "";
        Return_Flight_Departure_Time = "";
        Return_POD = "";
        Sector = "";
        Sector_Office_Contact_No = "";
        Maktab_No = "";
        Maktab_Phone_No = "";
        Maktab_Address = "";
        Building_Serial_No = "";
        Building_Location = "";
        Building_Name = "";
        GPS_LAT = "";
        GPS_LONG = "";
        Building_Tower = "";
        Floor_No = "";
        Flat_No = "";
        Room_No = "";
        Madina_Building_Name = "";
        Madina_Building_Area = "";
        Medina_Building_Room_No = "";
        Haram_Distance = "";

    }

    /**
     * Each key is checked with has() before getString, so key order in the input does not matter
     * and extra keys are ignored.
     */
    public void setFromJSON(JSONObject jsonObject){

        // A null object is treated as an empty record instead of throwing.
        if(jsonObject == null){
            setEmptyValues();
        }

        else{

            // One try covers all fifty reads. A failing getString stops the rest, so earlier
            // fields keep their new values and later ones stay unchanged, which means null after
            // the JSON constructor.
            try{

                // A missing key gives "" instead of keeping the old value, so reading a partial
                // object clears every field it does not mention.
                this.Hajj_Application_No = jsonObject.has("Hajj_Application_No") ? jsonObject.getString("Hajj_Application_No") : "";
                this.Passport_No = jsonObject.has("Passport_No") ? jsonObject.getString("Passport_No") : "";
                this.CNIC_No = jsonObject.has("CNIC_No") ? jsonObject.getString("CNIC_No") : "";
                // Haji_Full_Name and Fathers_Husbands_Name feed HajiSearched; a missing key
                // reaches it as "", not null.
                this.Haji_Full_Name = jsonObject.has("Haji_Full_Name") ? jsonObject.getString("Haji_Full_Name") : "";
                this.Fathers_Husbands_Name = jsonObject.has("Fathers_Husbands_Name") ? jsonObject.getString("Fathers_Husbands_Name") : "";
                this.Date_of_Birth = jsonObject.has("Date_of_Birth") ? jsonObject.getString("Date_of_Birth") : "";
                this.Gender = jsonObject.has("Gender") ? jsonObject.getString("Gender") : "";
                this.Blood_Group = jsonObject.has("Blood_Group") ? jsonObject.getString("Blood_Group") : "";
                this.Tehsil_Name = jsonObject.has("Tehsil_Name") ? jsonObject.getString("Tehsil_Name") : "";
                this.District_Name = jsonObject.has("District_Name") ? jsonObject.getString("District_Name") : "";
                this.PAK_Present_Postal_Address = jsonObject.has("PAK_Present_Postal_Address") ? jsonObject.getString("PAK_Present_Postal_Address") : "";
                this.PAK_Cell_Number = jsonObject.has("PAK_Cell_Number") ? jsonObject.getString("PAK_Cell_Number") : "";
                this.Nominee_Name = jsonObject.has("Nominee_Name") ? jsonObject.getString("Nominee_Name") : "";
                this.Nominee_Telephone_No = jsonObject.has("Nominee_Telephone_No") ? jsonObject.getString("Nominee_Telephone_No") : "";
                this.Handicap_Helper_App_No = jsonObject.has("Handicap_Helper_App_No") ? jsonObject.getString("Handicap_Helper_App_No") : "";
                this.Leader_App_No = jsonObject.has("Leader_App_No") ? jsonObject.getString("Leader_App_No") : "";
                this.Mehram_App_No = jsonObject.has("Mehram_App_No") ? jsonObject.getString("Mehram_App_No") : "";
                this.Relationship_with_Mehram = jsonObject.has("Relationship_with_Mehram") ? jsonObject.getString("Relationship_with_Mehram") : "";
                this.Group_Party_No = jsonObject.has("Group_Party_No") ? jsonObject.getString("Group_Party_No") : "";
                this.Flight_Number = jsonObject.has("Flight_Number") ? jsonObject.getString("Flight_Number") : "";
                this.POD_Name = jsonObject.has("POD_Name") ? jsonObject.getString("POD_Name") : "";
                this.Flight_Departure_Date = jsonObject.has("Flight_Departure_Date") ? jsonObject.getString("Flight_Departure_Date") : "";
                this.Flight_Departure_Time = jsonObject.has("Flight_Departure_Time") ? jsonObject.getString("Flight_Departure_Time") : "";
                this.Flight_Destination = jsonObject.has("Flight_Destination") ? jsonObject.getString("Flight_Destination") : "";
                this.Flight_Destination_Arrival_Date = jsonObject.has("Flight_Destination_Arrival_Date") ? jsonObject.getString("Flight_Destination_Arrival_Date") : "";
                this.Flight_Dest_Arrival_Time = jsonObject.has("Flight_Dest_Arrival_Time") ? jsonObject.getString("Flight_Dest_Arrival_Time") : "";
                this.Madina_Departure = jsonObject.has("Madina_Departure") ? jsonObject.getString("Madina_Departure") : "";
                this.Return_Flight_Number = jsonObject.has("Return_Flight_Number") ? jsonObject.getString("Return_Flight_Number") : "";
                this.Return_Flight_Origion = jsonObject.has("Return_Flight_Origion") ? jsonObject.getString("Return_Flight_Origion") : "";
                this.Return_Flight_Departure_Date = jsonObject.has("Return_Flight_Departure_Date") ? jsonObject.getString("Return_Flight_Departure_Date") : "";
                this.Return_Flight_Departure_Time = jsonObject.has("Return_Flight_Departure_Time") ? jsonObject.getString("Return_Flight_Departure_Time") : "";
                this.Return_POD = jsonObject.has("Return_POD") ? jsonObject.getString("Return_POD") : "";
                this.Sector = jsonObject.has("Sector") ? jsonObject.getString("Sector") : "";
                this.Sector_Office_Contact_No = jsonObject.has("Sector_Office_Contact_No") ? jsonObject.getString("Sector_Office_Contact_No") : "";
                this.Maktab_No = jsonObject.has("Maktab_No") ? jsonObject.getString("Maktab_No") : "";
                this.Maktab_Phone_No = jsonObject.has("Maktab_Phone_No") ? jsonObject.getString("Maktab_Phone_No") : "";
                this.Maktab_Address = jsonObject.has("Maktab_Address") ? jsonObject.getString("Maktab_Address") : "";
                this.Building_Serial_No = jsonObject.has("Building_Serial_No") ? jsonObject.getString("Building_Serial_No") : "";
                this.Building_Location = jsonObject.has("Building_Location") ? jsonObject.getString("Building_Location") : "";
                this.Building_Name = jsonObject.has("Building_Name") ? jsonObject.getString("Building_Name") : "";
                // Coordinates are copied as text; a caller converting them to numbers must handle
                // the "" that a missing key gives.
                this.GPS_LAT = jsonObject.has("GPS_LAT") ? jsonObject.getString("GPS_LAT") : "";
                this.GPS_LONG = jsonObject.has("GPS_LONG") ? jsonObject.getString("GPS_LONG") : "";
                this.Building_Tower = jsonObject.has("Building_Tower") ? jsonObject.getString("Building_Tower") : "";
                this.Floor_No = jsonObject.has("Floor_No") ? jsonObject.getString("Floor_No") : "";
                this.Flat_No = jsonObject.has("Flat_No") ? jsonObject.getString("Flat_No") : "";
                this.Room_No = jsonObject.has("Room_No") ? jsonObject.getString("Room_No") : "";
                this.Madina_Building_Name = jsonObject.has("Madina_Building_Name") ? jsonObject.getString("Madina_Building_Name") : "";
                this.Madina_Building_Area = jsonObject.has("Madina_Building_Area") ? jsonObject.getString("Madina_Building_Area") : "";
                this.Medina_Building_Room_No = jsonObject.has("Medina_Building_Room_No") ? jsonObject.getString("Medina_Building_Room_No") : "";
                this.Haram_Distance = jsonObject.has("Haram_Distance") ? jsonObject.getString("Haram_Distance") : "";

            }
            catch(Exception e){
                e.printStackTrace();
            }

        }

    }

    /**
     * Builds a new JSONObject on each call and puts every field under its own name. A null field
     * is left out, because JSONObject.put with a null value removes the key.
     */
    public JSONObject getJSON(){

        JSONObject jsonObject = new JSONObject();

        // If a put throws, the keys added before it stay and the object is still returned.
        try{

            jsonObject.put("Hajj_Application_No", this.Hajj_Application_No);
            jsonObject.put("Passport_No", this.Passport_No);
            jsonObject.put("CNIC_No", this.CNIC_No);
            jsonObject.put("Haji_Full_Name", this.Haji_Full_Name);
            jsonObject.put("Fathers_Husbands_Name", this.Fathers_Husbands_Name);
            jsonObject.put("Date_of_Birth", this.Date_of_Birth);
            jsonObject.put("Gender", this.Gender);
            jsonObject.put("Blood_Group", this.Blood_Group);
            jsonObject.put("Tehsil_Name", this.Tehsil_Name);
            jsonObject.put("District_Name", this.District_Name);
            jsonObject.put("PAK_Present_Postal_Address", this.PAK_Present_Postal_Address);
            jsonObject.put("PAK_Cell_Number", this.PAK_Cell_Number);
            jsonObject.put("Nominee_Name", this.Nominee_Name);
            jsonObject.put("Nominee_Telephone_No", this.Nominee_Telephone_No);
            jsonObject.put("Handicap_Helper_App_No", this.Handicap_Helper_App_No);
            jsonObject.put("Leader_App_No", this.Leader_App_No);
            jsonObject.put("Mehram_App_No", this.Mehram_App_No);
            jsonObject.put("Relationship_with_Mehram", this.Relationship_with_Mehram);
            jsonObject.put("Group_Party_No", this.Group_Party_No);
            jsonObject.put("Flight_Number", this.Flight_Number);
            jsonObject.put("POD_Name", this.POD_Name);
            jsonObject.put("Flight_Departure_Date", this.Flight_Departure_Date);
            jsonObject.put("Flight_Departure_Time", this.Flight_Departure_Time);
            jsonObject.put("Flight_Destination", this.Flight_Destination);
            jsonObject.put("Flight_Destination_Arrival_Date", this.Flight_Destination_Arrival_Date);
            jsonObject.put("Flight_Dest_Arrival_Time", this.Flight_Dest_Arrival_Time);
            jsonObject.put("Madina_Departure", this.Madina_Departure);
            jsonObject.put("Return_Flight_Number", this.Return_Flight_Number);
            jsonObject.put("Return_Flight_Origion", this.Return_Flight_Origion);
            jsonObject.put("Return_Flight_Departure_Date", this.Return_Flight_Departure_Date);
            jsonObject.put("Return_Flight_Departure_Time", this.Return_Flight_Departure_Time);
            jsonObject.put("Return_POD", this.Return_POD);
            jsonObject.put("Sector", this.Sector);
            jsonObject.put("Sector_Office_Contact_No", this.Sector_Office_Contact_No);
            jsonObject.put("Maktab_No", this.Maktab_No);
            jsonObject.put("Maktab_Phone_No", this.Maktab_Phone_No);
            jsonObject.put("Maktab_Address", this.Maktab_Address);
            jsonObject.put("Building_Serial_No", this.Building_Serial_No);
            jsonObject.put("Building_Location", this.Building_Location);
            jsonObject.put("Building_Name", this.Building_Name);
            // Coordinates go out as JSON strings, not numbers, which matches setFromJSON reading
            // them with getString.
            jsonObject.put("GPS_LAT", this.GPS_LAT);
            jsonObject.put("GPS_LONG", this.GPS_LONG);
            jsonObject.put("Building_Tower", this.Building_Tower);
            jsonObject.put("Floor_No", this.Floor_No);
            jsonObject.put("Flat_No", this.Flat_No);
            jsonObject.put("Room_No", this.Room_No);
            jsonObject.put("Madina_Building_Name", this.Madina_Building_Name);
            jsonObject.put("Madina_Building_Area", this.Madina_Building_Area);
            jsonObject.put("Medina_Building_Room_No", this.Medina_Building_Room_No);
            jsonObject.put("Haram_Distance", this.Haram_Distance);

        }
        catch(Exception e){
            e.printStackTrace();
        }

        // Always returns an object, which may be only partly filled if the catch ran.
        return jsonObject;

    }

    @Override
    public String toString(){
        // The text is getJSON's JSON, so parsing it with new JSONObject and passing it to
        // setFromJSON rebuilds the record; a null field left out of the text comes back as "".
        return this.getJSON().toString();
    }

}
