/*
 * Holds one pilgrim record of the private-group view as public mutable fields, together with the
 * lists of accommodation and deputed staff rows that belong to it. Construction goes through
 * setEmptyValues, so a new instance starts with every text field empty, both numeric ids at -1 and
 * two fresh empty lists. setEmptyValues can also be called later to reset an instance for reuse.
 * Unlike the detail classes, it has no JSON reading or writing of its own, so callers fill its
 * fields directly.
 */
package pk.gov.valletia.pakhajmuavin.model;

import java.util.ArrayList;

public class vw_data_for_android_app_Pvt_Hujjaj {
    public int Company_HGO_ID = 0;
    public String HGO_Enrollment_No = "";
    public String Name_of_HGO_Company = "";
    public String Maktab_No = "";
    public String Hajj_Application_No = "";
    public String Passport_No = "";
    public String Haji_Full_Name = "";
    public String Fathers_Husbands_Name = "";
    public String Date_of_Birth = "";
    public String Gender = "";
    public String Blood_Group = "";
    public String PAK_Cell_No = "";
    public String Nominee_Name = "";
    public String Nominee_Telephone_No = "";
    public String Leader_App_No = "";
    public String Mehram_App_No = "";
    public String Relationship_with_Mehram = "";
    public String Group_Party_No = "";
    public String Flight_Number = "";
    public String POD_Name = "";
    public String Flight_Departure_Date = "";
    public String Flight_Destination = "";
    public String Madina_Departure = "";
    public String Return_Flight_Number = "";
    public String Return_Flight_Origion = "";
    public String Return_Flight_Departure_Date = "";
    public String Tehsil_Name = "";
    public String District_Name = "";
    public String CNIC_No = "";
    public String PAK_Present_Postal_Address = "";
    public int Hajj_Application_Group_ID = 0;

    /**
     * Child rows are kept per record, and both lists are non-null after construction or a reset.
     */
    public ArrayList<vw_data_for_android_app_Pvt_Hujjaj_Accommodation_Details> accommodations = new ArrayList<>();
    public ArrayList<vw_data_for_android_app_Pvt_Hujjaj_Deputed_Staff_Details> staff_deputed = new ArrayList<>();

    public vw_data_for_android_app_Pvt_Hujjaj() {
        setEmptyValues();
    }

    public void setEmptyValues() {
        // -1 marks an unset id, replacing the field initializer's 0, so after construction a
        // missing id reads as -1 rather than 0.
        Company_HGO_ID = -1;
        HGO_Enrollment_No = "";
        Name_of_HGO_Company = "";
        Maktab_No = "";
        Hajj_Application_No = "";
        Passport_No = "";
        Haji_Full_Name = "";
        Fathers_Husbands_Name = "";
        Date_of_Birth = "";
        Gender = "";
        Blood_Group = "";
        PAK_Cell_No = "";
        Nominee_Name = "";
        Nominee_Telephone_No = "";
        Leader_App_No = "";
        Mehram_App_No = "";
        Relationship_with_Mehram = "";
        Group_Party_No = "";
        Flight_Number = "";
        POD_Name = "";
        Flight_Departure_Date = "";
        Flight_Destination = "";
        Madina_Departure = "";
        Return_Flight_Number = "";
        Return_Flight_Origion = "";
        Return_Flight_Departure_Date = "";
        Tehsil_Name = "";
        District_Name = "";
        CNIC_No = "";
        PAK_Present_Postal_Address = "";
        Hajj_Application_Group_ID = -1;

        // Fresh lists are assigned rather than cleared. Any list reference taken before the reset
        // keeps its old rows and is no longer attached to this record.
        accommodations = new ArrayList<>();
        staff_deputed = new ArrayList<>();
    }
}
