/*
 * Replaces a local SQLite database with a copy of a bundled raw resource instead of building it
 * from SQL, and holds the table and column names and CREATE/DROP statements for that database.
 * createDataBase opens and clears the current file, closes the helper, overwrites the file byte
 * for byte through copyDataBase, then reopens it and adds the District and Tehsil tables.
 * dropTables removes every listed table, both inside createDataBase and from onUpgrade when
 * SQLiteOpenHelper finds a stored version older than DB_VERSION. The order matters: the copy only
 * takes effect because close() runs before it and a fresh open follows it.
 */
package pk.gov.valletia.pakhajmuavin.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import pk.gov.valletia.pakhajmuavin.R;

public class DbHelper extends SQLiteOpenHelper {

    /**
     * Ends with a slash so DB_NAME can be appended directly to form the copy target; it is final
     * and set once in the constructor.
     */
    private final String OUTPUT_PATH;
    /**
     * The same name goes to SQLiteOpenHelper and is appended to OUTPUT_PATH in copyDataBase, so
     * the copied file is the one the helper later opens.
     */
    private static final String DB_NAME = "hajj_govt_pvt_db.db";// Database name
    /**
     * SQLiteOpenHelper stores this number in the file; opening a file that holds a lower one, for
     * example 14, runs onUpgrade, which drops every table listed in dropTables.
     */
    private static final int DB_VERSION = 15;
    /**
     * Closed in close() only when non-null, before the helper's own database is closed.
     */
    private SQLiteDatabase myDataBase;
    private Context mContext;

    /**
     * Used as column names by both District and Tehsil; like all column constants here they are
     * instance fields, so other code reads them through a DbHelper object.
     */
    public final String pk_id = "pk_id";
    public final String fk_id = "fk_id";

    public final String TABLE_DISTRICT = "District";
    public final String district_name = "district_name";
    /**
     * AUTOINCREMENT makes SQLite record the highest id in sqlite_sequence and never reuse it, so
     * after deleting row 5 of 5 the next insert still gets id 6.
     */
    private final String sqlCreateDistrict =
            "CREATE TABLE " + TABLE_DISTRICT + " (" +
                    pk_id + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    district_name + " VARCHAR " +
                    ");";

    /**
     * IF EXISTS lets dropTables run against a file that lacks this table without execSQL throwing;
     * every drop statement in the class uses it.
     */
    private final String sqlDropDistrict =
            "DROP TABLE IF EXISTS " + TABLE_DISTRICT + ";";

    public final String TABLE_TEHSIL = "Tehsil";
    public final String tehsil_name = "tehsil_name";
    /**
     * fk_id is a plain INTEGER with no REFERENCES clause, so SQLite enforces no link between a
     * Tehsil row and any other row.
     */
    private final String sqlCreateTehsil =
            "CREATE TABLE " + TABLE_TEHSIL + " (" +
                    pk_id + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    fk_id + " INTEGER, " +
                    tehsil_name + " VARCHAR " +
                    ");";

    private final String sqlDropTehsil =
            "DROP TABLE IF EXISTS " + TABLE_TEHSIL + ";";

    //-------------------- Table vw_data_for_android_app ---------------------------------
    public final String Hajj_Application_No         = "Hajj_Application_No"         ;
    /**
     * These names are reused as columns in several tables below, so changing one renames that
     * column in each table that uses it.
     */
    public final String Passport_No                 = "Passport_No"                 ;
    public final String Haji_Full_Name              = "Haji_Full_Name"              ;
    public final String Fathers_Husbands_Name       = "Fathers_Husbands_Name"       ;
    public final String Date_of_Birth               = "Date_of_Birth"               ;
    public final String Gender                      = "Gender"                      ;
    public final String Blood_Group                 = "Blood_Group"                 ;
    public final String Nominee_Name                = "Nominee_Name"                ;
    public final String Nominee_Telephone_No        = "Nominee_Telephone_No"        ;
    public final String Leader_App_No               = "Leader_App_No"               ;
    public final String Mehram_App_No               = "Mehram_App_No"               ;
    public final String Relationship_with_Mehram    = "Relationship_with_Mehram"    ;
    public final String Group_Party_No              = "Group_Party_No"              ;
    public final String Flight_Number               = "Flight_Number"               ;
    public final String POD_Name                    = "POD_Name"                    ;
    public final String Flight_Departure_Date       = "Flight_Departure_Date"       ;
    public final String Flight_Destination          = "Flight_Destination"          ;
    public final String Madina_Departure            = "Madina_Departure"            ;
    public final String Return_Flight_Number        = "Return_Flight_Number"        ;
    public final String Return_Flight_Origion       = "Return_Flight_Origion"       ;
    public final String Return_Flight_Departure_Date= "Return_Flight_Departure_Date";
    public final String Maktab_No                   = "Maktab_No"                   ;
    public final String Company_HGO_ID              = "Company_HGO_ID"              ;
    public final String Building_Name               = "Building_Name"               ;
    public final String HGO_Enrollment_No           = "HGO_Enrollment_No"           ;

