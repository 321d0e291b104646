/*
 * Keeps app-wide mutable state in static fields: the current Activity and Context, the screen
 * size, the locale, an action code and message, and lists and selections of model data. An
 * Activity calls initGlobals, getUsage or setContextOnResume to point mContext at itself. The
 * dialog, connectivity and map helpers here, and AlertDialogs, then read mContext or mActivity, so
 * calling any of them before such a call will fail.
 */
package pk.gov.valletia.pakhajmuavin.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Log;
import android.view.Display;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import pk.gov.valletia.pakhajmuavin.database.DbAdapter;
import pk.gov.valletia.pakhajmuavin.model.HajiSearched;
import pk.gov.valletia.pakhajmuavin.model.vw_data_for_android_app;
import pk.gov.valletia.pakhajmuavin.model.vw_data_for_android_app_Pvt_Hujjaj;
import pk.gov.valletia.pakhajmuavin.model.vw_maktab_location_in_mina;

public class Globals extends Application {

    /**
     * Set only by getUsage and returned by getInstance. It stays null until getUsage has run once.
     */
    private static Globals ourInstance = null;
    public static Context mContext;
    public static int mScreenWidth, mScreenHeight;
    public static ProgressDialog progressDialog;
    public static DbAdapter mDbAdapter;
    public static Locale mLocale;
    public static Activity mActivity = null;

    /**
     * -1 means no action code has been recorded. The AC_ values in Constants are all positive, so
     * they never collide with it.
     */
    public static int mActionCode = -1;
    public static String mActionMessage = null;

    public static ArrayList<HajiSearched> listData = new ArrayList<>();
    public static vw_data_for_android_app selected_vw_data_for_android_app = new vw_data_for_android_app();
    public static vw_data_for_android_app_Pvt_Hujjaj selected_vw_data_for_android_app_Pvt_Hujjaj = new vw_data_for_android_app_Pvt_Hujjaj();

    public static ArrayList<vw_maktab_location_in_mina> list_in_mina = new ArrayList<>();


    /**
     * Does the same setup as initGlobals, but on a new instance: it records the Activity and then
     * reads the display size.
     */
    public Globals(Activity activity) {

        setContextOnResume(activity);
        Display display = activity.getWindowManager().getDefaultDisplay();
        mScreenWidth = display.getWidth();
        mScreenHeight = display.getHeight();
        mLocale = Locale.ENGLISH;
    }

    public static Globals getInstance() {
        return ourInstance;
    }

    /**
     * Keeps the Activity and the Context pointing at the same object, so dialogs and startActivity
     * both target whichever Activity called this last.
     */
    public static void setContextOnResume(Activity activity) {
        mActivity = activity;
        mContext = activity;
    }

    public static void initGlobals(Activity activity) {
        setContextOnResume(activity);
        Display display = activity.getWindowManager().getDefaultDisplay();
        mScreenWidth = display.getWidth();
        mScreenHeight = display.getHeight();
        mLocale = Locale.ENGLISH;
    }

    /**
     * Creates the instance on the first call only. Later calls still refresh the stored Activity,
     * so the most recent caller becomes the current context.
     */
    public static Globals getUsage(Activity activity) {
        if (ourInstance == null) {
            ourInstance = new Globals(activity);
        }
        setContextOnResume(activity);
        return Globals.getInstance();
    }


    public static String getDateTime() {
        Date date = new Date();
        // The pattern gives 24-hour time with zero padding, and the fixed English locale keeps the
        // digits ASCII whatever the device locale is.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        return dateFormat.format(date);
    }


    public static boolean isInternetAvailable() {

        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();

        // Returns false when there is no active network at all. Being connected does not show that
        // the internet can actually be reached.
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * The dialog cannot be cancelled, so the user must press OK. Any exception from building or
     * showing it is logged instead of thrown.
     */
    public static void showDialogOK(String message) {
        try {
            new AlertDialog.Builder(mContext)
                    .setMessage(message)
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        // The listener does nothing; pressing the button still closes the dialog.
                        public void onClick(DialogInterface dialogInterface, int i) {
                            return;
                        }
                    })
                    .setCancelable(false)
                    .show();
        } catch (Exception ex) {
            Log.e("Exception", ex.getMessage());
        }
    }

    public static void openGoogleMap(String toLatitude, String toLongitude) {
        // Only the latitude is tested. An empty latitude shows a toast and opens no map.
        if(!toLatitude.equals("")) {
            Intent directionsIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://maps.google.com/maps?daddr=" + toLatitude + "," + toLongitude + "()"));
            // Sends the directions intent to one specific maps app component rather than letting
            // the system choose a handler.
            directionsIntent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
            mActivity.startActivity(directionsIntent);
        }else {
            Toast.makeText(mContext, "No Result Found", Toast.LENGTH_SHORT).show();
        }

    }

}
