-- The database that the app ships in res/raw and copies on first start (DbHelper.createDataBase).
-- android.sh builds target/generated-res/raw/hajj_govt_pvt_db.db from this file with sqlite3.
-- Made-up sample records. District and Tehsil are not here: the app creates and fills them.
-- Government genders are stored as the search screen sends them (Male/Female); private ones in
-- capitals, as make_WhereClause_Pvt compares them.

CREATE TABLE vw_data_for_android_app (
    Hajj_Application_No VARCHAR, Passport_No VARCHAR, CNIC_No VARCHAR, Haji_Full_Name VARCHAR,
    Fathers_Husbands_Name VARCHAR, Date_of_Birth VARCHAR, Gender VARCHAR, Blood_Group VARCHAR,
    Tehsil_Name VARCHAR, District_Name VARCHAR, PAK_Present_Postal_Address VARCHAR,
    PAK_Cell_Number VARCHAR, Nominee_Name VARCHAR, Nominee_Telephone_No VARCHAR,
    Handicap_Helper_App_No VARCHAR, Leader_App_No VARCHAR, Mehram_App_No VARCHAR,
    Relationship_with_Mehram VARCHAR, Group_Party_No VARCHAR, Flight_Number VARCHAR,
    POD_Name VARCHAR, Flight_Departure_Date VARCHAR, Flight_Departure_Time VARCHAR,
    Flight_Destination VARCHAR, Flight_Destination_Arrival_Date VARCHAR,
    Flight_Dest_Arrival_Time VARCHAR, Madina_Departure VARCHAR, Return_Flight_Number VARCHAR,
    Return_Flight_Origion VARCHAR, Return_Flight_Departure_Date VARCHAR,
    Return_Flight_Departure_Time VARCHAR, Return_POD VARCHAR, Sector VARCHAR,
    Sector_Office_Contact_No VARCHAR, Maktab_No VARCHAR, Maktab_Phone_No VARCHAR,
    Maktab_Address VARCHAR, Building_Serial_No VARCHAR, Building_Location VARCHAR,
    Building_Name VARCHAR, GPS_LAT VARCHAR, GPS_LONG VARCHAR, Building_Tower VARCHAR,
    Floor_No VARCHAR, Flat_No VARCHAR, Room_No VARCHAR, Madina_Building_Name VARCHAR,
    Madina_Building_Area VARCHAR, Medina_Building_Room_No VARCHAR, Haram_Distance VARCHAR);

INSERT INTO vw_data_for_android_app VALUES
('100001', 'AB1234561', '3520212345671', 'MUHAMMAD ASLAM KHAN', 'ABDUL RASHID KHAN', '14-03-1961', 'Male', 'B+',
 'Model Town', 'Lahore', 'House 12, Street 4, Model Town, Lahore', '03001234567', 'KAMRAN ASLAM', '03331234567',
 NULL, '100001', NULL, NULL, 'G-17', 'PK-743',
 'Lahore', '02-06-2026', '04:30', 'Jeddah', '02-06-2026',
 '08:15', '20-06-2026', 'PK-744',
 'Jeddah', '08-07-2026', '22:10', 'Lahore', 'Sector 3',
 '0125401001', '75', '0125402075', 'Street 204, Mina', '101', 'Aziziyah',
 'Al Noor Residency', '21.4225', '39.8262', 'Tower A', '4', '12', '407', 'Dar Al Eiman',
 'Markazia', '215', '1.5 km'),
('100002', 'AB1234562', '3520212345672', 'AYESHA BIBI', 'MUHAMMAD ASLAM KHAN', '02-11-1965', 'Female', 'O+',
 'Model Town', 'Lahore', 'House 12, Street 4, Model Town, Lahore', '03001234568', 'KAMRAN ASLAM', '03331234567',
 NULL, '100001', '100001', 'Husband', 'G-17', 'PK-743',
 'Lahore', '02-06-2026', '04:30', 'Jeddah', '02-06-2026',
 '08:15', '20-06-2026', 'PK-744',
 'Jeddah', '08-07-2026', '22:10', 'Lahore', 'Sector 3',
 '0125401001', '75', '0125402075', 'Street 204, Mina', '101', 'Aziziyah',
 'Al Noor Residency', '21.4225', '39.8262', 'Tower A', '4', '12', '408', 'Dar Al Eiman',
 'Markazia', '216', '1.5 km'),
