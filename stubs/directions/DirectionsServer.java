package directions;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the directions web service, which can't be reached here: a small HTTP server on
 * this machine's loopback address that answers GMapV2Direction's XML request with a route it
 * computes from the request's origin and destination ("lat,lng" each). The route is one leg of
 * two steps: along the meridian to the destination's latitude, then along that parallel to the
 * destination, each with an encoded polyline of five evenly spaced points. A request without a
 * usable origin or destination gets status INVALID_REQUEST and no route.
 */
public class DirectionsServer {
    private final HttpServer server;

    /** Starts on a free loopback port. */
    public DirectionsServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    /** The base URL to hand GMapV2Direction (its "directions.url" property). */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/maps/api/directions/xml";
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] parts = pair.split("=", 2);
            query.put(parts[0], parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
        }
        double[] origin = point(query.get("origin"));
        double[] destination = point(query.get("destination"));

        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<DirectionsResponse>\n");
        if (origin == null || destination == null) {
            xml.append(" <status>INVALID_REQUEST</status>\n");
        } else {
            double[] corner = {destination[0], origin[1]};
            xml.append(" <status>OK</status>\n <route>\n  <leg>\n");
            step(xml, query.getOrDefault("mode", "driving"), origin, corner);
            step(xml, query.getOrDefault("mode", "driving"), corner, destination);
            xml.append("  </leg>\n </route>\n");
        }
        xml.append("</DirectionsResponse>\n");

        byte[] body = xml.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/xml; charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static double[] point(String text) {
        try {
            String[] parts = text.split(",");
            return new double[] {Double.parseDouble(parts[0]), Double.parseDouble(parts[1])};
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static void step(StringBuilder xml, String mode, double[] from, double[] to) {
        StringBuilder polyline = new StringBuilder();
        long lastLat = 0;
        long lastLng = 0;
        for (int i = 0; i <= 4; i++) {
            long lat = Math.round((from[0] + (to[0] - from[0]) * i / 4) * 1e5);
            long lng = Math.round((from[1] + (to[1] - from[1]) * i / 4) * 1e5);
            encode(lat - lastLat, polyline);
            encode(lng - lastLng, polyline);
            lastLat = lat;
            lastLng = lng;
        }
        xml.append("   <step>\n    <travel_mode>").append(mode.toUpperCase()).append("</travel_mode>\n")
                .append(location("start_location", from))
                .append(location("end_location", to))
                .append("    <polyline><points>").append(polyline.toString().replace("&", "&amp;")
                        .replace("<", "&lt;").replace(">", "&gt;")).append("</points></polyline>\n")
                .append("   </step>\n");
    }

    private static String location(String tag, double[] point) {
        return "    <" + tag + "><lat>" + point[0] + "</lat><lng>" + point[1] + "</lng></" + tag + ">\n";
    }

    /** One signed value of the encoded polyline format, in 5-bit chunks, low ones first. */
    private static void encode(long value, StringBuilder out) {
        long bits = value < 0 ? ~(value << 1) : value << 1;
        while (bits >= 0x20) {
            out.append((char) ((0x20 | (bits & 0x1f)) + 63));
            bits >>= 5;
        }
        out.append((char) (bits + 63));
    }
}
