/*
 * Holds fixed integer action codes, intent extra keys, scheme type tags and the server endpoint
 * addresses. The endpoints are formed by appending a path to one shared base address.
 */
package pk.gov.valletia.pakhajmuavin.helper;

public class Constants {

	public static final int AC_NO_INTERNET_CONNECTED = 0x01;
	public static final int AC_NO_INTERNET_WORKING = 0x02;

	public static final int AC_REFRESH_SUCCESS = 0x06;
	public static final int AC_REFRESH_ERROR = 0x07;
	public static final int AC_REFRESH_EXCEPTION = 0x08;
	

	public static final String EXTRAS_LATITUDE = "latitude";
	public static final String EXTRAS_LONGITUDE = "longitude";

	public static final String SCHEME_TYPE_GOVT = "govt";
	public static final String SCHEME_TYPE_PRIVATE = "private";


	/**
	 * Each URL_ constant below is this base plus a path, so changing the base moves all three
	 * endpoints together.
	 */
	private static final String BASE_URL = "https://api.example/crime_alert/mobile";

	public final static String URL_VERIFY_USER = BASE_URL + "/sign_in";
	public final static String URL_REGISTER_USER = BASE_URL + "/create_user";
	public final static String URL_GET_CRIME = BASE_URL + "/get_nearby_crimes";


}
