package pk.gov.valletia.pakhajmuavin.map;

import com.google.android.gms.maps.model.LatLng;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Asks the directions web service for a route as XML and reads the route's points from its reply.
 * The system property "directions.url" points it at another server than the real service.
 */
public class GMapV2Direction {

    private static final String DIRECTIONS_URL = "https://maps.googleapis.com/maps/api/directions/xml";

    /**
     * The reply for the route from start to end in the given travel mode ("walking", "driving").
     * Fails with an exception when the server can't be reached or its reply isn't XML.
     */
    public Document getDocument(LatLng start, LatLng end, String mode) throws Exception {
        URL url = new URL(System.getProperty("directions.url", DIRECTIONS_URL)
                + "?origin=" + start.latitude + "," + start.longitude
                + "&destination=" + end.latitude + "," + end.longitude
                + "&mode=" + mode);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try (InputStream in = connection.getInputStream()) {
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
        } finally {
            connection.disconnect();
        }
    }

    /**
     * The route's points in order: for each step its start, the points of its encoded polyline,
     * then its end. A reply with no steps gives an empty list.
     */
    public ArrayList<LatLng> getDirection(Document doc) {
        ArrayList<LatLng> points = new ArrayList<LatLng>();
        NodeList steps = doc.getElementsByTagName("step");
        for (int i = 0; i < steps.getLength(); i++) {
            Element step = (Element) steps.item(i);
            points.add(getLocation(step, "start_location"));
            Element polyline = (Element) step.getElementsByTagName("polyline").item(0);
            decodePolyline(polyline.getElementsByTagName("points").item(0).getTextContent(), points);
            points.add(getLocation(step, "end_location"));
        }
        return points;
    }

    private LatLng getLocation(Element step, String tag) {
        Element location = (Element) step.getElementsByTagName(tag).item(0);
        return new LatLng(Double.parseDouble(location.getElementsByTagName("lat").item(0).getTextContent()),
                Double.parseDouble(location.getElementsByTagName("lng").item(0).getTextContent()));
    }

    /**
     * Encoded polyline format: each point is a latitude and a longitude delta from the previous
     * point, in units of 1e-5 degrees, each written as 5-bit chunks (low first, 0x20 marks "more
     * follows") offset by 63, with the sign folded into the lowest bit.
     */
    private void decodePolyline(String encoded, ArrayList<LatLng> points) {
        int[] index = {0};
        int lat = 0;
        int lng = 0;
        while (index[0] < encoded.length()) {
            lat += decodeValue(encoded, index);
            lng += decodeValue(encoded, index);
            points.add(new LatLng(lat / 1e5, lng / 1e5));
        }
    }

    private int decodeValue(String encoded, int[] index) {
        int result = 0;
        int shift = 0;
        int chunk;
        do {
            chunk = encoded.charAt(index[0]++) - 63;
            result |= (chunk & 0x1f) << shift;
            shift += 5;
        } while (chunk >= 0x20);
        return (result & 1) != 0 ? ~(result >> 1) : result >> 1;
    }
}