('100003', 'CD7654321', '3630298765431', 'GHULAM RASOOL', 'ALLAH DITTA', '30-01-1958', 'Male', 'A+',
 'Shujabad', 'Multan', 'Mohalla Eidgah, Shujabad', '03017654321', 'NAZIR AHMED', '03457654321',
 NULL, '100003', NULL, NULL, 'G-42', 'PK-711',
 'Multan', '05-06-2026', '10:00', 'Madina', '05-06-2026',
 '13:40', '12-06-2026', 'PK-712',
 'Jeddah', '10-07-2026', '02:30', 'Multan', 'Sector 5',
 '0125405005', '80', '0125402080', 'Street 310, Mina', '102', 'Misfalah',
 'Bait Al Rahma', '21.4180', '39.8220', NULL, '2', '3', '204', 'Al Haram Hotel',
 'Central', '118', '800 m'),
('100004', 'EF1122334', '3740511223341', 'ASLAM PERVAIZ', 'MUHAMMAD SHARIF', '19-08-1970', 'Male', 'AB-',
 'Murree', 'Rawalpindi', 'Main Bazar, Murree', '03211122334', 'SAIMA PERVAIZ', '03121122334',
 NULL, '100004', NULL, NULL, 'G-51', 'PK-761',
 'Islamabad', '08-06-2026', '06:45', 'Jeddah', '08-06-2026',
 '10:30', '25-06-2026', 'PK-762',
 'Madina', '12-07-2026', '18:00', 'Islamabad', 'Sector 1',
 '0125401010', '80', '0125402080', 'Street 310, Mina', '103', 'Jarwal',
 'Jarwal Towers', '21.4301', '39.8199', 'Tower C', '9', '2', '912', NULL,
 NULL, NULL, '2 km');

CREATE TABLE vw_data_for_android_app_Pvt_Hujjaj (
    Company_HGO_ID INTEGER, HGO_Enrollment_No VARCHAR, Name_of_HGO_Company VARCHAR,
    Maktab_No VARCHAR, Hajj_Application_No VARCHAR, Passport_No VARCHAR, Haji_Full_Name VARCHAR,
    Fathers_Husbands_Name VARCHAR, Date_of_Birth VARCHAR, Gender VARCHAR, Blood_Group VARCHAR,
    PAK_Cell_Number VARCHAR, Nominee_Name VARCHAR, Nominee_Telephone_No VARCHAR,
    Leader_App_No VARCHAR, Mehram_App_No VARCHAR, Relationship_with_Mehram VARCHAR,
    Group_Party_No VARCHAR, Flight_Number VARCHAR, POD_Name VARCHAR,
    Flight_Departure_Date VARCHAR, Flight_Destination VARCHAR, Madina_Departure VARCHAR,
    Return_Flight_Number VARCHAR, Return_Flight_Origion VARCHAR,
    Return_Flight_Departure_Date VARCHAR, Tehsil_Name VARCHAR, District_Name VARCHAR,
    CNIC_No VARCHAR, PAK_Present_Postal_Address VARCHAR, Hajj_Application_Group_ID INTEGER);

INSERT INTO vw_data_for_android_app_Pvt_Hujjaj VALUES
(501, 'HGO-0501', 'Al Safa Travels', '112', '200001', 'GH5566778', 'SHAHID ASLAM', 'MUHAMMAD ASLAM',
 '07-07-1975', 'MALE', 'B-', '03335566778', 'RUBINA SHAHID', '03005566778', '200001', NULL, NULL,
 'P-8', 'SV-735', 'Islamabad', '10-06-2026', 'Jeddah', '28-06-2026', 'SV-736', 'Jeddah',
 '11-07-2026', 'Rawalpindi', 'Rawalpindi', '3740155667781', 'Satellite Town, Rawalpindi', 9001),
(502, 'HGO-0502', 'Marwah Hajj Services', '113', '200002', 'JK9988776', 'NASREEN AKHTAR', 'JAVED AKHTAR',
 '21-12-1968', 'FEMALE', 'A-', '03459988776', 'JAVED AKHTAR', '03009988776', '200002', NULL, NULL,
 'P-3', 'PK-735', 'Peshawar', '12-06-2026', 'Madina', '19-06-2026', 'PK-736', 'Madina',
 '14-07-2026', 'Peshawar', 'Peshawar', '1710199887761', 'University Town, Peshawar', 9002);