    /**
     * District and Tehsil below are column names in this table whose text matches the two table
     * names; SQL keeps the two kinds of name apart.
     */
    public final String TABLE_VW_DATA_FOR_ANDROID_APP = "vw_data_for_android_app";
    public final String District                      = "District";
    public final String Tehsil                        = "Tehsil";
    public final String PAK_Address                   = "PAK_Address";
    public final String PAK_CNIC                      = "PAK_CNIC";
    public final String PAK_Cell_Number               = "PAK_Cell_Number";
    public final String Handicap_Helper_App_No        = "Handicap_Helper_App_No";
    public final String Flight_Departure_Time         = "Flight_Departure_Time";
    public final String Flight_Destination_Arrival_Date= "Flight_Destination_Arrival_Date";
    public final String Flight_Dest_Arrival_Time      = "Flight_Dest_Arrival_Time";
    public final String Return_Flight_Departure_Time  = "Return_Flight_Departure_Time";
    public final String Return_POD                    = "Return_POD";
    public final String Sector                        = "Sector";
    public final String Sector_Office_Contact_No      = "Sector_Office_Contact_No";
    public final String Maktab_Phone_No               = "Maktab_Phone_No";
    public final String Maktab_Address                = "Maktab_Address";
    public final String Building_Serial_No            = "Building_Serial_No";
    public final String Building_Location             = "Building_Location";
    public final String GPS_LAT                       = "GPS_LAT";
    public final String GPS_LONG                      = "GPS_LONG";
    public final String Building_Tower                = "Building_Tower";
    public final String Floor_No                      = "Floor_No";
    public final String Flat_No                       = "Flat_No";
    public final String Room_No                       = "Room_No";
    public final String Madina_Building_Name          = "Madina_Building_Name";
    public final String Madina_Building_Area          = "Madina_Building_Area";
    public final String Medina_Building_Room_No       = "Medina_Building_Room_No";
    public final String Haram_Distance                = "Haram_Distance";

    /**
     * Every column is VARCHAR, which SQLite treats as TEXT affinity, so dates, times and
     * coordinates compare as text in queries: '9' sorts after '10'.
     */
    private final String sqlCreatevw_data_for_android_app =
            "CREATE TABLE " + TABLE_VW_DATA_FOR_ANDROID_APP +
                    " (" +
                    Hajj_Application_No + " VARCHAR, " +
                    Passport_No + " VARCHAR, " +
                    Haji_Full_Name + " VARCHAR, " +
                    Fathers_Husbands_Name + " VARCHAR, " +
                    Date_of_Birth + " VARCHAR, " +
                    Gender + " VARCHAR, " +
                    Blood_Group + " VARCHAR, " +
                    PAK_Cell_Number + " VARCHAR, " +
                    Nominee_Name + " VARCHAR, " +
                    Nominee_Telephone_No + " VARCHAR, " +
                    Handicap_Helper_App_No + " VARCHAR, " +
                    Leader_App_No + " VARCHAR, " +
                    Mehram_App_No + " VARCHAR, " +
                    Relationship_with_Mehram + " VARCHAR, " +
                    Group_Party_No + " VARCHAR, " +
                    Flight_Number + " VARCHAR, " +
                    POD_Name + " VARCHAR, " +
                    Flight_Departure_Date + " VARCHAR, " +
                    Flight_Departure_Time + " VARCHAR, " +
                    Flight_Destination + " VARCHAR, " +
                    Flight_Destination_Arrival_Date + " VARCHAR, " +
                    Flight_Dest_Arrival_Time + " VARCHAR, " +
                    Madina_Departure + " VARCHAR, " +
                    Return_Flight_Number + " VARCHAR, " +
                    Return_Flight_Origion + " VARCHAR, " +
                    Return_Flight_Departure_Date + " VARCHAR, " +
                    Return_Flight_Departure_Time + " VARCHAR, " +
                    Return_POD + " VARCHAR, " +
                    Sector + " VARCHAR, " +
                    Sector_Office_Contact_No + " VARCHAR, " +
                    Maktab_No + " VARCHAR, " +
                    Maktab_Phone_No + " VARCHAR, " +
                    Maktab_Address + " VARCHAR, " +
                    Building_Serial_No + " VARCHAR, " +
                    Building_Location + " VARCHAR, " +
                    Building_Name + " VARCHAR, " +
                    GPS_LAT + " VARCHAR, " +
                    GPS_LONG + " VARCHAR, " +
                    Building_Tower + " VARCHAR, " +
                    Floor_No + " VARCHAR, " +
                    Flat_No + " VARCHAR, " +
                    Room_No + " VARCHAR, " +
                    Madina_Building_Name + " VARCHAR, " +
                    Madina_Building_Area + " VARCHAR " + Medina_Building_Room_No + " VARCHAR " + Haram_Distance + " VARCHAR " +
                    ");";

