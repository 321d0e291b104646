/*
 * Gives read access to a local SQLite database of pilgrim, building, maktab and coupon records,
 * and seeds its District and Tehsil lookup tables from comma-separated raw resources. Each public
 * select method opens the one shared connection in mSqLiteDatabase, calls a private select helper
 * that turns cursor rows into model objects by column name, and closes the connection again; the
 * private helpers assume it is already open. Searches take positional values that WHERE_CLAUSE
 * maps to columns, and two builders turn them into separate selection strings for the government
 * and private views. createDatabase must run first, and it loads districts before tehsils because
 * each tehsil row stores the id of its district.
 */
package pk.gov.valletia.pakhajmuavin.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Locale;

import pk.gov.valletia.pakhajmuavin.R;
import pk.gov.valletia.pakhajmuavin.model.HajiSearched;
import pk.gov.valletia.pakhajmuavin.model.tbl_qurbani_coupon_no_messages;
import pk.gov.valletia.pakhajmuavin.model.vw_building_location_details;
import pk.gov.valletia.pakhajmuavin.model.vw_data_for_android_app;
import pk.gov.valletia.pakhajmuavin.model.vw_data_for_android_app_Pvt_Hujjaj;
import pk.gov.valletia.pakhajmuavin.model.vw_data_for_android_app_Pvt_Hujjaj_Accommodation_Details;
import pk.gov.valletia.pakhajmuavin.model.vw_data_for_android_app_Pvt_Hujjaj_Deputed_Staff_Details;
import pk.gov.valletia.pakhajmuavin.model.vw_maktab_location_in_mina;

/**
 * open() and close() keep no count of nested use: close() calls the helper's close whenever the
 * connection is open, so an inner open/close pair also ends an outer caller's session. Methods
 * that need a lookup inside another session, such as selectTehsilsByDistrict, close before calling
 * the next self-managing method.
 */
public class DbAdapter
{
	/**
	 * Supplies the connection through getWritableDatabase(), the close() used by close and
	 * forceClose, and createDataBase(), which createDatabase calls once.
	 */
	private DbHelper mDbHelper;
	/**
	 * Shared by every query. It is null until the first open(), and open() replaces it whenever it
	 * is no longer open. The private select helpers read it directly and expect their caller to
	 * have opened it.
	 */
	private SQLiteDatabase mSqLiteDatabase;
	/**
	 * Passed to DbHelper and used to open the raw districts and tehsils resources.
	 */
	private Context mContext;

	// for GOVT Applications
	private final String[] PROJECTION_VW_DATA_FOR_ANDROID_APP;

	// for Private Applications
	private final String[] PROJECTION_VW_DATA_FOR_ANDROID_APP_PVT_HUJJAJ;
	/**
	 * Columns read for each accommodation row; Company_HGO_ID and Hajj_Application_Group_ID are
	 * the two keys the private-hujjaj reader filters on.
	 */
	private final String[] PROJECTION_VW_DATA_FOR_ANDROID_APP_PVT_HUJJAJ_ACCOMMODATION_DETAILS;
	/**
	 * Staff rows are matched to a private haji by Company_HGO_ID alone, so every haji of one
	 * company gets the same staff list.
	 */
	private final String[] PROJECTION_VW_DATA_FOR_ANDROID_APP_PVT_HUJJAJ_DEPUTED_STAFF_DETAILS;

	/**
	 * pk_id is included so selectDistrictID can read the id of a district it finds by name.
	 */
	private final String[] PROJECTION_DISTRICT;
	public final String[] PROJECTION_VW_BUILDING_LOCATION_DETAILS;
	public final String[] PROJECTION_VW_MAKTAB_LOCATION_IN_MINA;
	public final String[] PROJECTION_QURBANI_COUPON_NO_MESSAGE;

	/**
	 * Positional contract for search values: value i passed to selectHajis and to the where-clause
	 * builders filters on WHERE_CLAUSE[i]. Indices 0–3 form the first bracketed group, 7, 8 and 10
	 * use a LIKE substring match, and 9 is left out of the private search. Reordering this array
	 * changes which column every caller's value applies to.
	 */
	private final String[] WHERE_CLAUSE;
	/**
	 * Number of leading WHERE_CLAUSE entries, Gender through Maktab_No, that are joined into the
	 * first bracketed group. The builders also hard-code index 3 as the end of that group, so the
	 * two must agree.
	 */
	private static final int fixed_columns = 4;

	/**
	 * Stores the context and creates the helper; this class opens no connection here, so
	 * createDatabase or a select is what first touches the database.
	 */
	public DbAdapter(Context context)
	{
		mContext = context;
		mDbHelper = new DbHelper(mContext);

		// The reader looks each column up by name, so order here does not matter. Every name must
		// exist in the view or the query fails, and removing one makes getColumnIndexOrThrow throw
		// in selectvw_data_for_android_apps.
		PROJECTION_VW_DATA_FOR_ANDROID_APP = new String[]{

				"Hajj_Application_No",
				"Passport_No",
				"Haji_Full_Name",
				"Fathers_Husbands_Name",
				"Date_of_Birth",
				"Gender",
				"Blood_Group",
				"PAK_Cell_Number",
				"Nominee_Name",
				"Nominee_Telephone_No",
				"Handicap_Helper_App_No",
				"Leader_App_No",
				"Mehram_App_No",
				"Relationship_with_Mehram",
				"Group_Party_No",
				"Flight_Number",
				"POD_Name",
				"Flight_Departure_Date",
				"Flight_Departure_Time",
				"Flight_Destination",
				"Flight_Destination_Arrival_Date",
				"Flight_Dest_Arrival_Time",
				"Madina_Departure",
				"Return_Flight_Number",
				"Return_Flight_Origion",
				"Return_Flight_Departure_Date",
				"Return_Flight_Departure_Time",
				"Return_POD",
				"Sector",
				"Sector_Office_Contact_No",
				"Maktab_No",
				"Maktab_Phone_No",
				"Maktab_Address",
				"Building_Serial_No",
				"Building_Location",
				"Building_Name",
				"GPS_LAT",
				"GPS_LONG",
				"Building_Tower",
				"Floor_No",
				"Flat_No",
				"Room_No",
				"Madina_Building_Name",
				"Madina_Building_Area",
				"Medina_Building_Room_No",
				"Tehsil_Name",
				"District_Name",
				"Haram_Distance"};

		// This view has no flight times and no building columns. For private hujjaj, building and
		// stay details come from the accommodation view instead. The view column PAK_Cell_Number
		// is stored in the model field PAK_Cell_No.
		PROJECTION_VW_DATA_FOR_ANDROID_APP_PVT_HUJJAJ = new String[]{

				"Company_HGO_ID",
				"HGO_Enrollment_No",
				"Name_of_HGO_Company",
				"Maktab_No",
				"Hajj_Application_No",
				"Passport_No",
				"Haji_Full_Name",
				"Fathers_Husbands_Name",
				"Date_of_Birth",
				"Gender",
				"Blood_Group",
				"PAK_Cell_Number",
				"Nominee_Name",
				"Nominee_Telephone_No",
				"Leader_App_No",
				"Mehram_App_No",
				"Relationship_with_Mehram",
				"Group_Party_No",
				"Flight_Number",
				"POD_Name",
				"Flight_Departure_Date",
				"Flight_Destination",
				"Madina_Departure",
				"Return_Flight_Number",
				"Return_Flight_Origion",
				"Return_Flight_Departure_Date",
				"Tehsil_Name",
				"District_Name",
				"CNIC_No",
				"PAK_Present_Postal_Address",
				"Hajj_Application_Group_ID"

		};

		PROJECTION_VW_DATA_FOR_ANDROID_APP_PVT_HUJJAJ_ACCOMMODATION_DETAILS = new String[]{

				"Company_HGO_ID",
				"HGO_Enrollment_No",
				"Hajj_Application_Group_ID",
				"City_Area",
				"Building_Name",
				"Haram_Distance",
				"Location_Name",
				"From_Date",
				"To_Date"

		};

		PROJECTION_VW_DATA_FOR_ANDROID_APP_PVT_HUJJAJ_DEPUTED_STAFF_DETAILS = new String[]{

				"Company_HGO_ID",
				"HGO_Enrollment_No",
				"Name",
				"Contact_No_KSA"

		};

		PROJECTION_DISTRICT = new String[]{"pk_id",
				"district_name"};

		// Coupon lookups compare Qurbani_Coupon_Serial_No as a number; see
		// selecttbl_qurbani_coupon_no_messages_by_coupon_no.
		PROJECTION_QURBANI_COUPON_NO_MESSAGE = new String[]{

				"Qurbani_Coupon_Serial_No",
				"Check_Qurbani_Time_Message"

		};

		PROJECTION_VW_BUILDING_LOCATION_DETAILS = new String[]{

				"Building_Serial",
				"Area",
				"Building_Name",
				"Haram_Distance",
				"Sector_Name",
				"Sector_PhoneNo",
				"Maktab_no",
				"Maktab_PhoneNo",
				"GPS_LAT",
				"GPS_LONG"

		};

		PROJECTION_VW_MAKTAB_LOCATION_IN_MINA = new String[]{

				"Maktab_ID",
				"Maktab_No",
				"GPS_LAT",
				"GPS_LONG",
				"ROAD_NO",
				"Maktab_No_Category"

		};

		// The trailing comma is legal in a Java array initializer. The array has 12 entries, so a
		// non-empty search value at index 12 or above throws ArrayIndexOutOfBoundsException in the
		// builders. Shorter value lists are fine.
		WHERE_CLAUSE = new String[]{

				"Gender",
				"District_Name",
				"Tehsil_Name",
				"Maktab_No",
				"Hajj_Application_No",
				"Passport_No",
				"CNIC_No",
				"Haji_Full_Name",
				"Fathers_Husbands_Name",
				"Building_Serial_No",
				"PAK_Present_Postal_Address",
				"PAK_Cell_Number",

		};
	}

