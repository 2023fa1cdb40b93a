// Stands in for the Baidu map coordinate service (http://api.map.baidu.com/ag/coord/convert) that UtilTools.pointConvert calls;
// reached as the JVM's HTTP proxy (http.proxyHost/http.proxyPort), it converts WGS-84 (from=0) to BD-09 (to=4).
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public final class MapStandIn {

    private static final double A = 6378245.0;
    private static final double EE = 0.00669342162296594323;
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    private MapStandIn() {
    }

    static void start(Properties p) throws IOException {
        HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(p.getProperty("map.port"))), 0);
        s.createContext("/ag/coord/convert", MapStandIn::handle);
        s.start();
    }

    private static void handle(HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<String, String>();
        String query = ex.getRequestURI().getRawQuery();
        for (String kv : (query == null ? "" : query).split("&")) {
            int i = kv.indexOf('=');
            q.put(kv.substring(0, Math.max(i, 0)), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
        String json;
        try {
            // Only the WGS-84 to BD-09 pair (from=0, to=4) is handled; any other pair, such as
            // from=2 (GCJ-02), which the Baidu service also accepts, gets {"error":1} here, as
            // does a missing or unparsable x or y.
            if (!"0".equals(q.get("from")) || !"4".equals(q.get("to"))) {
                throw new IllegalArgumentException("unsupported conversion");
            }
            double[] bd = wgs84ToBd09(Double.parseDouble(q.get("x").trim()), Double.parseDouble(q.get("y").trim()));
            json = "{\"error\":0,\"x\":\"" + base64(bd[0]) + "\",\"y\":\"" + base64(bd[1]) + "\"}";
        } catch (RuntimeException e) {
            json = "{\"error\":1}";
        }
        String cb = q.get("callback");
        StandIns.reply(ex, 200, "text/javascript;charset=utf-8", cb == null ? json : cb + "(" + json + ")");
    }

    private static String base64(double d) {
        return Base64.getEncoder().encodeToString(String.valueOf(d).getBytes(StandardCharsets.UTF_8));
    }

    /** WGS-84 to GCJ-02 (Krasovsky ellipsoid offset, none outside China), then GCJ-02 to BD-09; {lon, lat}. */
    static double[] wgs84ToBd09(double lon, double lat) {
        if (lon > 72.004 && lon < 137.8347 && lat > 0.8293 && lat < 55.8271) {
            double radLat = lat / 180.0 * Math.PI;
            double magic = 1 - EE * Math.sin(radLat) * Math.sin(radLat);
            double dLat = offsetLat(lon - 105.0, lat - 35.0) * 180.0 / ((A * (1 - EE)) / (magic * Math.sqrt(magic)) * Math.PI);
            double dLon = offsetLon(lon - 105.0, lat - 35.0) * 180.0 / (A / Math.sqrt(magic) * Math.cos(radLat) * Math.PI);
            lat += dLat;
            lon += dLon;
        }
        double z = Math.sqrt(lon * lon + lat * lat) + 0.00002 * Math.sin(lat * X_PI);
        double theta = Math.atan2(lat, lon) + 0.000003 * Math.cos(lon * X_PI);
        return new double[] {z * Math.cos(theta) + 0.0065, z * Math.sin(theta) + 0.006};
    }

    private static double offsetLat(double x, double y) {
        return -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x))
                + (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0
                + (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0
                + (160.0 * Math.sin(y / 12.0 * Math.PI) + 320.0 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
    }

    private static double offsetLon(double x, double y) {
        return 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x))
                + (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0
                + (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0
                + (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
    }
}
