/*
 * Wraps a GoogleMap and a Context to set up the map, move it to the user's first location fix,
 * start direction lookups, and reverse-geocode a point into a locality name. findDirection hands
 * the same map and context to AsyncTaskGetDirection, which draws onto this map.
 */
package pk.gov.valletia.pakhajmuavin.map;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;
import java.util.Locale;

public class GMapHelper {

    private static final float DEFAULT_ZOOM = 15;
    private GoogleMap mGoogleMap;
    private Context mContext;


    public GMapHelper(Context context, GoogleMap googleMap) {
        this.mContext = context;
        this.mGoogleMap = googleMap;
    }

    public void initMap() {
        // Turns on the my-location layer, which moveMapToCurrentLocation relies on to receive
        // location fixes.
        mGoogleMap.setMyLocationEnabled(true);
        CameraUpdate zoom = CameraUpdateFactory.zoomTo(DEFAULT_ZOOM);
        mGoogleMap.animateCamera(zoom);
        mGoogleMap.getUiSettings().setZoomControlsEnabled(true);
        mGoogleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
    }

    /**
     * Centres the map once. The listener removes itself after the first fix, so later location
     * changes do not move the camera.
     */
    public void moveMapToCurrentLocation() {
        GoogleMap.OnMyLocationChangeListener listener = new GoogleMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                LatLng loc = new LatLng(location.getLatitude(), location.getLongitude());
                if (mGoogleMap != null) {
                    mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(loc, DEFAULT_ZOOM));
                    mGoogleMap.setOnMyLocationChangeListener(null);
                }
            }
        };
        mGoogleMap.setOnMyLocationChangeListener(listener);
    }

    public void findDirection(LatLng fromLocation, LatLng toLocation) {
        // Starts a new task on every call. Earlier routes and markers are not removed, so repeated
        // calls add more overlays to the map.
        new AsyncTaskGetDirection(mContext, mGoogleMap, fromLocation, toLocation).execute();
    }

    /**
     * Returns "Not Available" if geocoding throws, "Unable to Identify Location" if no address is
     * found, and otherwise the first address's locality, which can itself be null.
     */
    public String getLocationName(LatLng location) {
        String title = "Not Available";
        try {
            Geocoder geoCoder = new Geocoder(mContext, Locale.getDefault());
            List<Address> addresses = geoCoder.getFromLocation(location.latitude, location.longitude, 1);
            if (addresses.size() > 0) {
                Address address = addresses.get(0);
                title = address.getLocality();
            } else {
                title = "Unable to Identify Location";
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return title;
    }
}