    private final String sqlDropvw_data_for_android_app =
            "DROP TABLE IF EXISTS " + TABLE_VW_DATA_FOR_ANDROID_APP + ";";

    //-------------------- Table vw_data_for_android_app_Pvt_Hujjaj ---------------------------------
    public final String TABLE_VW_DATA_FOR_ANDROID_APP_PVT_HUJJAJ      = "vw_data_for_android_app_Pvt_Hujjaj";
    public final String Name_of_HGO_Company                            = "Name_of_HGO_Company";
    public final String Tehsil_Name                                    = "Tehsil_Name";
    public final String District_Name                                  = "District_Name";
    public final String CNIC_No                                        = "CNIC_No" ;
    public final String PAK_Present_Postal_Address                     = "PAK_Present_Postal_Address";
    public final String Hajj_Application_Group_ID                      = "Hajj_Application_Group_ID" ;

    /**
     * Company_HGO_ID and Hajj_Application_Group_ID are INTEGER here and in the accommodation
     * table, and HGO_Enrollment_No is VARCHAR in all three private-pilgrim tables, so the shared
     * columns hold the same type in each.
     */
    private final String sqlCreatevw_data_for_android_app_Pvt_Hujjaj =
            "CREATE TABLE " + TABLE_VW_DATA_FOR_ANDROID_APP_PVT_HUJJAJ +
                    " (" +
                    Company_HGO_ID + " INTEGER, " +
                    HGO_Enrollment_No + " VARCHAR, " +
                    Name_of_HGO_Company + " VARCHAR, " +
                    Maktab_No + " VARCHAR, " +
                    Hajj_Application_No + " VARCHAR, " +
                    Passport_No + " VARCHAR, " +
                    Haji_Full_Name + " VARCHAR, " +
                    Fathers_Husbands_Name + " VARCHAR, " +
                    Date_of_Birth + " VARCHAR, " +
                    Gender + " VARCHAR, " +
                    Blood_Group + " VARCHAR, " +
                    PAK_Cell_Number + " VARCHAR, " +
                    Nominee_Name + " VARCHAR, " +
                    Nominee_Telephone_No + " VARCHAR, " +
                    Leader_App_No + " VARCHAR, " +
                    Mehram_App_No + " VARCHAR, " +
                    Relationship_with_Mehram + " VARCHAR, " +
                    Group_Party_No + " VARCHAR, " +
                    Flight_Number + " VARCHAR, " +
                    POD_Name + " VARCHAR, " +
                    Flight_Departure_Date + " VARCHAR, " +
                    Flight_Destination + " VARCHAR, " +
                    Madina_Departure + " VARCHAR, " +
                    Return_Flight_Number + " VARCHAR, " +
                    Return_Flight_Origion + " VARCHAR, " +
                    Return_Flight_Departure_Date + " VARCHAR, " +
                    Tehsil_Name + " VARCHAR, " +
                    District_Name + " VARCHAR, " +
                    CNIC_No + " VARCHAR, " +
                    PAK_Present_Postal_Address + " VARCHAR, " +
                    Hajj_Application_Group_ID + " INTEGER " +
                    ");";

