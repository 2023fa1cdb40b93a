// Stands in for the Azure Notification Hubs service: the HTTPS REST API that Notification-Hubs-java-sdk 0.4.2 calls
// (registration ids, registrations by channel, sends to tags or to all), with registrations and deliveries kept in memory.
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public final class HubStandIn {

    /** A registration as the hub keeps it: id, ETag, description type and its fields (ChannelUri, Tags, ...). */
    public static final class Registration {
        public final String id;
        public final int etag;
        public final String type;
        public final Map<String, String> fields;

        Registration(String id, int etag, String type, Map<String, String> fields) {
            this.id = id;
            this.etag = etag;
            this.type = type;
            this.fields = Collections.unmodifiableMap(fields);
        }

        public String channel() {
            return fields.get("ChannelUri");
        }

        public Set<String> tags() {
            String t = fields.get("Tags");
            return t == null ? Collections.<String>emptySet() : new LinkedHashSet<String>(Arrays.asList(t.split(",")));
        }
    }

    /** One accepted send: format, tags (empty when sent to all), body and the registrations it reached. */
    public static final class Delivery {
        public final String format;
        public final List<String> tags;
        public final String body;
        public final List<String> registrationIds;

        Delivery(String format, List<String> tags, String body, List<String> registrationIds) {
            this.format = format;
            this.tags = tags;
            this.body = body;
            this.registrationIds = registrationIds;
        }
    }

    private static final String API = "?api-version=2020-06";
    private static final char[] PASS = "changeit".toCharArray();
    private static final Map<String, Registration> REGS = new LinkedHashMap<String, Registration>();
    private static final List<Delivery> DELIVERIES = new ArrayList<Delivery>();
    private static String hub;
    private static String base;
    private static String keyName;
    private static String key;

    private HubStandIn() {
    }

    public static synchronized List<Registration> registrations() {
        return new ArrayList<Registration>(REGS.values());
    }

    public static synchronized List<Delivery> deliveries() {
        return new ArrayList<Delivery>(DELIVERIES);
    }

    public static synchronized void reset() {
        REGS.clear();
        DELIVERIES.clear();
    }

    static void start(Properties p) throws Exception {
        Map<String, String> cs = new HashMap<String, String>();
        for (String part : p.getProperty("connectionstring").split(";")) {
            cs.put(part.substring(0, part.indexOf('=')), part.substring(part.indexOf('=') + 1));
        }
        URI endpoint = URI.create(cs.get("Endpoint"));
        hub = p.getProperty("hubName");
        base = "https://" + endpoint.getHost() + ":" + endpoint.getPort() + "/" + hub;
        keyName = cs.get("SharedAccessKeyName");
        key = cs.get("SharedAccessKey");
        HttpsServer s = HttpsServer.create(new InetSocketAddress(endpoint.getHost(), endpoint.getPort()), 0);
        s.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        s.createContext("/" + hub + "/", HubStandIn::handle);
        s.setExecutor(Executors.newCachedThreadPool());
        s.start();
    }

    /** Key store of a localhost certificate made by keytool at first start, with a trust store for the clients. */
    private static SSLContext sslContext() throws Exception {
        File dir = new File("target/hub-certs");
        File server = new File(dir, "server.p12");
        File trust = new File(dir, "trust.p12");
        String pem = dir + "/server.pem";
        if (!server.exists() || !trust.exists()) {
            dir.mkdirs();
            server.delete();
            trust.delete();
            keytool("-genkeypair", "-alias", "localhost", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                    "-dname", "CN=localhost", "-ext", "san=dns:localhost", "-keystore", server.getPath(),
                    "-storetype", "PKCS12", "-storepass", "changeit");
            keytool("-exportcert", "-alias", "localhost", "-rfc", "-file", pem, "-keystore", server.getPath(),
                    "-storepass", "changeit");
            keytool("-importcert", "-noprompt", "-alias", "localhost", "-file", pem, "-keystore", trust.getPath(),
                    "-storetype", "PKCS12", "-storepass", "changeit");
        }
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(server)) {
            ks.load(in, PASS);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASS);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    private static void keytool(String... args) throws Exception {
        List<String> cmd = new ArrayList<String>(Arrays.asList(args));
        cmd.add(0, System.getProperty("java.home") + "/bin/keytool");
        if (new ProcessBuilder(cmd).inheritIO().start().waitFor() != 0) {
            throw new IllegalStateException("keytool failed: " + cmd);
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(hub.length() + 2);
            String method = ex.getRequestMethod();
            String body = StandIns.body(ex);
            if (!authorized(ex)) {
                StandIns.reply(ex, 401, null, "");
            } else if ("POST".equals(method) && "registrationids".equals(path)) {
                ex.getResponseHeaders().set("Location", base + "/registrationids/" + UUID.randomUUID() + API);
                StandIns.reply(ex, 201, null, "");
            } else if ("PUT".equals(method) && path.startsWith("registrations/")) {
                put(ex, path.substring(14), body);
            } else if ("GET".equals(method) && "registrations".equals(path)) {
                list(ex);
            } else if ("DELETE".equals(method) && path.startsWith("registrations/")) {
                synchronized (HubStandIn.class) {
                    StandIns.reply(ex, REGS.remove(path.substring(14)) != null ? 200 : 404, null, "");
                }
            } else if ("POST".equals(method) && "messages".equals(path)) {
                send(ex, body);
            } else {
                StandIns.reply(ex, 404, null, "");
            }
        } catch (Exception e) {
            e.printStackTrace();
            StandIns.reply(ex, 400, null, "");
        }
    }

    /** SAS token: skn is the key name and sig the HMAC-SHA256 of "sr\nse" with the key, sr being this request's URL. */
    private static boolean authorized(HttpExchange ex) throws Exception {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        if (h == null || !h.startsWith("SharedAccessSignature ")) {
            return false;
        }
        Map<String, String> t = new HashMap<String, String>();
        for (String kv : h.substring(22).split("&")) {
            t.put(kv.substring(0, kv.indexOf('=')), kv.substring(kv.indexOf('=') + 1));
        }
        String sr = t.get("sr");
        String se = t.get("se");
        if (sr == null || se == null) {
            return false;
        }
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        String sig = Base64.getEncoder().encodeToString(mac.doFinal((sr + "\n" + se).getBytes(StandardCharsets.UTF_8)));
        // The token's sr must equal this exact request URL, query included, while the service
        // accepts a token whose resource URI is a prefix of the target, such as one for the whole
        // hub.
        return keyName.equals(t.get("skn")) && sig.equals(URLDecoder.decode(String.valueOf(t.get("sig")), "UTF-8"))
                && Long.parseLong(se) > System.currentTimeMillis() / 1000 && URLDecoder.decode(sr, "UTF-8")
                .equals(("https://" + ex.getRequestHeaders().getFirst("Host") + ex.getRequestURI()).toLowerCase());
    }

    private static void put(HttpExchange ex, String id, String body) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        Element desc = firstChild(f.newDocumentBuilder().parse(new InputSource(new StringReader(body)))
                .getElementsByTagNameNS("*", "content").item(0));
        Map<String, String> fields = new LinkedHashMap<String, String>();
        for (Node n = desc.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && !"RegistrationId".equals(n.getLocalName()) && !"ETag".equals(n.getLocalName())) {
                fields.put(n.getLocalName(), n.getTextContent());
            }
        }
        String ifMatch = ex.getRequestHeaders().getFirst("If-Match");
        Registration r;
        synchronized (HubStandIn.class) {
            Registration old = REGS.get(id);
            if (ifMatch != null && (old == null || !"*".equals(ifMatch) && !ifMatch.equals("W/\"" + old.etag + "\""))) {
                StandIns.reply(ex, old == null ? 404 : 412, null, "");
                return;
            }
            r = new Registration(id, old == null ? 1 : old.etag + 1, desc.getLocalName(), fields);
            REGS.put(id, r);
        }
        StandIns.reply(ex, 200, "application/atom+xml;type=entry;charset=utf-8", entry(r));
    }

    private static void list(HttpExchange ex) throws Exception {
        String channel = null;
        String query = ex.getRequestURI().getRawQuery();
        for (String kv : (query == null ? "" : query).split("&")) {
            if (kv.startsWith("$filter=")) {
                // Only a ChannelUri filter is understood, and every match comes back in one feed;
                // $top and continuation tokens are ignored here, whereas the service pages its
                // registration lists.
                Matcher m = Pattern.compile("ChannelUri eq '(.*)'").matcher(URLDecoder.decode(kv.substring(8), "UTF-8"));
                if (!m.matches()) {
                    StandIns.reply(ex, 400, null, "");
                    return;
                }
                channel = m.group(1);
            }
        }
        StringBuilder feed = new StringBuilder("<feed xmlns=\"http://www.w3.org/2005/Atom\">");
        for (Registration r : registrations()) {
            if (channel == null || channel.equals(r.channel())) {
                feed.append(entry(r));
            }
        }
        StandIns.reply(ex, 200, "application/atom+xml;type=feed;charset=utf-8", feed.append("</feed>").toString());
    }

    private static void send(HttpExchange ex, String body) throws Exception {
        String header = ex.getRequestHeaders().getFirst("ServiceBusNotification-Tags");
        List<String> tags = new ArrayList<String>();
        // The tag header is split on || only, and each part is taken as one literal tag, so an
        // expression using && or ! matches no ordinary registration here, unlike the service,
        // which evaluates the full tag expression.
        for (String tag : header == null ? new String[0] : header.split("\\|\\|")) {
            tags.add(tag.trim());
        }
        List<String> reached = new ArrayList<String>();
        synchronized (HubStandIn.class) {
            for (Registration r : REGS.values()) {
                // Every registration with a matching tag counts as reached whatever its type,
                // while the service delivers only to registrations of the platform named by
                // ServiceBusNotification-Format.
                if (tags.isEmpty() || !Collections.disjoint(tags, r.tags())) {
                    reached.add(r.id);
                }
            }
            // Nothing is pushed to any device; the send is only recorded for deliveries(), unlike
            // the service, which forwards it to the platform notification services.
            DELIVERIES.add(new Delivery(ex.getRequestHeaders().getFirst("ServiceBusNotification-Format"), tags, body, reached));
        }
        ex.getResponseHeaders().set("Location", base + "/messages/" + UUID.randomUUID() + API);
        StandIns.reply(ex, 201, null, "");
    }

    private static String entry(Registration r) {
        StringBuilder sb = new StringBuilder("<entry xmlns=\"http://www.w3.org/2005/Atom\"><content type=\"application/xml\"><")
                .append(r.type).append(" xmlns=\"http://schemas.microsoft.com/netservices/2010/10/servicebus/connect\">")
                .append("<RegistrationId>").append(r.id).append("</RegistrationId><ETag>").append(r.etag).append("</ETag>");
        for (Map.Entry<String, String> f : r.fields.entrySet()) {
            sb.append('<').append(f.getKey()).append('>').append(escape(f.getValue())).append("</").append(f.getKey()).append('>');
        }
        return sb.append("</").append(r.type).append("></content></entry>").toString();
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static Element firstChild(Node n) {
        for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling()) {
            if (c instanceof Element) {
                return (Element) c;
            }
        }
        throw new IllegalArgumentException("no element in " + n.getNodeName());
    }
}
