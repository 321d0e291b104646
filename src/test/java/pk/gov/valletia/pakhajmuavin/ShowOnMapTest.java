/*
 * Tests ActivityShowOnMap with the coordinates passed as string extras. A pair that parses puts a
 * SupportMapFragment in the layout with no toast. Missing extras or a coordinate that is not a
 * number toasts "Error Loading Map".
 */
package pk.gov.valletia.pakhajmuavin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.android.gms.maps.SupportMapFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import pk.gov.valletia.pakhajmuavin.helper.Constants;

@RunWith(RobolectricTestRunner.class)
public class ShowOnMapTest {
    private static ActivityShowOnMap show(String latitude, String longitude) {
        Intent intent = new Intent(App.app(), ActivityShowOnMap.class);
        // A null latitude leaves out both extras, which gives the missing-point case.
        if (latitude != null) {
            intent.putExtra(Constants.EXTRAS_LATITUDE, latitude).putExtra(Constants.EXTRAS_LONGITUDE, longitude);
        }
        return Robolectric.buildActivity(ActivityShowOnMap.class, intent).setup().get();
    }

    @Test
    public void aPointAsksTheMapFragmentForTheMap() {
        ActivityShowOnMap screen = show("21.4225", "39.8262");
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.fragment_map) instanceof SupportMapFragment);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMissingOrBadPointToasts() {
        show(null, null);
        assertEquals("Error Loading Map", App.toast());
        // Clears the first toast, so the second check can only pass on a toast of its own.
        ShadowToast.reset();
        show("21.4225", "east");
        assertEquals("Error Loading Map", App.toast());
    }
}