    private final String sqlDropvw_data_for_android_app_Pvt_Hujjaj =
            "DROP TABLE IF EXISTS " + TABLE_VW_DATA_FOR_ANDROID_APP_PVT_HUJJAJ + ";";

    //-------------------- Table vw_data_for_android_app_Pvt_Hujjaj_Accommodation_Details ---------------------------------
    public final String TABLE_VW_DATA_FOR_ANDROID_APP_PVT_HUJJAJ_ACCOMMODATION_DETAILS = "vw_data_for_android_app_Pvt_Hujjaj_Accommodation_Details";
    public final String City_Area = "City_Area";
    public final String Location_Name = "Location_Name";
    public final String From_Date = "From_Date";
    public final String To_Date = "To_Date";

    /**
     * Haram_Distance is INTEGER here but VARCHAR in vw_building_location_details, so the same
     * column name holds numbers in one table and text in the other.
     */
    private final String sqlCreatevw_data_for_android_app_Pvt_Hujjaj_Accommodation_Details =
            "CREATE TABLE " + TABLE_VW_DATA_FOR_ANDROID_APP_PVT_HUJJAJ_ACCOMMODATION_DETAILS +
                    " (" +
                    Company_HGO_ID + " INTEGER, " +
                    HGO_Enrollment_No + " VARCHAR, " +
                    Hajj_Application_Group_ID + " INTEGER, " +
                    City_Area + " VARCHAR, " +
                    Building_Name + " VARCHAR, " +
                    Haram_Distance + " INTEGER, " +
                    Location_Name + " VARCHAR, " +
                    From_Date + " VARCHAR, " +
                    To_Date + " VARCHAR " +
                    ");";

    private final String sqlDropvw_data_for_android_app_Pvt_Hujjaj_Accommodation_Details =
            "DROP TABLE IF EXISTS " + TABLE_VW_DATA_FOR_ANDROID_APP_PVT_HUJJAJ_ACCOMMODATION_DETAILS + ";";

    //-------------------- Table vw_data_for_android_app_Pvt_Hujjaj_Deputed_Staff_Details ---------------------------------
    public final String TABLE_VW_DATA_FOR_ANDROID_APP_PVT_HUJJAJ_DEPUTED_STAFF_DETAILS = "vw_data_for_android_app_Pvt_Hujjaj_Deputed_Staff_Details";
    public final String Name                                                           = "Name";
    public final String Contact_No_KSA                                                 = "Contact_No_KSA" ;

    /**
     * Rows carry the same Company_HGO_ID and HGO_Enrollment_No columns as the other two
     * private-pilgrim tables.
     */
    private final String sqlCreatevw_data_for_android_app_Pvt_Hujjaj_Deputed_Staff_Details =
            "CREATE TABLE " + TABLE_VW_DATA_FOR_ANDROID_APP_PVT_HUJJAJ_DEPUTED_STAFF_DETAILS +
                    " (" +
                    Company_HGO_ID + " INTEGER, " +
                    HGO_Enrollment_No + " VARCHAR, " +
                    Name + " VARCHAR, " +
                    Contact_No_KSA + " VARCHAR " +
                    ");";

    private final String sqlDropvw_data_for_android_app_Pvt_Hujjaj_Deputed_Staff_Details =
            "DROP TABLE IF EXISTS " + TABLE_VW_DATA_FOR_ANDROID_APP_PVT_HUJJAJ_DEPUTED_STAFF_DETAILS + ";";

    //-------------------- Table vw_building_location_details ---------------------------------
    public final String TABLE_VW_BUILDING_LOCATION_DETAILS = "vw_building_location_details";
    public final String Building_Serial = "Building_Serial";
    public final String Area = "Area";
    public final String Sector_Name = "Sector_Name";
    public final String Sector_PhoneNo = "Sector_PhoneNo";
    /**
     * SQLite column names are case-insensitive, so Maktab_no here and Maktab_No elsewhere name the
     * same column in a query even though they are separate Java fields.
     */
    public final String Maktab_no = "Maktab_no";
    public final String Maktab_PhoneNo = "Maktab_PhoneNo";