	/**
	 * Treats the database as ready when the main government view has at least one row.
	 * isTableEmpty swallows its own errors and reports true, so a missing view or an unreadable
	 * file also yields false here.
	 */
	public boolean isApplicationInitialized()
	{
		try
		{
			return !isTableEmpty("vw_data_for_android_app", PROJECTION_VW_DATA_FOR_ANDROID_APP);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Calls the helper's createDataBase() and then seeds the lookup tables. It skips all of this
	 * when isApplicationInitialized() already reports data.
	 */
	public void createDatabase()
	{
		if(!isApplicationInitialized())
		{
			try
			{
				mDbHelper.createDataBase();

				// Districts must be inserted before tehsils. loadTehsilsData resolves each
				// tehsil's district through selectDistrictID, which returns -1 for a name not yet
				// in District.
				loadDistrictsData();
				loadTehsilsData();
			}
			catch(Exception e)
			{
				// Only createDataBase() can throw into this catch, because both load methods catch
				// their own errors. When it throws, the seeding steps after it are skipped and the
				// failure is only printed.
				e.printStackTrace();
			}
		}
	}

	/**
	 * Reads the districts resource line by line and inserts the trimmed first comma-separated
	 * field of each line as district_name, ignoring later fields. One connection serves the whole
	 * file rather than one per row.
	 */
	private void loadDistrictsData()
	{
		try
		{
			DbAdapter.this.open();
			// openRawResource throws when the resource is missing, which goes to the catch below
			// before anything is inserted.
			InputStream inputStream = mContext.getResources().openRawResource(R.raw.districts);
			InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
			BufferedReader reader = new BufferedReader(inputStreamReader);
			String line = reader.readLine();
			String[] values;
			String district_name;

			while(line != null)
			{
				// The limit of -1 keeps trailing empty fields. Only values[0] is used, and an
				// empty line still yields one empty field, which is inserted as an empty name;
				// selectAllDistricts later drops blank names.
				values = line.split(",", -1);
				district_name = values[0].trim();

				ContentValues contentValues = new ContentValues();
				contentValues.put("district_name", district_name);
				// SQLiteDatabase.insert reports a rejected row by returning -1 rather than
				// throwing, so such a row does not stop the loop.
				mSqLiteDatabase.insert("District", null, contentValues);

				line = reader.readLine();
			}
			reader.close();
			DbAdapter.this.close();
		}
		catch(Exception e)
		{
			// On any read or insert error the rest of the file is abandoned and the helper is
			// closed; rows already inserted stay.
			e.printStackTrace();
			forceClose();
		}
	}

	/**
	 * Reads the tehsils resource, where each line needs at least two comma-separated fields: the
	 * district name, then the tehsil name. Each tehsil is stored with fk_id set to the pk_id of
	 * its district.
	 */
	private void loadTehsilsData()
	{
		try
		{
			DbAdapter.this.open();
			InputStream tehsilsInputStream = mContext.getResources().openRawResource(R.raw.tehsils);
			InputStreamReader tehsilsInputStreamReader = new InputStreamReader(tehsilsInputStream);
			BufferedReader reader = new BufferedReader(tehsilsInputStreamReader);
			String line = reader.readLine();
			String[] values;
			int fk_district_id;
			String tehsil_name;

			while(line != null)
			{
				values = line.split(",", -1);
				// selectDistrictID uses the connection opened above and does not open one itself.
				// A district name that is not in District gives fk_id -1; for example, the line
				// 'Unknown,Town' stores Town under -1.
				fk_district_id = selectDistrictID(values[0].trim());
				// A line with fewer than two fields throws ArrayIndexOutOfBoundsException here,
				// which ends loading at that line.
				tehsil_name = values[1].trim();

				ContentValues contentValues = new ContentValues();

				contentValues.put("fk_id", fk_district_id);
				contentValues.put("tehsil_name", tehsil_name);

				mSqLiteDatabase.insert("Tehsil", null, contentValues);

				line = reader.readLine();
			}
			reader.close();
			DbAdapter.this.close();
		}
		catch(Exception e)
		{
			e.printStackTrace();
			forceClose();
		}
	}

	// SELECT

	public ArrayList<String> selectAllDistricts() throws Exception
	{
		try
		{
			// Returns distinct district names sorted by name, with blank names dropped by
			// selectSingleColumnWhere. That helper catches its own errors and returns null, so
			// this method returns null on failure rather than throwing.
			return selectSingleColumnWhere(true, "District", new String[]{"district_name"}, null, "district_name");
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Expects the connection to be open already. Returns the pk_id of the matching row, or -1 when
	 * no row matches or the cursor is null. Unlike the public selects, it closes the helper and
	 * rethrows on error.
	 */
	private int selectDistrictID(String district_name) throws Exception
	{
		try
		{
			String selection = String.format(Locale.ENGLISH, "%s = '%s'", "district_name", escapeSqlString(district_name));

			Cursor cursor = mSqLiteDatabase.query("District",
					PROJECTION_DISTRICT, selection, null, null, null, null, null);
			// A null cursor is treated the same as no match.
			if(cursor == null)
			{
				return -1;
			}

			int district_id = -1;
			// If several rows share the name, each one overwrites district_id, so the last row
			// read wins.
			while(cursor.moveToNext())
			{
				district_id = cursor.getInt(cursor.getColumnIndexOrThrow("pk_id"));
			}

			cursor.close();

			return district_id;
		}
		catch(Exception e)
		{
			forceClose();
			throw e;
		}
	}

	//select Tehsils by District Name
	public ArrayList<String> selectTehsilsByDistrict(String district_name) throws Exception
	{

		try
		{

			// The district id is fetched in its own open/close session because selectDistrictID
			// needs an open connection. selectSingleColumnWhere then opens and closes the
			// connection again on its own.
			DbAdapter.this.open();

			//get district id by name
			String selection = String.format(Locale.ENGLISH, "%s = %s", "fk_id",
					"" + selectDistrictID(district_name));
			// The id is an int and is written without quotes; district id 7 gives 'fk_id = 7'. An
			// unknown district gives 'fk_id = -1', which matches any tehsil that loadTehsilsData
			// stored under -1.
			DbAdapter.this.close();

			//select all tehsils of the district by id
			return selectSingleColumnWhere(true, "Tehsil", new String[]{"tehsil_name"}, selection, "tehsil_name");

		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Runs one search over both the government and private views using the same positional values
	 * (see WHERE_CLAUSE). Government matches come first, then private ones, each wrapped in
	 * HajiSearched. Returns null if any step throws. When all values are empty, both builders
	 * return null and both views are read in full.
	 */
	public ArrayList<HajiSearched> selectHajis(String... values) throws Exception
	{
		try
		{
			String query = make_WhereClause_Govt(values);

			Log.d("query", query);

			ArrayList<HajiSearched> hajis = new ArrayList<>();

			// One connection serves both queries, including the accommodation and staff lookups
			// that each private row triggers. It is closed only after both lists are built.
			DbAdapter.this.open();
			ArrayList<vw_data_for_android_app> gov_hajis = DbAdapter.this.selectvw_data_for_android_apps(query);
			// The private clause is built separately because it treats Gender case and the
			// building serial differently. A search by the building serial alone leaves it null,
			// and then no private record matches.
			String pvt_query = make_WhereClause_Pvt(values);
			ArrayList<vw_data_for_android_app_Pvt_Hujjaj> pvt_hajis = query != null && pvt_query == null ? new ArrayList<>() : DbAdapter.this.selectvw_data_for_android_app_Pvt_Hujjajs(pvt_query);
			DbAdapter.this.close();

			// The combined list has no sorting and no removal of duplicates; order is simply
			// government rows, then private rows.
			for(vw_data_for_android_app vw_data_for_android_app : gov_hajis)
			{
				HajiSearched hajiSearched = new HajiSearched(vw_data_for_android_app);
				hajis.add(hajiSearched);
			}

			for(vw_data_for_android_app_Pvt_Hujjaj vw_data_for_android_app_Pvt_Hujjaj : pvt_hajis)
			{
				HajiSearched hajiSearched = new HajiSearched(vw_data_for_android_app_Pvt_Hujjaj);
				hajis.add(hajiSearched);
			}

			return hajis;
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Builds the government selection as up to two bracketed groups joined by 'and': indices 0–3
	 * (Gender, District_Name, Tehsil_Name, Maktab_No), then index 4 and above. Non-empty values
	 * within a group are ANDed; null and empty values are skipped. Returns null when every value
	 * is empty, which callers pass on as 'no filter'. Values are quote-escaped and written into
	 * the string, not bound as arguments.
	 */
	public String make_WhereClause_Govt(String... values)
	{
		String where = null;

		for(int i = 0; i < values.length; i++)
		{
			// The first group uses plain equality for every column.
			if(i < fixed_columns)
			{
				if(values[i] != null && values[i].length() > 0)
				{
					if(where == null)
					{
						where = String.format(Locale.ENGLISH, "(%s = '%s'",
								WHERE_CLAUSE[i], escapeSqlString(values[i]));
					}
					else
					{
						where += String.format(Locale.ENGLISH, " and %s = '%s'",
								WHERE_CLAUSE[i], escapeSqlString(values[i]));
					}
				}
				// After the last fixed column, the first group is closed and a second one opened,
				// but only if the first got at least one filter. Otherwise the second group starts
				// its own '(' when its first value arrives.
				if(i == 3 && where != null)
				{
					where += ") and (";
				}
			}
			else
			{

				// Indices 7, 8 and 10 (Haji_Full_Name, Fathers_Husbands_Name,
				// PAK_Present_Postal_Address) match as substrings with LIKE '%value%'; the others
				// use equality. Only quotes are escaped, so % or _ in a value still act as LIKE
				// wildcards.
				if(!(i == 7 || i == 8 || i == 10))
				{

					if(values[i] != null && values[i].length() > 0)
					{
						if(where == null)
						{
							where = String.format(Locale.ENGLISH, "(%s = '%s'",
									WHERE_CLAUSE[i], escapeSqlString(values[i]));
						}
						else
						{
							// where ends with '(' right after ') and (' has been appended, so the
							// first filter of the second group needs no leading 'and'.
							if(where.endsWith("("))
							{
								where += String.format(Locale.ENGLISH, "%s = '%s'",
										WHERE_CLAUSE[i], escapeSqlString(values[i]));
							}
							else
							{
								where += String.format(Locale.ENGLISH, " and %s = '%s'",
										WHERE_CLAUSE[i], escapeSqlString(values[i]));
							}
						}
					}

				}
				else
				{

					if(values[i] != null && values[i].length() > 0)
					{
						if(where == null)
						{
							where = String.format(Locale.ENGLISH, "(%s LIKE '%s'",
									WHERE_CLAUSE[i], "%" + escapeSqlString(values[i]) + "%");
						}
						else
						{
							if(where.endsWith("("))
							{
								where += String.format(Locale.ENGLISH, "%s LIKE '%s'",
										WHERE_CLAUSE[i], "%" + escapeSqlString(values[i]) + "%");
							}
							else
							{
								where += String.format(Locale.ENGLISH, " and %s LIKE '%s'",
										WHERE_CLAUSE[i], "%" + escapeSqlString(values[i]) + "%");
							}
						}
					}

				}
			}
		}

		// Closes whichever group was opened last, or drops a second group that got no filter.
		if(where != null)
		{
			where = where.endsWith(") and (") ? where.substring(0, where.length() - 6) : where + ")";
		}

		// Example: Gender 'M', Hajj_Application_No '123' and name 'Ali' give "(Gender = 'M') and
		// (Hajj_Application_No = '123' and Haji_Full_Name LIKE '%Ali%')". Gender alone gives
		// "(Gender = 'M') and (", which the trim shortens by six characters to "(Gender = 'M')".
		// '123' alone gives "(Hajj_Application_No = '123')".
		return where;
	}

	/**
	 * Has the same grouping and output shape as make_WhereClause_Govt, with two differences: the
	 * Gender value at index 0 is upper-cased before matching, and Building_Serial_No at index 9 is
	 * never added. A search whose only value is the building serial therefore returns null.
	 */
	public String make_WhereClause_Pvt(String... values)
	{
		String where = null;

		for(int i = 0; i < values.length; i++)
		{
			if(i < fixed_columns)
			{
				if(values[i] != null && values[i].length() > 0)
				{
					// toUpperCase() here uses the device's default locale, while the format calls
					// use Locale.ENGLISH.
					if(i == 0)
					{
						if(where == null)
						{
							where = String.format(Locale.ENGLISH, "(%s = '%s'",
									WHERE_CLAUSE[i], escapeSqlString(values[i].toUpperCase()));
						}
						else
						{
							where += String.format(Locale.ENGLISH, " and %s = '%s'",
									WHERE_CLAUSE[i], escapeSqlString(values[i].toUpperCase()));
						}
					}
					else
					{
						if(where == null)
						{
							where = String.format(Locale.ENGLISH, "(%s = '%s'",
									WHERE_CLAUSE[i], escapeSqlString(values[i]));
						}
						else
						{
							where += String.format(Locale.ENGLISH, " and %s = '%s'",
									WHERE_CLAUSE[i], escapeSqlString(values[i]));
						}
					}
				}
				// If the first group has filters and the second gets none, for example Gender plus
				// only a building serial, the trailing ') and (' is trimmed off below, leaving
				// just the first group.
				if(i == 3 && where != null)
				{
					where += ") and (";
				}
			}
			else
			{

				if(!(i == 7 || i == 8 || i == 10))
				{

					// the building serial number is not searched for private hujjaj
					if(i != 9)
					{
						if(values[i] != null && values[i].length() > 0)
						{
							if(where == null)
							{
								where = String.format(Locale.ENGLISH, "(%s = '%s'",
										WHERE_CLAUSE[i], escapeSqlString(values[i]));
							}
							else
							{
								if(where.endsWith("("))
								{
									where += String.format(Locale.ENGLISH, "%s = '%s'",
											WHERE_CLAUSE[i], escapeSqlString(values[i]));
								}
								else
								{
									where += String.format(Locale.ENGLISH, " and %s = '%s'",
											WHERE_CLAUSE[i], escapeSqlString(values[i]));
								}
							}
						}
					}
				}
				else
				{

					if(values[i] != null && values[i].length() > 0)
					{
						if(where == null)
						{
							where = String.format(Locale.ENGLISH, "(%s LIKE '%s'",
									WHERE_CLAUSE[i], "%" + escapeSqlString(values[i]) + "%");
						}
						else
						{
							if(where.endsWith("("))
							{
								where += String.format(Locale.ENGLISH, "%s LIKE '%s'",
										WHERE_CLAUSE[i], "%" + escapeSqlString(values[i]) + "%");
							}
							else
							{
								where += String.format(Locale.ENGLISH, " and %s LIKE '%s'",
										WHERE_CLAUSE[i], "%" + escapeSqlString(values[i]) + "%");
							}
						}
					}

				}
			}
		}

		if(where != null)
		{
			where = where.endsWith(") and (") ? where.substring(0, where.length() - 6) : where + ")";
		}

		// Example with 12 values, Gender 'f' and District_Name 'Lahore': after index 3 where is
		// "(Gender = 'F' and District_Name = 'Lahore') and (", and the trim makes it "(Gender =
		// 'F' and District_Name = 'Lahore')".
		return where;
	}

	/**
	 * Looks up one government record by exact Hajj_Application_No. Returns the first match, a new
	 * empty record when none matches, or null if the query fails. A null number is formatted as
	 * the text null, giving Hajj_Application_No = 'null'.
	 */
	public vw_data_for_android_app selectHajiGovt(String hajjApplicationNo)
	{
		try
		{
			String selection = String.format(Locale.ENGLISH, "%s = '%s'",
					"Hajj_Application_No", escapeSqlString(hajjApplicationNo));
			vw_data_for_android_app vw_data_for_android_app = null;

			DbAdapter.this.open();
			ArrayList<vw_data_for_android_app> data = DbAdapter.this.selectvw_data_for_android_apps(selection);
			DbAdapter.this.close();

			// data is null only when the cursor was null. In that case size() throws
			// NullPointerException, which ends in the catch and returns null.
			if(data.size() > 0)
			{
				vw_data_for_android_app = data.get(0);
			}
			else
			{
				vw_data_for_android_app = new vw_data_for_android_app();
			}

			return vw_data_for_android_app;
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Reads the whole government view: a null selection means no WHERE clause.
	 */
	public ArrayList<vw_data_for_android_app> selectAllvw_data_for_android_apps() throws Exception
	{
		try
		{
			DbAdapter.this.open();
			ArrayList<vw_data_for_android_app> vw_data_for_android_apps = selectvw_data_for_android_apps(null);
			DbAdapter.this.close();
			return vw_data_for_android_apps;
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * The caller must have opened the connection. Each row is mapped to a model by column name. On
	 * error the helper is closed before the exception is rethrown, which also ends the caller's
	 * session.
	 */
	private ArrayList<vw_data_for_android_app> selectvw_data_for_android_apps(String selection) throws Exception
	{
		try
		{
			ArrayList<vw_data_for_android_app> vw_data_for_android_apps = new ArrayList<vw_data_for_android_app>();
			Cursor cursor = mSqLiteDatabase.query("vw_data_for_android_app",
					PROJECTION_VW_DATA_FOR_ANDROID_APP, selection, null, null, null, null, null);
			if(cursor == null)
			{
				return null;
			}

			while(cursor.moveToNext())
			{
				vw_data_for_android_app vw_data_for_android_app = new vw_data_for_android_app();

				vw_data_for_android_app.Hajj_Application_No = cursor.getString(cursor.getColumnIndexOrThrow("Hajj_Application_No"));
				vw_data_for_android_app.Passport_No = cursor.getString(cursor.getColumnIndexOrThrow("Passport_No"));
				vw_data_for_android_app.Haji_Full_Name = cursor.getString(cursor.getColumnIndexOrThrow("Haji_Full_Name"));
				vw_data_for_android_app.Fathers_Husbands_Name = cursor.getString(cursor.getColumnIndexOrThrow("Fathers_Husbands_Name"));
				vw_data_for_android_app.Date_of_Birth = cursor.getString(cursor.getColumnIndexOrThrow("Date_of_Birth"));
				vw_data_for_android_app.Gender = cursor.getString(cursor.getColumnIndexOrThrow("Gender"));
				vw_data_for_android_app.Blood_Group = cursor.getString(cursor.getColumnIndexOrThrow("Blood_Group"));
				vw_data_for_android_app.PAK_Cell_Number = cursor.getString(cursor.getColumnIndexOrThrow("PAK_Cell_Number"));
				vw_data_for_android_app.Nominee_Name = cursor.getString(cursor.getColumnIndexOrThrow("Nominee_Name"));
				vw_data_for_android_app.Nominee_Telephone_No = cursor.getString(cursor.getColumnIndexOrThrow("Nominee_Telephone_No"));
				vw_data_for_android_app.Handicap_Helper_App_No = cursor.getString(cursor.getColumnIndexOrThrow("Handicap_Helper_App_No"));
				vw_data_for_android_app.Leader_App_No = cursor.getString(cursor.getColumnIndexOrThrow("Leader_App_No"));
				vw_data_for_android_app.Mehram_App_No = cursor.getString(cursor.getColumnIndexOrThrow("Mehram_App_No"));
				vw_data_for_android_app.Relationship_with_Mehram = cursor.getString(cursor.getColumnIndexOrThrow("Relationship_with_Mehram"));
				vw_data_for_android_app.Group_Party_No = cursor.getString(cursor.getColumnIndexOrThrow("Group_Party_No"));
				vw_data_for_android_app.Flight_Number = cursor.getString(cursor.getColumnIndexOrThrow("Flight_Number"));
				vw_data_for_android_app.POD_Name = cursor.getString(cursor.getColumnIndexOrThrow("POD_Name"));
				vw_data_for_android_app.Flight_Departure_Date = cursor.getString(cursor.getColumnIndexOrThrow("Flight_Departure_Date"));
				vw_data_for_android_app.Flight_Departure_Time = cursor.getString(cursor.getColumnIndexOrThrow("Flight_Departure_Time"));
				vw_data_for_android_app.Flight_Destination = cursor.getString(cursor.getColumnIndexOrThrow("Flight_Destination"));
				vw_data_for_android_app.Flight_Destination_Arrival_Date = cursor.getString(cursor.getColumnIndexOrThrow("Flight_Destination_Arrival_Date"));
				vw_data_for_android_app.Flight_Dest_Arrival_Time = cursor.getString(cursor.getColumnIndexOrThrow("Flight_Dest_Arrival_Time"));
				vw_data_for_android_app.Madina_Departure = cursor.getString(cursor.getColumnIndexOrThrow("Madina_Departure"));
				vw_data_for_android_app.Return_Flight_Number = cursor.getString(cursor.getColumnIndexOrThrow("Return_Flight_Number"));
				vw_data_for_android_app.Return_Flight_Origion = cursor.getString(cursor.getColumnIndexOrThrow("Return_Flight_Origion"));
				vw_data_for_android_app.Return_Flight_Departure_Date = cursor.getString(cursor.getColumnIndexOrThrow("Return_Flight_Departure_Date"));
				vw_data_for_android_app.Return_Flight_Departure_Time = cursor.getString(cursor.getColumnIndexOrThrow("Return_Flight_Departure_Time"));
				vw_data_for_android_app.Return_POD = cursor.getString(cursor.getColumnIndexOrThrow("Return_POD"));
				vw_data_for_android_app.Sector = cursor.getString(cursor.getColumnIndexOrThrow("Sector"));
				vw_data_for_android_app.Sector_Office_Contact_No = cursor.getString(cursor.getColumnIndexOrThrow("Sector_Office_Contact_No"));
				vw_data_for_android_app.Maktab_No = cursor.getString(cursor.getColumnIndexOrThrow("Maktab_No"));
				vw_data_for_android_app.Maktab_Phone_No = cursor.getString(cursor.getColumnIndexOrThrow("Maktab_Phone_No"));
				vw_data_for_android_app.Maktab_Address = cursor.getString(cursor.getColumnIndexOrThrow("Maktab_Address"));
				vw_data_for_android_app.Building_Serial_No = cursor.getString(cursor.getColumnIndexOrThrow("Building_Serial_No"));
				vw_data_for_android_app.Building_Location = cursor.getString(cursor.getColumnIndexOrThrow("Building_Location"));
				vw_data_for_android_app.Building_Name = cursor.getString(cursor.getColumnIndexOrThrow("Building_Name"));
				vw_data_for_android_app.GPS_LAT = cursor.getString(cursor.getColumnIndexOrThrow("GPS_LAT"));
				vw_data_for_android_app.GPS_LONG = cursor.getString(cursor.getColumnIndexOrThrow("GPS_LONG"));
				vw_data_for_android_app.Building_Tower = cursor.getString(cursor.getColumnIndexOrThrow("Building_Tower"));
				vw_data_for_android_app.Floor_No = cursor.getString(cursor.getColumnIndexOrThrow("Floor_No"));
				vw_data_for_android_app.Flat_No = cursor.getString(cursor.getColumnIndexOrThrow("Flat_No"));
				vw_data_for_android_app.Room_No = cursor.getString(cursor.getColumnIndexOrThrow("Room_No"));
				vw_data_for_android_app.Madina_Building_Name = cursor.getString(cursor.getColumnIndexOrThrow("Madina_Building_Name"));
				vw_data_for_android_app.Madina_Building_Area = cursor.getString(cursor.getColumnIndexOrThrow("Madina_Building_Area"));
				vw_data_for_android_app.Medina_Building_Room_No = cursor.getString(cursor.getColumnIndexOrThrow("Medina_Building_Room_No"));
				vw_data_for_android_app.Tehsil_Name = cursor.getString(cursor.getColumnIndexOrThrow("Tehsil_Name"));
				vw_data_for_android_app.District_Name = cursor.getString(cursor.getColumnIndexOrThrow("District_Name"));
				vw_data_for_android_app.Haram_Distance = cursor.getString(cursor.getColumnIndexOrThrow("Haram_Distance"));

				vw_data_for_android_apps.add(vw_data_for_android_app);
			}

			cursor.close();

			return vw_data_for_android_apps;
		}
		catch(Exception e)
		{
			forceClose();
			throw e;
		}
	}

	/**
	 * Private-view counterpart of selectHajiGovt, with the same results: first match, an empty
	 * object when none, or null on failure. The returned record already carries its accommodation
	 * and staff lists.
	 */
	public vw_data_for_android_app_Pvt_Hujjaj selectHajiPrivate(String hajjApplicationNo)
	{
		try
		{
			String selection = String.format(Locale.ENGLISH, "%s = '%s'",
					"Hajj_Application_No", escapeSqlString(hajjApplicationNo));
			vw_data_for_android_app_Pvt_Hujjaj vw_data_for_android_app_Pvt_Hujjaj = null;

			DbAdapter.this.open();
			ArrayList<vw_data_for_android_app_Pvt_Hujjaj> data = DbAdapter.this.selectvw_data_for_android_app_Pvt_Hujjajs(selection);
			DbAdapter.this.close();

			if(data.size() > 0)
			{
				vw_data_for_android_app_Pvt_Hujjaj = data.get(0);
			}
			else
			{
				vw_data_for_android_app_Pvt_Hujjaj = new vw_data_for_android_app_Pvt_Hujjaj();
			}

			return vw_data_for_android_app_Pvt_Hujjaj;
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}

	public ArrayList<vw_data_for_android_app_Pvt_Hujjaj> selectAllvw_data_for_android_app_Pvt_Hujjajs() throws Exception
	{
		try
		{
			DbAdapter.this.open();
			ArrayList<vw_data_for_android_app_Pvt_Hujjaj> vw_data_for_android_app_Pvt_Hujjajs = selectvw_data_for_android_app_Pvt_Hujjajs(null);
			DbAdapter.this.close();

			return vw_data_for_android_app_Pvt_Hujjajs;
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * For each private row, runs two more queries on the same open connection while this cursor is
	 * still being read: accommodations by company and group, and deputed staff by company. N rows
	 * therefore cost 1 + 2N queries.
	 */
	private ArrayList<vw_data_for_android_app_Pvt_Hujjaj> selectvw_data_for_android_app_Pvt_Hujjajs(String selection) throws Exception
	{
		try
		{
			ArrayList<vw_data_for_android_app_Pvt_Hujjaj> vw_data_for_android_app_Pvt_Hujjajs = new ArrayList<vw_data_for_android_app_Pvt_Hujjaj>();
			Cursor cursor = mSqLiteDatabase.query("vw_data_for_android_app_Pvt_Hujjaj",
					PROJECTION_VW_DATA_FOR_ANDROID_APP_PVT_HUJJAJ, selection, null, null, null, null, null);
			if(cursor == null)
			{
				return null;
			}

			while(cursor.moveToNext())
			{
				vw_data_for_android_app_Pvt_Hujjaj vw_data_for_android_app_Pvt_Hujjaj = new vw_data_for_android_app_Pvt_Hujjaj();

				vw_data_for_android_app_Pvt_Hujjaj.Company_HGO_ID = cursor.getInt(cursor.getColumnIndexOrThrow("Company_HGO_ID"));
				vw_data_for_android_app_Pvt_Hujjaj.HGO_Enrollment_No = cursor.getString(cursor.getColumnIndexOrThrow("HGO_Enrollment_No"));
				vw_data_for_android_app_Pvt_Hujjaj.Name_of_HGO_Company = cursor.getString(cursor.getColumnIndexOrThrow("Name_of_HGO_Company"));
				vw_data_for_android_app_Pvt_Hujjaj.Maktab_No = cursor.getString(cursor.getColumnIndexOrThrow("Maktab_No"));
				vw_data_for_android_app_Pvt_Hujjaj.Hajj_Application_No = cursor.getString(cursor.getColumnIndexOrThrow("Hajj_Application_No"));
				vw_data_for_android_app_Pvt_Hujjaj.Passport_No = cursor.getString(cursor.getColumnIndexOrThrow("Passport_No"));
				vw_data_for_android_app_Pvt_Hujjaj.Haji_Full_Name = cursor.getString(cursor.getColumnIndexOrThrow("Haji_Full_Name"));
				vw_data_for_android_app_Pvt_Hujjaj.Fathers_Husbands_Name = cursor.getString(cursor.getColumnIndexOrThrow("Fathers_Husbands_Name"));
				vw_data_for_android_app_Pvt_Hujjaj.Date_of_Birth = cursor.getString(cursor.getColumnIndexOrThrow("Date_of_Birth"));
				vw_data_for_android_app_Pvt_Hujjaj.Gender = cursor.getString(cursor.getColumnIndexOrThrow("Gender"));
				vw_data_for_android_app_Pvt_Hujjaj.Blood_Group = cursor.getString(cursor.getColumnIndexOrThrow("Blood_Group"));
				vw_data_for_android_app_Pvt_Hujjaj.PAK_Cell_No = cursor.getString(cursor.getColumnIndexOrThrow("PAK_Cell_Number"));
				vw_data_for_android_app_Pvt_Hujjaj.Nominee_Name = cursor.getString(cursor.getColumnIndexOrThrow("Nominee_Name"));
				vw_data_for_android_app_Pvt_Hujjaj.Nominee_Telephone_No = cursor.getString(cursor.getColumnIndexOrThrow("Nominee_Telephone_No"));
				vw_data_for_android_app_Pvt_Hujjaj.Leader_App_No = cursor.getString(cursor.getColumnIndexOrThrow("Leader_App_No"));
				vw_data_for_android_app_Pvt_Hujjaj.Mehram_App_No = cursor.getString(cursor.getColumnIndexOrThrow("Mehram_App_No"));
				vw_data_for_android_app_Pvt_Hujjaj.Relationship_with_Mehram = cursor.getString(cursor.getColumnIndexOrThrow("Relationship_with_Mehram"));
				vw_data_for_android_app_Pvt_Hujjaj.Group_Party_No = cursor.getString(cursor.getColumnIndexOrThrow("Group_Party_No"));
				vw_data_for_android_app_Pvt_Hujjaj.Flight_Number = cursor.getString(cursor.getColumnIndexOrThrow("Flight_Number"));
				vw_data_for_android_app_Pvt_Hujjaj.POD_Name = cursor.getString(cursor.getColumnIndexOrThrow("POD_Name"));
				vw_data_for_android_app_Pvt_Hujjaj.Flight_Departure_Date = cursor.getString(cursor.getColumnIndexOrThrow("Flight_Departure_Date"));
				vw_data_for_android_app_Pvt_Hujjaj.Flight_Destination = cursor.getString(cursor.getColumnIndexOrThrow("Flight_Destination"));
				vw_data_for_android_app_Pvt_Hujjaj.Madina_Departure = cursor.getString(cursor.getColumnIndexOrThrow("Madina_Departure"));
				vw_data_for_android_app_Pvt_Hujjaj.Return_Flight_Number = cursor.getString(cursor.getColumnIndexOrThrow("Return_Flight_Number"));
				vw_data_for_android_app_Pvt_Hujjaj.Return_Flight_Origion = cursor.getString(cursor.getColumnIndexOrThrow("Return_Flight_Origion"));
				vw_data_for_android_app_Pvt_Hujjaj.Return_Flight_Departure_Date = cursor.getString(cursor.getColumnIndexOrThrow("Return_Flight_Departure_Date"));
				vw_data_for_android_app_Pvt_Hujjaj.Tehsil_Name = cursor.getString(cursor.getColumnIndexOrThrow("Tehsil_Name"));
				vw_data_for_android_app_Pvt_Hujjaj.District_Name = cursor.getString(cursor.getColumnIndexOrThrow("District_Name"));
				vw_data_for_android_app_Pvt_Hujjaj.CNIC_No = cursor.getString(cursor.getColumnIndexOrThrow("CNIC_No"));
				vw_data_for_android_app_Pvt_Hujjaj.PAK_Present_Postal_Address = cursor.getString(cursor.getColumnIndexOrThrow("PAK_Present_Postal_Address"));
				vw_data_for_android_app_Pvt_Hujjaj.Hajj_Application_Group_ID = cursor.getInt(cursor.getColumnIndexOrThrow("Hajj_Application_Group_ID"));

				// Both ids are ints and are written without quotes. Company 12 and group 340 give
				// "Company_HGO_ID = 12 and Hajj_Application_Group_ID = 340".
				String where = String.format(Locale.ENGLISH, "%s = %s and %s = %s", "Company_HGO_ID",
						vw_data_for_android_app_Pvt_Hujjaj.Company_HGO_ID, "Hajj_Application_Group_ID",
						vw_data_for_android_app_Pvt_Hujjaj.Hajj_Application_Group_ID);

				// An error in this nested read closes the helper and rethrows. The outer catch
				// below then closes it again and rethrows to the caller.
				vw_data_for_android_app_Pvt_Hujjaj.accommodations = selectvw_data_for_android_app_Pvt_Hujjaj_Accommodation_Details(where);

				where = String.format(Locale.ENGLISH, "%s = %s", "Company_HGO_ID",
						vw_data_for_android_app_Pvt_Hujjaj.Company_HGO_ID);

				// Staff are filtered by company only, as in "Company_HGO_ID = 12", so the same
				// staff are queried again for each haji of that company.
				vw_data_for_android_app_Pvt_Hujjaj.staff_deputed = selectvw_data_for_android_app_Pvt_Hujjaj_Deputed_Staff_Details(where);

				vw_data_for_android_app_Pvt_Hujjajs.add(vw_data_for_android_app_Pvt_Hujjaj);
			}

			cursor.close();

			return vw_data_for_android_app_Pvt_Hujjajs;
		}
		catch(Exception e)
		{
			forceClose();
			throw e;
		}
	}

	/**
	 * Reads every accommodation row with no filter; returns null on failure.
	 */
	public ArrayList<vw_data_for_android_app_Pvt_Hujjaj_Accommodation_Details> selectAllvw_data_for_android_app_Pvt_Hujjaj_Accommodation_Details() throws Exception
	{
		try
		{
			DbAdapter.this.open();
			ArrayList<vw_data_for_android_app_Pvt_Hujjaj_Accommodation_Details> vw_data_for_android_app_Pvt_Hujjaj_Accommodation_Detailss = selectvw_data_for_android_app_Pvt_Hujjaj_Accommodation_Details(null);
			DbAdapter.this.close();

			return vw_data_for_android_app_Pvt_Hujjaj_Accommodation_Detailss;
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * The caller must have opened the connection. selection is either null or the
	 * company-and-group filter built by the private reader.
	 */
	private ArrayList<vw_data_for_android_app_Pvt_Hujjaj_Accommodation_Details> selectvw_data_for_android_app_Pvt_Hujjaj_Accommodation_Details(String selection) throws Exception
	{
		try
		{
			ArrayList<vw_data_for_android_app_Pvt_Hujjaj_Accommodation_Details> vw_data_for_android_app_Pvt_Hujjaj_Accommodation_Detailss = new ArrayList<vw_data_for_android_app_Pvt_Hujjaj_Accommodation_Details>();
			Cursor cursor = mSqLiteDatabase.query("vw_data_for_android_app_Pvt_Hujjaj_Accommodation_Details",
					PROJECTION_VW_DATA_FOR_ANDROID_APP_PVT_HUJJAJ_ACCOMMODATION_DETAILS, selection, null, null, null, null, null);
			if(cursor == null)
			{
				return null;
			}

			while(cursor.moveToNext())
			{
				vw_data_for_android_app_Pvt_Hujjaj_Accommodation_Details vw_data_for_android_app_Pvt_Hujjaj_Accommodation_Details = new vw_data_for_android_app_Pvt_Hujjaj_Accommodation_Details();

				vw_data_for_android_app_Pvt_Hujjaj_Accommodation_Details.Company_HGO_ID = cursor.getInt(cursor.getColumnIndexOrThrow("Company_HGO_ID"));
				vw_data_for_android_app_Pvt_Hujjaj_Accommodation_Details.HGO_Enrollment_No = cursor.getString(cursor.getColumnIndexOrThrow("HGO_Enrollment_No"));
				vw_data_for_android_app_Pvt_Hujjaj_Accommodation_Details.Hajj_Application_Group_ID = cursor.getInt(cursor.getColumnIndexOrThrow("Hajj_Application_Group_ID"));
				vw_data_for_android_app_Pvt_Hujjaj_Accommodation_Details.City_Area = cursor.getString(cursor.getColumnIndexOrThrow("City_Area"));
				vw_data_for_android_app_Pvt_Hujjaj_Accommodation_Details.Building_Name = cursor.getString(cursor.getColumnIndexOrThrow("Building_Name"));
				// Haram_Distance is read as an int in this view, while
				// vw_building_location_details reads its Haram_Distance as a string.
				vw_data_for_android_app_Pvt_Hujjaj_Accommodation_Details.Haram_Distance = cursor.getInt(cursor.getColumnIndexOrThrow("Haram_Distance"));
				vw_data_for_android_app_Pvt_Hujjaj_Accommodation_Details.Location_Name = cursor.getString(cursor.getColumnIndexOrThrow("Location_Name"));
				vw_data_for_android_app_Pvt_Hujjaj_Accommodation_Details.From_Date = cursor.getString(cursor.getColumnIndexOrThrow("From_Date"));
				vw_data_for_android_app_Pvt_Hujjaj_Accommodation_Details.To_Date = cursor.getString(cursor.getColumnIndexOrThrow("To_Date"));

				vw_data_for_android_app_Pvt_Hujjaj_Accommodation_Detailss.add(vw_data_for_android_app_Pvt_Hujjaj_Accommodation_Details);
			}

			cursor.close();

			return vw_data_for_android_app_Pvt_Hujjaj_Accommodation_Detailss;
		}
		catch(Exception e)
		{
			forceClose();
			throw e;
		}
	}

	/**
	 * Reads every deputed-staff row with no filter; returns null on failure. Its private helper
	 * below expects an open connection, as the other helpers do.
	 */
	public ArrayList<vw_data_for_android_app_Pvt_Hujjaj_Deputed_Staff_Details> selectAllvw_data_for_android_app_Pvt_Hujjaj_Deputed_Staff_Details() throws Exception
	{
		try
		{
			DbAdapter.this.open();
			ArrayList<vw_data_for_android_app_Pvt_Hujjaj_Deputed_Staff_Details> vw_data_for_android_app_Pvt_Hujjaj_Deputed_Staff_Detailss = selectvw_data_for_android_app_Pvt_Hujjaj_Deputed_Staff_Details(null);
			DbAdapter.this.close();

			return vw_data_for_android_app_Pvt_Hujjaj_Deputed_Staff_Detailss;
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}

	private ArrayList<vw_data_for_android_app_Pvt_Hujjaj_Deputed_Staff_Details> selectvw_data_for_android_app_Pvt_Hujjaj_Deputed_Staff_Details(String selection) throws Exception
	{
		try
		{
			ArrayList<vw_data_for_android_app_Pvt_Hujjaj_Deputed_Staff_Details> vw_data_for_android_app_Pvt_Hujjaj_Deputed_Staff_Detailss = new ArrayList<vw_data_for_android_app_Pvt_Hujjaj_Deputed_Staff_Details>();
			Cursor cursor = mSqLiteDatabase.query("vw_data_for_android_app_Pvt_Hujjaj_Deputed_Staff_Details",
					PROJECTION_VW_DATA_FOR_ANDROID_APP_PVT_HUJJAJ_DEPUTED_STAFF_DETAILS, selection, null, null, null, null, null);
			if(cursor == null)
			{
				return null;
			}

			while(cursor.moveToNext())
			{
				vw_data_for_android_app_Pvt_Hujjaj_Deputed_Staff_Details vw_data_for_android_app_Pvt_Hujjaj_Deputed_Staff_Details = new vw_data_for_android_app_Pvt_Hujjaj_Deputed_Staff_Details();

				vw_data_for_android_app_Pvt_Hujjaj_Deputed_Staff_Details.Company_HGO_ID = cursor.getInt(cursor.getColumnIndexOrThrow("Company_HGO_ID"));
				vw_data_for_android_app_Pvt_Hujjaj_Deputed_Staff_Details.HGO_Enrollment_No = cursor.getString(cursor.getColumnIndexOrThrow("HGO_Enrollment_No"));
				vw_data_for_android_app_Pvt_Hujjaj_Deputed_Staff_Details.Name = cursor.getString(cursor.getColumnIndexOrThrow("Name"));
				vw_data_for_android_app_Pvt_Hujjaj_Deputed_Staff_Details.Contact_No_KSA = cursor.getString(cursor.getColumnIndexOrThrow("Contact_No_KSA"));

				vw_data_for_android_app_Pvt_Hujjaj_Deputed_Staff_Detailss.add(vw_data_for_android_app_Pvt_Hujjaj_Deputed_Staff_Details);
			}

			cursor.close();

			return vw_data_for_android_app_Pvt_Hujjaj_Deputed_Staff_Detailss;
		}
		catch(Exception e)
		{
			forceClose();
			throw e;
		}
	}

	/**
	 * Reads the whole building view with no filter; returns null on failure.
	 */
	public ArrayList<vw_building_location_details> selectAllvw_building_location_details() throws Exception
	{
		try
		{
			DbAdapter.this.open();
			ArrayList<vw_building_location_details> vw_building_location_details = selectvw_building_location_details(null);
			DbAdapter.this.close();

			return vw_building_location_details;
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Finds a building by exact Building_Serial. Returns the first match, a new empty record when
	 * none matches, or null when the query fails or the cursor is null.
	 */
	public vw_building_location_details selectvw_building_location_details_by_building_no(String buildingserialNo)
	{
		try
		{
			String selection = String.format(Locale.ENGLISH, "%s = '%s'",
					"Building_Serial", escapeSqlString(buildingserialNo));
			vw_building_location_details vw_building_location_details = null;

			DbAdapter.this.open();
			ArrayList<vw_building_location_details> data = DbAdapter.this.selectvw_building_location_details(selection);
			DbAdapter.this.close();

			if(data.size() > 0)
			{
				vw_building_location_details = data.get(0);
			}
			else
			{
				vw_building_location_details = new vw_building_location_details();
			}

			return vw_building_location_details;
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * The caller must have opened the connection. This view's maktab column is read as Maktab_no,
	 * both in the projection and here.
	 */
	private ArrayList<vw_building_location_details> selectvw_building_location_details(String selection) throws Exception
	{
		try
		{
			ArrayList<vw_building_location_details> vw_building_location_detailss = new ArrayList<vw_building_location_details>();
			Cursor cursor = mSqLiteDatabase.query("vw_building_location_details",
					PROJECTION_VW_BUILDING_LOCATION_DETAILS, selection, null, null, null, null, null);
			if(cursor == null)
			{
				return null;
			}

			while(cursor.moveToNext())
			{
				vw_building_location_details vw_building_location_details = new vw_building_location_details();

				vw_building_location_details.Building_Serial = cursor.getString(cursor.getColumnIndexOrThrow("Building_Serial"));
				vw_building_location_details.Area = cursor.getString(cursor.getColumnIndexOrThrow("Area"));
				vw_building_location_details.Building_Name = cursor.getString(cursor.getColumnIndexOrThrow("Building_Name"));
				vw_building_location_details.Haram_Distance = cursor.getString(cursor.getColumnIndexOrThrow("Haram_Distance"));
				vw_building_location_details.Sector_Name = cursor.getString(cursor.getColumnIndexOrThrow("Sector_Name"));
				vw_building_location_details.Sector_PhoneNo = cursor.getString(cursor.getColumnIndexOrThrow("Sector_PhoneNo"));
				vw_building_location_details.Maktab_no = cursor.getString(cursor.getColumnIndexOrThrow("Maktab_no"));
				vw_building_location_details.Maktab_PhoneNo = cursor.getString(cursor.getColumnIndexOrThrow("Maktab_PhoneNo"));
				vw_building_location_details.GPS_LAT = cursor.getString(cursor.getColumnIndexOrThrow("GPS_LAT"));
				vw_building_location_details.GPS_LONG = cursor.getString(cursor.getColumnIndexOrThrow("GPS_LONG"));

				vw_building_location_detailss.add(vw_building_location_details);
			}

			cursor.close();

			return vw_building_location_detailss;
		}
		catch(Exception e)
		{
			forceClose();
			throw e;
		}
	}

	public ArrayList<vw_maktab_location_in_mina> selectAllvw_maktab_location_in_minas() throws Exception
	{
		try
		{
			DbAdapter.this.open();
			ArrayList<vw_maktab_location_in_mina> vw_maktab_location_in_minas = selectvw_maktab_location_in_minas(null);
			DbAdapter.this.close();

			return vw_maktab_location_in_minas;
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Returns only the first row for the maktab number, even when several rows share it.
	 * selectvw_maktab_location_category_in_minas_by_maktab_no returns all of them.
	 */
	public vw_maktab_location_in_mina selectvw_maktab_location_in_minas_by_maktab_no(String maktabNo)
	{
		try
		{
			String selection = String.format(Locale.ENGLISH, "%s = '%s'",
					"Maktab_No", escapeSqlString(maktabNo));
			vw_maktab_location_in_mina vw_maktab_location_in_mina = null;

			DbAdapter.this.open();
			ArrayList<vw_maktab_location_in_mina> data = DbAdapter.this.selectvw_maktab_location_in_minas(selection);
			DbAdapter.this.close();

			if(data.size() > 0)
			{
				vw_maktab_location_in_mina = data.get(0);
			}
			else
			{
				vw_maktab_location_in_mina = new vw_maktab_location_in_mina();
			}

			return vw_maktab_location_in_mina;
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Returns every row for the maktab number as a list: empty when none match and null on
	 * failure.
	 */
	public ArrayList<vw_maktab_location_in_mina> selectvw_maktab_location_category_in_minas_by_maktab_no(String maktabNo)
	{
		try
		{
			String selection = String.format(Locale.ENGLISH, "%s = '%s'",
					"Maktab_No", escapeSqlString(maktabNo));
			ArrayList<vw_maktab_location_in_mina> data = null;

			DbAdapter.this.open();
			data = DbAdapter.this.selectvw_maktab_location_in_minas(selection);
			DbAdapter.this.close();

			// An empty result is replaced by a new empty list, so the caller gets an empty list
			// either way.
			if(data.size() <= 0)
			{
				data = new ArrayList<vw_maktab_location_in_mina>();
			}

			return data;
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * The caller must have opened the connection. GPS values are read as strings, as in the
	 * building view.
	 */
	private ArrayList<vw_maktab_location_in_mina> selectvw_maktab_location_in_minas(String selection) throws Exception
	{
		try
		{
			ArrayList<vw_maktab_location_in_mina> vw_maktab_location_in_minas = new ArrayList<vw_maktab_location_in_mina>();
			Cursor cursor = mSqLiteDatabase.query("vw_maktab_location_in_mina",
					PROJECTION_VW_MAKTAB_LOCATION_IN_MINA, selection, null, null, null, null, null);
			if(cursor == null)
			{
				return null;
			}

			while(cursor.moveToNext())
			{
				vw_maktab_location_in_mina vw_maktab_location_in_mina = new vw_maktab_location_in_mina();

				vw_maktab_location_in_mina.Maktab_ID = cursor.getInt(cursor.getColumnIndexOrThrow("Maktab_ID"));
				vw_maktab_location_in_mina.Maktab_No = cursor.getString(cursor.getColumnIndexOrThrow("Maktab_No"));
				vw_maktab_location_in_mina.GPS_LAT = cursor.getString(cursor.getColumnIndexOrThrow("GPS_LAT"));
				vw_maktab_location_in_mina.GPS_LONG = cursor.getString(cursor.getColumnIndexOrThrow("GPS_LONG"));
				vw_maktab_location_in_mina.ROAD_NO = cursor.getString(cursor.getColumnIndexOrThrow("ROAD_NO"));
				vw_maktab_location_in_mina.Maktab_No_Category = cursor.getString(cursor.getColumnIndexOrThrow("Maktab_No_Category"));

				vw_maktab_location_in_minas.add(vw_maktab_location_in_mina);
			}

			cursor.close();

			return vw_maktab_location_in_minas;
		}
		catch(Exception e)
		{
			forceClose();
			throw e;
		}
	}

	/**
	 * Parses couponNo as a base-10 int and compares it without quotes, so '0042' gives
	 * "Qurbani_Coupon_Serial_No = 42". A null, blank or non-numeric value throws
	 * NumberFormatException before any connection is opened, and the method returns null.
	 */
	public tbl_qurbani_coupon_no_messages selecttbl_qurbani_coupon_no_messages_by_coupon_no(String couponNo)
	{
		try
		{
			String selection = String.format(Locale.ENGLISH, "%s = %s",
					"Qurbani_Coupon_Serial_No", Integer.parseInt(couponNo));
			tbl_qurbani_coupon_no_messages tbl_qurbani_coupon_no_messages = null;

			DbAdapter.this.open();
			ArrayList<tbl_qurbani_coupon_no_messages> data = DbAdapter.this.selecttbl_qurbani_coupon_no_messages(selection);
			DbAdapter.this.close();

			if(data.size() > 0)
			{
				tbl_qurbani_coupon_no_messages = data.get(0);
			}
			else
			{
				tbl_qurbani_coupon_no_messages = new tbl_qurbani_coupon_no_messages();
			}

			return tbl_qurbani_coupon_no_messages;
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * The caller must have opened the connection.
	 */
	private ArrayList<tbl_qurbani_coupon_no_messages> selecttbl_qurbani_coupon_no_messages(String selection) throws Exception
	{
		try
		{
			ArrayList<tbl_qurbani_coupon_no_messages> tbl_qurbani_coupon_no_messagess = new ArrayList<tbl_qurbani_coupon_no_messages>();
			Cursor cursor = mSqLiteDatabase.query("tbl_qurbani_coupon_no_messages",
					PROJECTION_QURBANI_COUPON_NO_MESSAGE, selection, null, null, null, null, null);
			if(cursor == null)
			{
				return null;
			}

			while(cursor.moveToNext())
			{
				tbl_qurbani_coupon_no_messages tbl_qurbani_coupon_no_messages = new tbl_qurbani_coupon_no_messages();

				tbl_qurbani_coupon_no_messages.Qurbani_Coupon_Serial_No = cursor.getInt(cursor.getColumnIndexOrThrow("Qurbani_Coupon_Serial_No"));
				tbl_qurbani_coupon_no_messages.Check_Qurbani_Time_Message = cursor.getString(cursor.getColumnIndexOrThrow("Check_Qurbani_Time_Message"));

				tbl_qurbani_coupon_no_messagess.add(tbl_qurbani_coupon_no_messages);
			}

			cursor.close();

			return tbl_qurbani_coupon_no_messagess;
		}
		catch(Exception e)
		{
			forceClose();
			throw e;
		}
	}

	// HELPER

	// doubles single quotes so the value can sit inside a quoted SQL literal
	private String escapeSqlString(String value)
	{
		// For example, a'b becomes a''b. Null passes through unchanged, and String.format then
		// writes it as the text null inside the quotes.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Reuses the current connection while it is open; otherwise it asks the helper for a writable
	 * one. It returns this so calls can be chained.
	 */
	private DbAdapter open() throws Exception
	{
		if(mSqLiteDatabase == null || !mSqLiteDatabase.isOpen())
		{
			mSqLiteDatabase = mDbHelper.getWritableDatabase();
		}
		return this;
	}

	/**
	 * Closes through the helper, only when the connection is open, and keeps no count of nested
	 * open() calls.
	 */
	private void close() throws Exception
	{
		if(mSqLiteDatabase != null && mSqLiteDatabase.isOpen())
		{
			mDbHelper.close();
		}
	}

	/**
	 * Closes the helper unconditionally on error paths. Any failure is printed rather than thrown,
	 * so it can run inside catch blocks without replacing the exception being handled.
	 */
	private void forceClose()
	{
		try
		{
			mDbHelper.close();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Asks for at most 5 rows but only checks whether a first row exists. On any error it prints
	 * it, closes the helper, and reports the table as empty.
	 */
	private boolean isTableEmpty(String table_name, String[] projection)
	{
		try
		{
			DbAdapter.this.open();
			Cursor cursor = mSqLiteDatabase.query(table_name, projection, null, null, null, null, null, "5");
			boolean is_empty = true;

			if(cursor != null)
			{
				if(cursor.moveToFirst())
				{
					is_empty = false;
				}
				cursor.close();
			}

			DbAdapter.this.close();

			return is_empty;
		}
		catch(Exception e)
		{
			e.printStackTrace();
			forceClose();
		}
		return true;
	}

	/**
	 * Opens the connection, inserts one row and closes it again. Returns the new row id, or -1
	 * when SQLiteDatabase.insert reports a failure.
	 */
	private long insert(String table_name, ContentValues contentValues) throws Exception
	{
		DbAdapter.this.open();
		long id = mSqLiteDatabase.insert(table_name, null, contentValues);
		DbAdapter.this.close();
		return id;
	}

	/**
	 * Reads column 0 of each row as a trimmed string and skips values that are empty after
	 * trimming; rows ' Lahore ' and '' give ['Lahore']. It opens and closes the connection itself,
	 * so callers must not hold a session across it. Returns null on failure or on a null cursor.
	 */
	private ArrayList<String> selectSingleColumnWhere(boolean distinct, String tableName, String[] columns, String where, String orderBy)
	{
		ArrayList<String> values;

		try
		{
			DbAdapter.this.open();
			values = new ArrayList<String>();
			Cursor cursor = mSqLiteDatabase.query(distinct, tableName, columns, where, null, null, null, orderBy, null);

			// A null cursor still closes the connection before null is returned.
			if(cursor == null)
			{
				DbAdapter.this.close();
				return null;
			}

			String value;
			while(cursor.moveToNext())
			{
				// A NULL cell makes getString return null and trim throw, which sends the whole
				// call to the catch and returns null.
				value = cursor.getString(0).trim();
				if(value.length() > 0)
				{
					values.add(value);
				}
			}

			cursor.close();
			DbAdapter.this.close();

			return values;
		}
		catch(Exception e)
		{
			e.printStackTrace();
			forceClose();
		}

		return null;
	}

	private String toCamelCase(String sentence)
	{
		try
		{
			String words[] = sentence.split(" ");
			String word = "";
			String s;

			for(String str : words)
			{
				word = str;
				if(word.length() > 1)
				{
					s = word.toUpperCase(Locale.ENGLISH).charAt(0) + word.toLowerCase(Locale.ENGLISH).substring(1);
					word = s;
				}
			}

			return word.trim();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		// If splitting or case conversion throws, for example on a null sentence, the input is
		// returned unchanged.
		return sentence;
	}
}
