// Stand-in for the media API (http://media.example/) and the wallpaper API
// (https://wallpaper-api.example/), which can't be reached from here (see README).
// It answers the app's POST requests from the entries of a data file and serves the files those
// entries point to. A hosts file and a truststore given to the JVM point both names at it.
// Run alone, as root (ports 80 and 443): java stubs/server/StubServer.java [data folder]
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServer {
    /** The JSON field that carries an entry's URL, by API path. */
    private static final Map<String, String> URL_FIELDS = Map.of("/api/videos", "mp4Url", "/api/wallpapers", "imageURL");
    private static final Pattern CATEGORY = Pattern.compile("\"category\"\\s*:\\s*\"([^\"]*)\"");
    private static final Pattern COLLECTION = Pattern.compile("\"collection\"\\s*:\\s*\"([^\"]*)\"");

    private final Path data;
    private final HttpServer http;
    private final HttpsServer https;

    private StubServer(Path data) throws Exception {
        this.data = data;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext(Path.of("stubs/server/keystore.p12"))));
        for (HttpServer server : List.of(http, https)) {
            server.createContext("/", this::handle);
            server.setExecutor(Executors.newCachedThreadPool());
            server.start();
        }
    }

    /** Starts both servers on the data folder (entries.tsv and files/) named by -Dstub.data. */
    public static StubServer start() throws Exception {
        return new StubServer(Path.of(System.getProperty("stub.data", "stubs/server/data")));
    }

    public void stop() {
        http.stop(0);
        https.stop(0);
    }

    private static SSLContext sslContext(Path keystore) throws Exception {
        char[] password = "changeit".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keystore)) {
            keys.load(in, password);
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(factory.getKeyManagers(), null, null);
        return context;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try (exchange) {
            if ("POST".equals(exchange.getRequestMethod()) && URL_FIELDS.containsKey(path)) {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                send(exchange, 200, "application/json", list(path, value(CATEGORY, body), value(COLLECTION, body)));
            } else if ("GET".equals(exchange.getRequestMethod()) && path.startsWith("/files/")
                    && Files.isRegularFile(data.resolve(path.substring(1)))) {
                String type = path.endsWith(".mp4") ? "video/mp4" : "image/jpeg";
                send(exchange, 200, type, Files.readAllBytes(data.resolve(path.substring(1))));
            } else {
                send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    private static String value(Pattern field, String body) {
        Matcher matcher = field.matcher(body);
        return matcher.find() ? matcher.group(1) : "";
    }

    /** {"data":[...]} with the URL of every entry for this path, category and collection. */
    private byte[] list(String path, String category, String collection) throws IOException {
        List<String> items = new ArrayList<>();
        for (String line : Files.readAllLines(data.resolve("entries.tsv"), StandardCharsets.UTF_8)) {
            String[] cells = line.split("\t");
            if (cells.length == 4 && cells[0].equals(path) && cells[1].equals(category) && cells[2].equals(collection)) {
                items.add("{\"" + URL_FIELDS.get(path) + "\":\"" + cells[3] + "\"}");
            }
        }
        return ("{\"data\":[" + String.join(",", items) + "]}").getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws Exception {
        if (args.length > 0) {
            System.setProperty("stub.data", args[0]);
        }
        start();
        System.out.println("Serving on http://127.0.0.1:80 and https://127.0.0.1:443");
    }
}