    private final String sqlCreatevw_building_location_details =
            "CREATE TABLE " + TABLE_VW_BUILDING_LOCATION_DETAILS +
                    " (" +
                    Building_Serial + " VARCHAR, " +
                    Area + " VARCHAR, " +
                    Building_Name + " VARCHAR, " +
                    Haram_Distance + " VARCHAR, " +
                    Sector_Name + " VARCHAR, " +
                    Sector_PhoneNo + " VARCHAR, " +
                    Maktab_no + " VARCHAR, " +
                    Maktab_PhoneNo + " VARCHAR, " +
                    GPS_LAT + " VARCHAR, " +
                    GPS_LONG + " VARCHAR " +
                    ");";

    private final String sqlDropvw_building_location_details =
            "DROP TABLE IF EXISTS " + TABLE_VW_BUILDING_LOCATION_DETAILS + ";";

    //-------------------- Table vw_maktab_location_in_mina ---------------------------------
    public final String TABLE_VW_MAKTAB_LOCATION_IN_MINA = "vw_maktab_location_in_mina";
    public final String Maktab_ID = "Maktab_ID";
    public final String ROAD_NO = "ROAD_NO";
    public final String Maktab_No_Category = "Maktab_No_Category";

    /**
     * Maktab_ID is the only INTEGER column; the coordinates, as in the other tables, are stored as
     * text.
     */
    private final String sqlCreatevw_maktab_location_in_mina =
            "CREATE TABLE " + TABLE_VW_MAKTAB_LOCATION_IN_MINA +
                    " (" +
                    Maktab_ID + " INTEGER, " +
                    Maktab_No + " VARCHAR, " +
                    GPS_LAT + " VARCHAR, " +
                    GPS_LONG + " VARCHAR, " +
                    ROAD_NO + " VARCHAR, " +
                    Maktab_No_Category + " VARCHAR " +
                    ");";

    private final String sqlDropvw_maktab_location_in_mina =
            "DROP TABLE IF EXISTS " + TABLE_VW_MAKTAB_LOCATION_IN_MINA + ";";

    //-------------------- Table tbl_qurbani_coupon_no_messages ---------------------------------
    public final String TABLE_QURBANI_COUPON_NO_MESSAGE = "tbl_qurbani_coupon_no_messages";
    public final String Qurbani_Coupon_Serial_No = "Qurbani_Coupon_Serial_No";
    public final String Check_Qurbani_Time_Message = "Check_Qurbani_Time_Message";

    /**
     * With INTEGER affinity, text that looks like a whole number is converted on insert, so a
     * serial given as '0042' is stored and read back as 42.
     */
    private final String sqlCreatetbl_qurbani_coupon_no_messages =
            "CREATE TABLE " + TABLE_QURBANI_COUPON_NO_MESSAGE +
                    " (" +
                    Qurbani_Coupon_Serial_No + " INTEGER, " +
                    Check_Qurbani_Time_Message + " VARCHAR " +
                    ");";

    private final String sqlDroptbl_qurbani_coupon_no_messages =
            "DROP TABLE IF EXISTS " + TABLE_QURBANI_COUPON_NO_MESSAGE + ";";

    /**
     * The path must be the directory where SQLiteOpenHelper opens DB_NAME, or the copy writes a
     * file the helper never reads, so it is taken from the context's own database path.
     */
    public DbHelper(Context context) {
        // A null factory gives the default cursor; nothing is opened here, and the version check
        // against DB_VERSION happens at the first get*Database call.
        super(context, DB_NAME, null, DB_VERSION);
        this.mContext = context;
        OUTPUT_PATH = this.mContext.getDatabasePath(DB_NAME).getParent() + "/";
    }

    /**
     * Does nothing, so a newly created file has no tables; the schema comes from the copied
     * resource plus createTables.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    /**
     * Drops every table and creates none, so the data returns only when createDataBase copies the
     * resource again.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        dropTables(db);
    }

    /**
     * The statements have no IF NOT EXISTS, so each one throws if the opened file already contains
     * that table.
     */
    private void createTables(SQLiteDatabase db) {
        db.execSQL(sqlCreateDistrict);
        db.execSQL(sqlCreateTehsil);
    }

