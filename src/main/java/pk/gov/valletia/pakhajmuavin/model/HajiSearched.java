/*
 * Reduces a search hit from either of two record types to four name and place strings plus a
 * Scheme tag: "govt" for vw_data_for_android_app and "private" for
 * vw_data_for_android_app_Pvt_Hujjaj.
 */
package pk.gov.valletia.pakhajmuavin.model;

public class HajiSearched {

    public String Hajj_Application_No, Haji_Full_Name, Fathers_Husbands_Name, Tehsil_Name, Scheme;

    public HajiSearched(){
        setEmptyValues();
    }

    /**
     * Fields are assigned as they stand and setEmptyValues is not run, so a null field in the
     * source stays null here.
     */
    public HajiSearched(vw_data_for_android_app data){

        Hajj_Application_No = data.Hajj_Application_No;
        Haji_Full_Name = data.Haji_Full_Name;
        Fathers_Husbands_Name = data.Fathers_Husbands_Name;
        Tehsil_Name = data.Tehsil_Name;
        Scheme = "govt";

    }

    public HajiSearched(vw_data_for_android_app_Pvt_Hujjaj data){

        Hajj_Application_No = data.Hajj_Application_No;
        Haji_Full_Name = data.Haji_Full_Name;
        Fathers_Husbands_Name = data.Fathers_Husbands_Name;
        Tehsil_Name = data.Tehsil_Name;
        Scheme = "private";

    }

    public void setEmptyValues(){
        Hajj_Application_No =  "";
        Haji_Full_Name =  "";
        Fathers_Husbands_Name =  "";
        Tehsil_Name =  "";
        Scheme = "";
    }

}
