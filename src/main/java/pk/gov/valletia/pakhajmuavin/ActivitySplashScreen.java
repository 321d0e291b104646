/*
 * Splash screen that records usage, creates the app's DbAdapter in Globals and then opens
 * MainActivity. On a first launch, the database is created in a background AsyncTask and
 * MainActivity starts as soon as that finishes; otherwise MainActivity starts after a fixed delay.
 * Either path finishes this activity, so Back does not return to it.
 */
package pk.gov.valletia.pakhajmuavin;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import pk.gov.valletia.pakhajmuavin.database.DbAdapter;
import pk.gov.valletia.pakhajmuavin.helper.Globals;

public class ActivitySplashScreen extends Activity {
	private static final String EXTRAS_KEY_DB_LOADED = "db_loaded";

	/**
	 * An AsyncTask can be executed only once, so this field-held task covers a single run per
	 * activity instance.
	 */
	private AsyncTask<Void, Void, Void> asyncTaskLoadDatabase = new AsyncTask<Void, Void, Void>() {
		@SuppressWarnings("unused")
		private ProgressDialog progressDialog;

		@Override
		protected void onPreExecute() {
		}
		
		@Override
		protected Void doInBackground(Void... params) {
			Globals.mDbAdapter.createDatabase();
			
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
	
			Intent intent = new Intent(ActivitySplashScreen.this,
					MainActivity.class);
	
			intent.putExtra(EXTRAS_KEY_DB_LOADED, false);
	
			startActivity(intent);
			finish();
		}
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash_screen);
		
		Globals.getUsage(ActivitySplashScreen.this);
		
		// Must be assigned before initActivity, whose check calls isApplicationInitialized on it.
		Globals.mDbAdapter = new DbAdapter(Globals.mContext);
		initActivity();
	}
	

	private void initActivity() {
		try {
			Bundle extras = getIntent().getExtras();

			// Build the database on first launch; otherwise just show the splash briefly
			if ((extras != null ? !extras.getBoolean(EXTRAS_KEY_DB_LOADED)
					: true) && !Globals.mDbAdapter.isApplicationInitialized()) {
				this.asyncTaskLoadDatabase.execute((Void) null);
			} else {
				// The non-loading path waits 3000 ms before starting MainActivity.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						Intent intent = new Intent(ActivitySplashScreen.this,
								MainActivity.class);
						startActivity(intent);
						finish();
					}
				}, 3000);
			}
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(ActivitySplashScreen.this, "Error Loading Data",
			Toast.LENGTH_SHORT).show();
		}
	}
}
