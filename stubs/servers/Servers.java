// Stands in for the three remote HTTP services that analytics/ServiceProvider builds Retrofit
// clients for (template catalogue, file upload, PNG to SVG conversion): starts each on 127.0.0.1
// and points the app's base-URL settings (system properties) at them.
package servers;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Starts and stops the three servers. start() sets the system properties that ServiceProvider reads
 * (api.themes.baseUrl, api.upload.baseUrl, api.convert.baseUrl); stop() clears them again.
 * main(): java -cp target/classes:GSON_JAR servers.Servers [themesPort uploadPort convertPort]
 */
public final class Servers {
    public static final String THEMES_URL = "api.themes.baseUrl";
    public static final String UPLOAD_URL = "api.upload.baseUrl";
    public static final String CONVERT_URL = "api.convert.baseUrl";
    /** Folder of the shipped data (catalogue, bundles, signing certificate). */
    public static final String DATA_DIR = "servers.data";
    /** DER file of the certificate whose SHA-1 gives the bundle key; the run installs the same one. */
    public static final String SIGNING_CERT = "servers.signingCert";

    static final Gson GSON = new Gson();

    private static ThemesServer themes;
    private static UploadServer upload;
    private static ConvertServer convert;

    private Servers() {
    }

    /** Starts all three on ephemeral ports. */
    public static synchronized void start() throws IOException {
        start(0, 0, 0);
    }

    public static synchronized void start(int themesPort, int uploadPort, int convertPort) throws IOException {
        if (themes != null) return;
        themes = new ThemesServer(themesPort, dataDir().resolve("themes"), signingCertificate());
        upload = new UploadServer(uploadPort);
        convert = new ConvertServer(convertPort);
        System.setProperty(THEMES_URL, themes.baseUrl());
        System.setProperty(UPLOAD_URL, upload.baseUrl());
        System.setProperty(CONVERT_URL, convert.baseUrl());
    }

    public static synchronized void stop() {
        if (themes == null) return;
        themes.stop();
        upload.stop();
        convert.stop();
        themes = null;
        upload = null;
        convert = null;
        System.clearProperty(THEMES_URL);
        System.clearProperty(UPLOAD_URL);
        System.clearProperty(CONVERT_URL);
    }

    public static Path dataDir() {
        return Paths.get(System.getProperty(DATA_DIR, "stubs/servers/data")).toAbsolutePath();
    }

    public static Path signingCertificatePath() {
        String path = System.getProperty(SIGNING_CERT);
        return path != null ? Paths.get(path).toAbsolutePath() : dataDir().resolve("signing/run-cert.der");
    }

    /** The certificate a run gives the app as its signature (PackageInfo.signatures). */
    public static byte[] signingCertificate() throws IOException {
        return Files.readAllBytes(signingCertificatePath());
    }

    public static void main(String[] args) throws Exception {
        int[] ports = new int[3];
        for (int i = 0; i < args.length && i < 3; i++) ports[i] = Integer.parseInt(args[i]);
        start(ports[0], ports[1], ports[2]);
        System.out.println("templates and frames: " + System.getProperty(THEMES_URL));
        System.out.println("file upload:          " + System.getProperty(UPLOAD_URL));
        System.out.println("PNG to SVG:           " + System.getProperty(CONVERT_URL));
        System.out.println("-D" + THEMES_URL + "=" + System.getProperty(THEMES_URL)
                + " -D" + UPLOAD_URL + "=" + System.getProperty(UPLOAD_URL)
                + " -D" + CONVERT_URL + "=" + System.getProperty(CONVERT_URL)
                + " -D" + SIGNING_CERT + "=" + signingCertificatePath());
        Runtime.getRuntime().addShutdownHook(new Thread(Servers::stop));
        new CountDownLatch(1).await();
    }

    // Shared by the three servers.

    static HttpServer create(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "servers-http");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        return server;
    }

    static void stop(HttpServer server) {
        server.stop(0);
        ((ExecutorService) server.getExecutor()).shutdownNow();
    }

    static String baseUrl(HttpServer server) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    static byte[] readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return in.readAllBytes();
        }
    }

    static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(status, head ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (!head) out.write(body);
        }
    }

    static void sendJson(HttpExchange exchange, int status, Object body) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    static void notFound(HttpExchange exchange) throws IOException {
        send(exchange, 404, "text/plain; charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));
    }

    /** Sends root/relative when it is a file inside root, else 404. */
    static void sendFile(HttpExchange exchange, Path root, String relative) throws IOException {
        Path file = root.resolve(relative).normalize();
        if (!file.startsWith(root) || !Files.isRegularFile(file)) {
            notFound(exchange);
            return;
        }
        String type = URLConnection.guessContentTypeFromName(file.getFileName().toString());
        send(exchange, 200, type != null ? type : "application/octet-stream", Files.readAllBytes(file));
    }
}