CREATE TABLE vw_data_for_android_app_Pvt_Hujjaj_Accommodation_Details (
    Company_HGO_ID INTEGER, HGO_Enrollment_No VARCHAR, Hajj_Application_Group_ID INTEGER,
    City_Area VARCHAR, Building_Name VARCHAR, Haram_Distance INTEGER, Location_Name VARCHAR,
    From_Date VARCHAR, To_Date VARCHAR);

INSERT INTO vw_data_for_android_app_Pvt_Hujjaj_Accommodation_Details VALUES
(501, 'HGO-0501', 9001, 'Makkah', 'Safa Tower', 700, 'Ibrahim Khalil Road', '10-06-2026', '27-06-2026'),
(501, 'HGO-0501', 9001, 'Madina', 'Qasr Al Madina', 300, 'Bab Al Salam', '28-06-2026', '10-07-2026'),
(501, 'HGO-0501', 9003, 'Makkah', 'Ajyad Suites', 500, 'Ajyad', '15-06-2026', '30-06-2026');

CREATE TABLE vw_data_for_android_app_Pvt_Hujjaj_Deputed_Staff_Details (
    Company_HGO_ID INTEGER, HGO_Enrollment_No VARCHAR, Name VARCHAR, Contact_No_KSA VARCHAR);

INSERT INTO vw_data_for_android_app_Pvt_Hujjaj_Deputed_Staff_Details VALUES
(501, 'HGO-0501', 'TARIQ MEHMOOD', '0551234567'),
(501, 'HGO-0501', 'IMRAN QURESHI', '0557654321'),
(502, 'HGO-0502', 'FAISAL KHAN', '0559988776');

CREATE TABLE vw_building_location_details (
    Building_Serial VARCHAR, Area VARCHAR, Building_Name VARCHAR, Haram_Distance VARCHAR,
    Sector_Name VARCHAR, Sector_PhoneNo VARCHAR, Maktab_no VARCHAR, Maktab_PhoneNo VARCHAR,
    GPS_LAT VARCHAR, GPS_LONG VARCHAR);

INSERT INTO vw_building_location_details VALUES
('101', 'Aziziyah', 'Al Noor Residency', '1.5 km', 'Sector 3', '0125401001', '75', '0125402075', '21.4225', '39.8262'),
('102', 'Misfalah', 'Bait Al Rahma', '800 m', 'Sector 5', '0125405005', '80', '0125402080', NULL, NULL),
('103', 'Jarwal', 'Jarwal Towers', '2 km', 'Sector 1', '0125401010', '80', '0125402080', '21.4301', '39.8199');

CREATE TABLE vw_maktab_location_in_mina (
    Maktab_ID INTEGER, Maktab_No VARCHAR, GPS_LAT VARCHAR, GPS_LONG VARCHAR, ROAD_NO VARCHAR,
    Maktab_No_Category VARCHAR);

INSERT INTO vw_maktab_location_in_mina VALUES
(1, '75', '21.4133', '39.8933', '204', 'A'),
(2, '75', '21.4140', '39.8911', '206', 'B'),
(3, '75', '21.4152', '39.8890', '208', 'C'),
(4, '80', '21.4171', '39.8842', '310', 'A'),
(5, '112', '21.4188', '39.8815', '402', 'A'),
(6, '112', '21.4195', '39.8801', '404', 'B'),
(7, '113', '21.4210', '39.8776', '410', 'A');

CREATE TABLE tbl_qurbani_coupon_no_messages (
    Qurbani_Coupon_Serial_No INTEGER, Check_Qurbani_Time_Message VARCHAR);

INSERT INTO tbl_qurbani_coupon_no_messages VALUES
(5001, 'Coupon 5001: your qurbani is due on 10 Dhul Hijjah---Time: 09:00 AM to 11:00 AM---Wait for the confirming SMS before you shave or trim your hair.'),
(5002, 'Coupon 5002: your qurbani is due on 10 Dhul Hijjah---Time: 01:00 PM to 03:00 PM---Wait for the confirming SMS before you shave or trim your hair.');
