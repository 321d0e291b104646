/*
 * Shows a map and draws a route from the device's current position to a destination given as
 * latitude and longitude string extras. onCreate parses the destination and then asks the map
 * fragment for its map asynchronously. Once the map arrives, GMapHelper prepares it, and a
 * one-shot location listener hands the first position fix and the destination to
 * GMapHelper.findDirection. Any exception while parsing or setting up is caught and reported with
 * a toast.
 */
package pk.gov.valletia.pakhajmuavin;

import android.location.Location;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import pk.gov.valletia.pakhajmuavin.map.GMapHelper;

public class ActivityShowOnMap extends FragmentActivity  {
	
	private GMapHelper gMapHelper;
	private GoogleMap googleMap;
	private LatLng toPoint;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_show_on_map);
		
		initActivity();
	}
	
	private void initActivity(){
		try {
			Bundle extras = getIntent().getExtras();
			
			// Both extras are strings parsed with Double.valueOf; a missing extra or a non-numeric
			// value throws, ends in the catch below, and initBody never runs.
			toPoint = new LatLng(Double.valueOf(extras.getString("latitude")), Double.valueOf(extras.getString("longitude")));
			
			initBody();
			
		} catch (Exception e){
			e.printStackTrace();
			Toast.makeText(ActivityShowOnMap.this, "Error Loading Map", Toast.LENGTH_SHORT).show();
		}
	}
	
	private void initBody() throws Exception {
		SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_map);
		mapFragment.getMapAsync(new OnMapReadyCallback() {
			@Override
			public void onMapReady(GoogleMap googleMapCallBack) {
				// Kept in a field because the location listener reads it later, after this
				// callback has returned.
				googleMap = googleMapCallBack;
				
				if(googleMap==null) {
					Toast.makeText(getApplicationContext(), "Unable to load map", Toast.LENGTH_SHORT).show();
				} else {
					// Assigned before the listener is registered, since the listener calls
					// findDirection on it.
					gMapHelper = new GMapHelper(ActivityShowOnMap.this, googleMap);
					gMapHelper.initMap();
					
					// Route from the first location fix to the destination, then stop listening
					GoogleMap.OnMyLocationChangeListener myLocationListener = new GoogleMap.OnMyLocationChangeListener() {
	                    @Override
	                    public void onMyLocationChange(Location location) {
	                      LatLng myLoc = new LatLng(location.getLatitude(),  location.getLongitude());
	                      
	                      if(googleMap != null){
	                    	  // Zoom level 15 centres the camera on the first fix before the route
	                    	  // is requested.
	                    	  googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(myLoc, 15));
	                    	  gMapHelper.findDirection(myLoc, toPoint);
	                    	  googleMap.setOnMyLocationChangeListener(null);
	                      }
	                    }
	                };
	                
	                googleMap.setOnMyLocationChangeListener(myLocationListener);
				}
			}
		});
	}
}
