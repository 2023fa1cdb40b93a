// Stands in for the Webpower SMS platform that JavaSmsApi posts to (SMS_WEBPOWER_URL): checks the basic-auth account,
// records mobile and content of each accepted SMS and answers JSON with a status.
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SmsStandIn {

    /** One accepted SMS. */
    public static final class Sms {
        public final String mobile;
        public final String content;

        Sms(String mobile, String content) {
            this.mobile = mobile;
            this.content = content;
        }
    }

    private static final List<Sms> SENT = new ArrayList<Sms>();
    private static String auth;

    private SmsStandIn() {
    }

    public static synchronized List<Sms> sent() {
        return new ArrayList<Sms>(SENT);
    }

    public static synchronized void reset() {
        SENT.clear();
    }

    static void start(Properties p) throws IOException {
        URI url = URI.create(p.getProperty("SMS_WEBPOWER_URL"));
        auth = "Basic " + Base64.getEncoder().encodeToString((p.getProperty("SMS_WEBPOWER_ACCOUNT_NAME") + ":"
                + p.getProperty("SMS_WEBPOWER_ACCOUNT_PASSWORD")).getBytes(StandardCharsets.UTF_8));
        HttpServer s = HttpServer.create(new InetSocketAddress(url.getHost(), url.getPort()), 0);
        s.createContext(url.getPath(), SmsStandIn::handle);
        s.start();
    }

    private static void handle(HttpExchange ex) throws IOException {
        String body = StandIns.body(ex);
        String mobile = field(body, "mobile");
        String content = field(body, "content");
        String status = "OK";
        int id = 0;
        if (!auth.equals(ex.getRequestHeaders().getFirst("Authorization"))) {
            status = "UNAUTHORIZED";
        } else if (mobile == null || mobile.isEmpty() || content == null || content.isEmpty()) {
            status = "INVALID_PARAMETER";
        } else {
            synchronized (SmsStandIn.class) {
                SENT.add(new Sms(mobile, content));
                id = SENT.size();
            }
        }
        StandIns.reply(ex, 200, "application/json;charset=utf-8",
                "{\"status\":\"" + status + "\"" + (id > 0 ? ",\"messageId\":" + id : "") + "}");
    }

    /** The string value of a top-level JSON field, unescaped. */
    private static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(json);
        if (!m.find()) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        String v = m.group(1);
        for (int i = 0; i < v.length(); i++) {
            char c = v.charAt(i);
            if (c == '\\') {
                c = v.charAt(++i);
                if (c == 'u') {
                    c = (char) Integer.parseInt(v.substring(i + 1, i + 5), 16);
                    i += 4;
                } else {
                    int k = "bfnrt".indexOf(c);
                    c = k < 0 ? c : "\b\f\n\r\t".charAt(k);
                }
            }
            sb.append(c);
        }
        return sb.toString();
    }
}
