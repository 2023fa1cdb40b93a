// Starts every stand-in for the outside servers (AMQP broker, Notification Hubs, SMS platform, map coordinate service).
package stubs;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public final class StandIns {

    private static boolean started;

    private StandIns() {
    }

    /** Starts the four stand-ins once per JVM, on the ports of /escooter.properties. */
    public static synchronized void startAll() throws Exception {
        if (started) {
            return;
        }
        Properties p = settings();
        AmqpBroker.start(p);
        HubStandIn.start(p);
        SmsStandIn.start(p);
        MapStandIn.start(p);
        started = true;
    }

    public static void main(String[] args) throws Exception {
        startAll();
        System.out.println("stand-ins ready");
        Thread.currentThread().join();
    }

    static Properties settings() throws IOException {
        Properties p = new Properties();
        try (InputStream in = StandIns.class.getResourceAsStream("/escooter.properties")) {
            p.load(in);
        }
        return p;
    }

    /** The request body, decoded with the charset its Content-Type names (UTF-8 if none). */
    static String body(HttpExchange ex) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = ex.getRequestBody().read(buf)) > 0;) {
            out.write(buf, 0, n);
        }
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        int i = type.toLowerCase().indexOf("charset=");
        return new String(out.toByteArray(), i < 0 ? StandardCharsets.UTF_8 : Charset.forName(type.substring(i + 8).trim()));
    }

    static void reply(HttpExchange ex, int code, String type, String body) throws IOException {
        byte[] b = body.getBytes(StandardCharsets.UTF_8);
        if (type != null) {
            ex.getResponseHeaders().set("Content-Type", type);
        }
        ex.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(b);
        }
    }
}
