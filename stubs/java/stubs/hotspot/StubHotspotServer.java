/*
 * Stand-in for the appliance's own Wi-Fi hotspot API, for local runs and tests (the app's
 * SebApplianceWifiCommunicationRemoteDataSource). One HTTPS server on 127.0.0.1 (JDK HttpsServer + Gson) with the
 * key/certificate under stubs/hotspot (system property stubs.hotspot.dir): cert.pem is the app's res/raw/amazon.pem,
 * so the app's pinned client trusts it when appliance_hotspot_ip_address is 127.0.0.1.
 *   GET  /info      -> {info:{mac, version}}                       this appliance's MAC and Wi-Fi firmware
 *   GET  /ssids     -> {ssids:[{ssid, channel, rssi, security_mode}]} the networks the appliance sees
 *   POST /connect   {ssid, password} -> {status}  keeps the credentials: 1300 started, 1120 when the ssid is blank
 *   GET  /connected -> {status}  1110 while joining (stubs.hotspot.connectMs, default 2000), then 1100 joined,
 *                      1120 ssid not in range, 1140 password unfit for a secured network; 1240 before any connect
 *   POST /pair      {host_name} -> {device_code, status}  1200 with a new device code once joined and remembers the
 *                      host name (hostName()); 1160 when not joined, 1180 when the host name is blank
 * A new connect starts over. Start it from a test with StubHotspotServer.start(8443) (the app's
 * appliance_hotspot_port), stop() after.
 */
package stubs.hotspot;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import stubs.backend.StubServer;

public final class StubHotspotServer extends StubServer {
    private static final Gson GSON = new Gson();
    private static final char[] NO_PASSWORD = new char[0];
    /** The networks in range: ssid, channel, rssi, security mode ("Open" has no password). */
    private static final List<Map<String, Object>> NETWORKS = List.of(
            Map.of("ssid", "Home-WiFi", "channel", "6", "rssi", -48, "security_mode", "WPA2"),
            Map.of("ssid", "Home-Guest", "channel", "11", "rssi", -67, "security_mode", "Open"),
            Map.of("ssid", "Neighbour-5", "channel", "1", "rssi", -83, "security_mode", "WPA/WPA2"));

    private final SecureRandom random = new SecureRandom();
    private final long connectMs = Long.getLong("stubs.hotspot.connectMs", 2000L);
    private final String mac;
    private String ssid;
    private String password;
    private long connectAt;
    private String hostName;

    private StubHotspotServer(int port, Path dir) throws Exception {
        byte[] b = new byte[6];
        random.nextBytes(b);
        b[0] = 0x02; // locally administered
        StringBuilder m = new StringBuilder();
        for (byte x : b) m.append(m.length() == 0 ? "" : ":").append(String.format("%02X", x));
        mac = m.toString();
        Certificate cert;
        try (InputStream in = Files.newInputStream(dir.resolve("cert.pem"))) {
            cert = CertificateFactory.getInstance("X.509").generateCertificate(in);
        }
        String pem = Files.readString(dir.resolve("key.pem")).replaceAll("-----[A-Z ]+-----|\\s", "");
        PrivateKey key = KeyFactory.getInstance(cert.getPublicKey().getAlgorithm())
                .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(pem)));
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        store.setKeyEntry("hotspot", key, NO_PASSWORD, new Certificate[]{cert});
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(store, NO_PASSWORD);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        serve(server, "stub-hotspot", this::exchange);
    }

    public static StubHotspotServer start(int port) {
        Path dir = Path.of(System.getProperty("stubs.hotspot.dir", "stubs/hotspot"));
        try {
            return new StubHotspotServer(port, dir);
        } catch (Exception e) {
            throw new IllegalStateException("stub hotspot did not start (dir: " + dir.toAbsolutePath() + ")", e);
        }
    }

    public static void main(String[] args) {
        StubHotspotServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8443);
        System.out.println("Stub appliance hotspot on https://127.0.0.1:" + s.port() + "/");
    }

    private void exchange(HttpExchange ex) throws IOException {
        String route = ex.getRequestMethod() + " " + ex.getRequestURI().getPath().replaceAll("/+$", "");
        Object answer;
        int code = 200;
        try {
            JsonObject body = ex.getRequestMethod().equals("POST")
                    ? GSON.fromJson(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), JsonObject.class)
                    : null;
            switch (route) {
                case "GET /info": answer = Map.of("info", Map.of("mac", mac, "version", "1.0.0")); break;
                case "GET /ssids": answer = Map.of("ssids", NETWORKS); break;
                case "POST /connect": answer = connect(text(body, "ssid"), text(body, "password")); break;
                case "GET /connected": answer = Map.of("status", connected()); break;
                case "POST /pair": answer = pair(text(body, "host_name")); break;
                default: answer = Map.of(); code = 404;
            }
        } catch (RuntimeException e) { // body is not the JSON object asked for
            answer = Map.of();
            code = 400;
        }
        byte[] out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(code, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private static String text(JsonObject body, String name) {
        return body == null || !body.has(name) || body.get(name).isJsonNull() ? "" : body.get(name).getAsString();
    }

    private synchronized Map<String, Object> connect(String ssid, String password) {
        this.ssid = ssid;
        this.password = password;
        connectAt = System.currentTimeMillis();
        hostName = null;
        return Map.of("status", ssid.isBlank() ? 1120 : 1300);
    }

    private synchronized int connected() {
        if (ssid == null) return 1240;
        if (System.currentTimeMillis() - connectAt < connectMs) return 1110;
        Map<String, Object> network = NETWORKS.stream().filter(n -> n.get("ssid").equals(ssid)).findFirst().orElse(null);
        if (network == null) return 1120;
        boolean open = "Open".equals(network.get("security_mode"));
        return open || (password.length() >= 8 && password.length() <= 63) ? 1100 : 1140;
    }

    private synchronized Map<String, Object> pair(String hostName) {
        if (connected() != 1100) return Map.of("device_code", "", "status", 1160);
        if (hostName.isBlank()) return Map.of("device_code", "", "status", 1180);
        this.hostName = hostName;
        return Map.of("device_code", String.format("%08X", random.nextInt()), "status", 1200);
    }

    /** The host name the app gave at its last successful pair since the last connect, or null. */
    public synchronized String hostName() {
        return hostName;
    }
}
