/*
 * Runs the map helper's route search against a local DirectionsServer and checks what it leaves on
 * a mocked GoogleMap, then tests the XML step reader and the reverse-geocoded place name on their
 * own. The server's address reaches the code through the "directions.url" system property, which
 * is set before each search and cleared after each test. findDirection drives the request through
 * at once and drains the main looper, so drawing and toasts are done before any assertion.
 */
package pk.gov.valletia.pakhajmuavin.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockConstruction;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;
import static org.robolectric.Shadows.shadowOf;

import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilderFactory;

import directions.DirectionsServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.ArgumentCaptor;
import org.mockito.MockedConstruction;
import org.mockito.MockedStatic;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.w3c.dom.Document;

@RunWith(RobolectricTestRunner.class)
public class DirectionTest {
    /**
     * The two ends differ in both latitude and longitude, so the server's corner point
     * (destination latitude, origin longitude) differs from each end.
     */
    private static final LatLng FROM = new LatLng(21.42, 39.82);
    private static final LatLng TO = new LatLng(21.4133, 39.8933);

    private DirectionsServer server;
    private final GoogleMap map = mock(GoogleMap.class);

    @After
    public void stop() {
        // Cleared so one test's server URL never carries over into a later test.
        System.clearProperty("directions.url");
        if (server != null) {
            server.stop();
        }
    }

    /** Play services' map engine, which isn't here, makes the marker icon and camera moves. */
    private void findDirection() {
        try (MockedStatic<BitmapDescriptorFactory> icons = mockStatic(BitmapDescriptorFactory.class);
             MockedStatic<CameraUpdateFactory> camera = mockStatic(CameraUpdateFactory.class)) {
            // AsyncTask background work then runs on the test thread as soon as it is submitted,
            // leaving only the main-looper idle below to deliver results.
            ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
            new GMapHelper(RuntimeEnvironment.getApplication(), map).findDirection(FROM, TO);
            // Runs whatever the search posted to the main thread, such as drawing the route or
            // showing the toast, while the static mocks are still open.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theRouteIsDrawnFromTheStartToTheDestination() throws Exception {
        server = new DirectionsServer();
        System.setProperty("directions.url", server.url());
        findDirection();

        ArgumentCaptor<PolylineOptions> line = ArgumentCaptor.forClass(PolylineOptions.class);
        verify(map).addPolyline(line.capture());
        List<LatLng> points = line.getValue().getPoints();
        // The server answers with two steps of five polyline points each, and 14 = 2 × 7 fits the
        // per-step pattern in the reader test below: start location, polyline points, end
        // location.
        assertEquals(14, points.size());
        assertEquals(FROM, points.get(0));
        // Index 6 is the last point of the first step, its end at the corner (21.4133, 39.82):
        // TO's latitude with FROM's longitude.
        assertEquals(new LatLng(21.4133, 39.82), points.get(6));
        assertEquals(TO, points.get(13));
        ArgumentCaptor<MarkerOptions> marker = ArgumentCaptor.forClass(MarkerOptions.class);
        verify(map).addMarker(marker.capture());
        assertEquals(TO, marker.getValue().getPosition());
        verify(map).animateCamera(any());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withTheServerDownTheUserIsToldSo() throws Exception {
        server = new DirectionsServer();
        System.setProperty("directions.url", server.url());
        // Stopping right after taking its URL leaves an address with nothing listening, so the
        // request fails. Nulling the field keeps @After from stopping it a second time.
        server.stop();
        server = null;
        findDirection();

        assertEquals("Unable to find direction. Please try again", ShadowToast.getTextOfLatestToast());
        verify(map, never()).addPolyline(any());
    }

    @Test
    public void stepsAreReadInOrderWithTheirPolylines() throws Exception {
        String xml = "<DirectionsResponse><status>OK</status><route><leg>"
                + "<step><start_location><lat>38.5</lat><lng>-120.2</lng></start_location>"
                + "<end_location><lat>43.252</lat><lng>-126.453</lng></end_location>"
                + "<polyline><points>_p~iF~ps|U_ulLnnqC_mqNvxq`@</points></polyline></step>"
                + "<step><start_location><lat>43.252</lat><lng>-126.453</lng></start_location>"
                + "<end_location><lat>43.0</lat><lng>-126.0</lng></end_location>"
                + "<polyline><points>_t~fGfzxbW~ep@gnwA</points></polyline></step>"
                + "</leg></route></DirectionsResponse>";
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));

        LatLng a = new LatLng(38.5, -120.2);
        LatLng b = new LatLng(43.252, -126.453);
        LatLng c = new LatLng(43.0, -126.0);
        // The expected list reads, per step, as start location, polyline points, then end
        // location, which is why a, b and c repeat where steps meet.
        assertEquals(Arrays.asList(a, a, new LatLng(40.7, -120.95), b, b, b, b, c, c),
                new GMapV2Direction().getDirection(doc));
    }

    private static String locationName(List<Address> found) throws Exception {
        // Every Geocoder built inside this block is a mock that returns the given list for TO's
        // coordinates with at most one result. The helper is created inside the block so its
        // lookup reaches that mock.
        try (MockedConstruction<Geocoder> geocoders = mockConstruction(Geocoder.class,
                (geocoder, context) -> when(geocoder.getFromLocation(TO.latitude, TO.longitude, 1)).thenReturn(found))) {
            return new GMapHelper(RuntimeEnvironment.getApplication(), mock(GoogleMap.class)).getLocationName(TO);
        }
    }

    @Test
    public void aLocationIsNamedByItsLocality() throws Exception {
        Address address = new Address(Locale.getDefault());
        address.setLocality("Mina");
        assertEquals("Mina", locationName(Collections.singletonList(address)));
        // An empty result falls back to this fixed text instead of a name.
        assertEquals("Unable to Identify Location", locationName(Collections.emptyList()));
    }
}
