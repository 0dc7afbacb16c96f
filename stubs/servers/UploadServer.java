// Stands in for the document upload backend (http://qr.backend.example/, ApiServiceFileUpload:
// multipart POST api/user/document/store) and the host that serves the uploaded files.
package servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * POST api/user/document/store stores the multipart part "document" under a new id and answers
 * FileUploadResponse {"success", "data": URL of the stored file, "message"}; GET uploads/ID/NAME
 * serves it back. Files live in a temporary folder for as long as the server runs.
 */
final class UploadServer {
    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern DISPOSITION_NAME = Pattern.compile("\\bname=\"([^\"]*)\"");
    private static final Pattern DISPOSITION_FILENAME = Pattern.compile("\\bfilename=\"([^\"]*)\"");

    private final HttpServer server;
    private final Path store;

    UploadServer(int port) throws IOException {
        store = Files.createTempDirectory("servers-uploads");
        server = Servers.create(port);
        server.createContext("/", this::handle);
        server.start();
    }

    String baseUrl() {
        return Servers.baseUrl(server);
    }

    void stop() {
        Servers.stop(server);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.endsWith("/api/user/document/store") && "POST".equals(exchange.getRequestMethod())) {
            store(exchange);
        } else if (path.startsWith("/uploads/")) {
            Servers.sendFile(exchange, store, path.substring("/uploads/".length()));
        } else {
            Servers.notFound(exchange);
        }
    }

    private void store(HttpExchange exchange) throws IOException {
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        Matcher boundary = BOUNDARY.matcher(contentType == null ? "" : contentType);
        byte[] body = Servers.readBody(exchange);
        Part document = null;
        if (boundary.find()) {
            for (Part part : parts(body, boundary.group(1))) {
                if ("document".equals(part.name) && part.fileName != null) document = part;
            }
        }
        Map<String, Object> response = new LinkedHashMap<>();
        if (document == null) {
            response.put("success", false);
            response.put("message", "The document field is required.");
            Servers.sendJson(exchange, 422, response);
            return;
        }
        String id = UUID.randomUUID().toString();
        String fileName = Path.of(document.fileName.replace('\\', '/')).getFileName().toString();
        Path folder = Files.createDirectories(store.resolve(id));
        Files.write(folder.resolve(fileName), document.content);
        response.put("success", true);
        response.put("data", baseUrl() + "uploads/" + id + "/"
                + URLEncoder.encode(fileName, StandardCharsets.UTF_8).replace("+", "%20"));
        response.put("message", "Document uploaded successfully.");
        Servers.sendJson(exchange, 200, response);
    }

    private static final class Part {
        String name;
        String fileName;
        byte[] content;
    }

    /** The parts of a multipart/form-data body: headers up to a blank line, then the content. */
    private static List<Part> parts(byte[] body, String boundary) {
        List<Part> parts = new ArrayList<>();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length;
            if (headersStart + 1 < body.length && body[headersStart] == '-' && body[headersStart + 1] == '-') break;
            headersStart += 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headersStart);
            if (headersEnd < 0 || next < 0) break;
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            Part part = new Part();
            for (String header : headers.split("\r\n")) {
                if (!header.toLowerCase().startsWith("content-disposition:")) continue;
                Matcher name = DISPOSITION_NAME.matcher(header);
                if (name.find()) part.name = name.group(1);
                Matcher fileName = DISPOSITION_FILENAME.matcher(header);
                if (fileName.find()) part.fileName = fileName.group(1);
            }
            part.content = Arrays.copyOfRange(body, headersEnd + 4, next);
            parts.add(part);
            start = next + 2;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
