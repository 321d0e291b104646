/*
 * Fetches a walking route between two points off the UI thread and then draws it on a GoogleMap.
 * doInBackground asks GMapV2Direction for a document, and onPostExecute turns that document into
 * points. It then draws a blue polyline and a destination marker, and moves the camera to frame
 * both endpoints. Failures at either stage end in the same toast.
 */
package pk.gov.valletia.pakhajmuavin.map;

import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;

import org.w3c.dom.Document;

import pk.gov.valletia.pakhajmuavin.helper.Globals;

public class AsyncTaskGetDirection extends AsyncTask<Void, Integer, Void> {

    private Context mContext;
    private GoogleMap mGoogleMap;
    private LatLng mFromPoint, mToPoint;
    /**
     * Written in doInBackground and read in onPostExecute. It stays null if the fetch throws,
     * which tells onPostExecute to show the failure toast.
     */
    private Document document;
    private GMapV2Direction mGMapV2Direction;

    public AsyncTaskGetDirection(Context context, GoogleMap googleMap, LatLng fromLatLng, LatLng toLatLng) {
        this.mContext = context;
        this.mGoogleMap = googleMap;
        this.mFromPoint = fromLatLng;
        this.mToPoint = toLatLng;
        mGMapV2Direction = new GMapV2Direction();
        document = null;
    }

    @Override
    protected void onPreExecute() {

    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
           // Any exception is swallowed here, so the only signal of failure is that document is
           // still null.
           document = mGMapV2Direction.getDocument(mFromPoint, mToPoint, "walking");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        try {
            if (document == null) {
                Toast.makeText(mContext, "Unable to find direction. Please try again", Toast.LENGTH_LONG).show();
                return;
            }
            // The points are added to the line in list order, so the drawn route follows the order
            // in which getDirection returns them.
            ArrayList<LatLng> directionPoint = mGMapV2Direction.getDirection(document);
            PolylineOptions rectLine = new PolylineOptions().width(5).color(Color.BLUE);

            for (int i = 0; i < directionPoint.size(); i++) {
                rectLine.add(directionPoint.get(i));
            }
            MarkerOptions markerOptions = new MarkerOptions().position(mToPoint).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_BLUE));
            mGoogleMap.addMarker(markerOptions);
            mGoogleMap.addPolyline(rectLine);

            // The bounds contain only the start and end points, so parts of the route that lie
            // outside that box can fall off screen.
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            builder.include(mFromPoint);
            builder.include(mToPoint);
            LatLngBounds bounds = builder.build();

            // The padding is 5% of the screen width; for example, a width of 1080 gives 54 pixels.
            // Globals must be initialised first, or the width is 0 and there is no padding.
            int padding = (int) (Globals.mScreenWidth * 0.05);

            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, padding);
            mGoogleMap.animateCamera(cameraUpdate);

        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(mContext, "Unable to find direction. Please try again", Toast.LENGTH_LONG).show();
        }

    }
}