    /**
     * Called from onUpgrade and from createDataBase; the statement order has no effect on the
     * outcome because each drop stands alone.
     */
    private void dropTables(SQLiteDatabase db) {
        db.execSQL(sqlDropDistrict);
        db.execSQL(sqlDropTehsil);
        db.execSQL(sqlDropvw_data_for_android_app);
        db.execSQL(sqlDropvw_data_for_android_app_Pvt_Hujjaj) ;
        db.execSQL(sqlDropvw_data_for_android_app_Pvt_Hujjaj_Accommodation_Details);
        db.execSQL(sqlDropvw_data_for_android_app_Pvt_Hujjaj_Deputed_Staff_Details);
        db.execSQL(sqlDropvw_building_location_details);
        db.execSQL(sqlDropvw_maktab_location_in_mina);
        db.execSQL(sqlDroptbl_qurbani_coupon_no_messages);
    }

    @Override
    public synchronized void close() {

        if (myDataBase != null)
            myDataBase.close();

        // super.close closes the database SQLiteOpenHelper holds, so the next getWritableDatabase
        // opens the file from disk again instead of reusing the old connection.
        super.close();

    }

    // Replaces the database file with the bundled copy from res/raw
    public void createDataBase() throws Exception {

        // Opening writable creates the file and its directory when missing and runs onUpgrade when
        // the stored version is older, before the remaining tables are dropped.
        SQLiteDatabase db_Read = this.getWritableDatabase();
        dropTables(db_Read);

        // With the writable database already open, SQLiteOpenHelper returns that same object here,
        // so this opens nothing new.
        this.getReadableDatabase();

        // Closing releases the helper's connection before the file is overwritten, and makes the
        // following getWritableDatabase read the new bytes rather than a connection opened on the
        // old file.
        close();
        try {
            // copyDataBase rethrows every failure as a plain Exception with the message "Memory
            // Error", which is not an IOException, so it leaves through this method's throws
            // clause unchanged.
            copyDataBase();

        } catch (IOException e) {
            // Error is unchecked, so this would reach the caller without being declared and would
            // pass any handler that catches only Exception.
            throw new Error("Error copying database");
        }

        // On reopening, SQLiteOpenHelper reads the copied file's stored version: 0 calls the empty
        // onCreate and then records 15, a lower number calls onUpgrade, which drops every table
        // before createTables runs, and a higher number goes to onDowngrade.
        SQLiteDatabase db_Write = this.getWritableDatabase();
        createTables(db_Write);
    }

    /**
     * Overwrites OUTPUT_PATH + DB_NAME byte for byte with the res/raw resource. Any failure,
     * including an output file that cannot be opened, is logged and rethrown as
     * Exception("Memory Error").
     */
    private void copyDataBase() throws Exception {

        try {

            // FileOutputStream does not create missing parent directories, so the directory is
            // made first; the boolean result of mkdirs is ignored.
            File dir = new File(OUTPUT_PATH);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            // open your local db as the input stream
            InputStream myInput = mContext.getResources().openRawResource(R.raw.hajj_govt_pvt_db);

            // Path to the just created empty db
            String outFileName = OUTPUT_PATH + DB_NAME;
            //Open the empty db as the output stream
            OutputStream myOutput = new FileOutputStream(outFileName);
            // transferring bytes from inputfile to outputfile
            byte[] buffer = new byte[1024];
            // read returns -1 only at the end of the stream, and write is given length so a short
            // final read is not padded: a 2500-byte resource is written as 1024, 1024 and 452
            // bytes.
            int length;
            while ((length = myInput.read(buffer)) != -1) {
                myOutput.write(buffer, 0, length);
            }

            //closing the streams
            myInput.close();
            // Flushing before close pushes out any bytes still buffered by the stream.
            myOutput.flush();
            myOutput.close();

        } catch (FileNotFoundException e) {
            // The stack trace goes to standard error; the caller sees only the generic message,
            // not the original exception.
            e.printStackTrace();
            throw new Exception("Memory Error");

        } catch (Exception e) {
            // Catches any other exception thrown while reading or writing and replaces it with the
            // same message, so callers cannot tell the causes apart.
            e.printStackTrace();
            throw new Exception("Memory Error");
        }
    }
}
