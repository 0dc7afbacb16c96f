// Stands in for the PNG to SVG conversion service (https://v2.convertapi.com/, DownloadRenveZo:
// POST convert/png/to/svg?Secret=...) and its download host for the converted files.
package servers;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import javax.imageio.ImageIO;

/**
 * Takes a ConvertRequest {"Parameters": [{"Name": "File", "FileValue": {"Name", "Data": base64 PNG}}, ...]},
 * traces the PNG into an SVG (the commonest light opaque colour as background, then one rect per run of dark
 * pixels in a row, runs of the same span and colour in following rows joined), stores it and
 * answers SvgResponse {"ConversionCost", "Files": [{"FileName", "FileExt", "FileSize", "FileId", "Url"}]};
 * GET d/ID/NAME serves the SVG. The Secret is not checked.
 */
final class ConvertServer {
    private final HttpServer server;
    private final Path store;

    ConvertServer(int port) throws IOException {
        store = Files.createTempDirectory("servers-svg");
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
        if (path.endsWith("/convert/png/to/svg") && "POST".equals(exchange.getRequestMethod())) {
            convert(exchange);
        } else if (path.startsWith("/d/")) {
            Servers.sendFile(exchange, store, path.substring("/d/".length()));
        } else {
            Servers.notFound(exchange);
        }
    }

    private void convert(HttpExchange exchange) throws IOException {
        JsonObject file = null;
        try {
            JsonObject request = JsonParser.parseString(new String(Servers.readBody(exchange), StandardCharsets.UTF_8)).getAsJsonObject();
            for (JsonElement parameter : request.getAsJsonArray("Parameters")) {
                JsonElement value = parameter.getAsJsonObject().get("FileValue");
                if (value != null && value.isJsonObject()) file = value.getAsJsonObject();
            }
        } catch (RuntimeException e) {
            file = null;
        }
        BufferedImage image = null;
        if (file != null && file.has("Data")) {
            String data = file.get("Data").getAsString();
            image = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(data.substring(data.indexOf(',') + 1))));
        }
        if (image == null) {
            Map<String, Object> error = new LinkedHashMap<>();
            error.put("Code", 4000);
            error.put("Message", "Parameter validation error: the File parameter is not a PNG image.");
            Servers.sendJson(exchange, 400, error);
            return;
        }
        byte[] svg = trace(image).getBytes(StandardCharsets.UTF_8);
        String name = file.has("Name") ? file.get("Name").getAsString() : "file.png";
        name = Path.of(name.replace('\\', '/')).getFileName().toString();
        name = (name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name) + ".svg";
        String id = UUID.randomUUID().toString().replace("-", "");
        Files.write(Files.createDirectories(store.resolve(id)).resolve(name), svg);
        Map<String, Object> converted = new LinkedHashMap<>();
        converted.put("FileName", name);
        converted.put("FileExt", "svg");
        converted.put("FileSize", svg.length);
        converted.put("FileId", id);
        converted.put("Url", baseUrl() + "d/" + id + "/" + name);
        List<Object> files = new ArrayList<>();
        files.add(converted);
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("ConversionCost", 1);
        response.put("Files", files);
        Servers.sendJson(exchange, 200, response);
    }

    /** A pixel is dark when it is mostly opaque and its luminance is below half. */
    private static boolean dark(int argb) {
        int alpha = argb >>> 24, r = (argb >> 16) & 0xff, g = (argb >> 8) & 0xff, b = argb & 0xff;
        return alpha >= 128 && (299 * r + 587 * g + 114 * b) / 1000 < 128;
    }

    static String trace(BufferedImage image) {
        int width = image.getWidth(), height = image.getHeight();
        StringBuilder svg = new StringBuilder();
        svg.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n")
                .append("<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"").append(width).append("\" height=\"").append(height)
                .append("\" viewBox=\"0 0 ").append(width).append(' ').append(height).append("\" shape-rendering=\"crispEdges\">\n");
        Map<Integer, Integer> light = new HashMap<>();
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int argb = image.getRGB(x, y);
                if (argb >>> 24 >= 128 && !dark(argb)) light.merge(argb & 0xffffff, 1, Integer::sum);
            }
        }
        if (!light.isEmpty()) {
            int background = Collections.max(light.entrySet(), Map.Entry.comparingByValue()).getKey();
            svg.append("<rect width=\"").append(width).append("\" height=\"").append(height)
                    .append("\" fill=\"").append(hex(background)).append("\"/>\n");
        }
        // Open rects by "x,w,fill": {x, y, w, h}; a rect not continued in a row is written out.
        Map<String, int[]> open = new LinkedHashMap<>();
        for (int y = 0; y < height; y++) {
            Map<String, int[]> next = new LinkedHashMap<>();
            int x = 0;
            while (x < width) {
                if (!dark(image.getRGB(x, y))) {
                    x++;
                    continue;
                }
                int start = x;
                long r = 0, g = 0, b = 0;
                while (x < width && dark(image.getRGB(x, y))) {
                    int argb = image.getRGB(x, y);
                    r += (argb >> 16) & 0xff;
                    g += (argb >> 8) & 0xff;
                    b += argb & 0xff;
                    x++;
                }
                int n = x - start;
                String fill = hex((int) (r / n) << 16 | (int) (g / n) << 8 | (int) (b / n));
                String key = start + "," + n + "," + fill;
                int[] rect = open.remove(key);
                if (rect == null) rect = new int[] {start, y, n, 0};
                rect[3]++;
                next.put(key, rect);
            }
            for (Map.Entry<String, int[]> closed : open.entrySet()) rect(svg, closed.getValue(), closed.getKey());
            open = next;
        }
        for (Map.Entry<String, int[]> closed : open.entrySet()) rect(svg, closed.getValue(), closed.getKey());
        return svg.append("</svg>\n").toString();
    }

    private static void rect(StringBuilder svg, int[] rect, String key) {
        svg.append("<rect x=\"").append(rect[0]).append("\" y=\"").append(rect[1]).append("\" width=\"").append(rect[2])
                .append("\" height=\"").append(rect[3]).append("\" fill=\"").append(key.substring(key.lastIndexOf(',') + 1)).append("\"/>\n");
    }

    private static String hex(int rgb) {
        return String.format("#%06x", rgb & 0xffffff);
    }
}
