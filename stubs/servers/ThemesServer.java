// Stands in for the template and frame backend (https://backend.example/api/, ApiServices:
// GET api/v4/getallthemes) and the host of the template bundles, thumbnails, backgrounds, fonts
// and logos that the app downloads.
package servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.Reader;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Serves ROOT/catalogue.json ({"page_size": N, "categories": [category with its "themes"]}) in the
 * shape of Categories / template.Template:
 * - languages: keeps the themes whose Theme_lang is empty or lists it (comma separated);
 * - category_id: keeps that category only;
 * - page (from 1): each category's themes, page_size at a time; themes_total_count counts them all;
 * - newTheme: the kept themes with isNewRealise "1".
 * GET bundles/NAME.mbit: the folder ROOT/bundles/NAME, zipped and encrypted (BundleMaker).
 * GET files/PATH: the file ROOT/PATH (thumbnails, category images, bundle files).
 */
final class ThemesServer {
    private final HttpServer server;
    private final Path root;
    private final BundleMaker bundles;
    private final Random random = new Random();

    ThemesServer(int port, Path root, byte[] signingCertificate) throws IOException {
        this.root = root;
        try {
            bundles = new BundleMaker(signingCertificate);
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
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
        if (path.endsWith("/api/v4/getallthemes")) {
            Servers.sendJson(exchange, 200, themes(query(exchange.getRequestURI().getRawQuery())));
        } else if (path.startsWith("/bundles/") && path.endsWith(".mbit")) {
            Path folder = root.resolve("bundles").resolve(path.substring("/bundles/".length(), path.length() - ".mbit".length())).normalize();
            if (!folder.startsWith(root.resolve("bundles")) || !Files.isDirectory(folder)) {
                Servers.notFound(exchange);
                return;
            }
            try {
                Servers.send(exchange, 200, "application/octet-stream", bundles.make(folder));
            } catch (GeneralSecurityException e) {
                throw new IOException(e);
            }
        } else if (path.startsWith("/files/")) {
            Servers.sendFile(exchange, root, path.substring("/files/".length()));
        } else {
            Servers.notFound(exchange);
        }
    }

    private JsonObject themes(Map<String, String> query) throws IOException {
        JsonObject catalogue;
        try (Reader reader = Files.newBufferedReader(root.resolve("catalogue.json"))) {
            catalogue = JsonParser.parseReader(reader).getAsJsonObject();
        }
        int pageSize = catalogue.get("page_size").getAsInt();
        String language = query.getOrDefault("languages", "");
        String categoryId = query.getOrDefault("category_id", "");
        int page = 1;
        try {
            page = Math.max(1, Integer.parseInt(query.getOrDefault("page", "1")));
        } catch (NumberFormatException ignored) {
        }
        JsonArray data = new JsonArray();
        JsonArray newThemes = new JsonArray();
        for (JsonElement element : catalogue.getAsJsonArray("categories")) {
            JsonObject category = element.getAsJsonObject();
            if (!categoryId.isEmpty() && !categoryId.equals(category.get("Id").getAsString())) continue;
            JsonArray kept = new JsonArray();
            for (JsonElement theme : category.getAsJsonArray("themes")) {
                String lang = string(theme.getAsJsonObject(), "Theme_lang");
                if (language.isEmpty() || lang.isEmpty() || Arrays.asList(lang.split(",")).contains(language)) {
                    kept.add(theme);
                    if ("1".equals(string(theme.getAsJsonObject(), "isNewRealise"))) newThemes.add(theme);
                }
            }
            JsonArray pageThemes = new JsonArray();
            for (int i = (page - 1) * pageSize; i < Math.min(kept.size(), page * pageSize); i++) {
                pageThemes.add(kept.get(i));
            }
            if (pageThemes.isEmpty()) continue;
            JsonObject out = category.deepCopy();
            out.add("themes", pageThemes);
            out.addProperty("themes_total_count", kept.size());
            data.add(out);
        }
        String base = baseUrl();
        JsonObject response = new JsonObject();
        response.addProperty("status", true);
        response.addProperty("error", 0);
        response.addProperty("message", data.isEmpty() ? "No data found" : "Success");
        response.add("data", data);
        response.addProperty("category_path", base + "files/categories/");
        response.addProperty("bundle_path", base + "bundles/");
        response.addProperty("thumb_big_path", base + "files/thumbs/big/");
        response.addProperty("thumb_small_path", base + "files/thumbs/small/");
        response.addProperty("sound_path", base + "files/sounds/");
        response.addProperty("random", String.valueOf(random.nextInt(1000000)));
        response.add("newTheme", newThemes);
        return response;
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) return query;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            query.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return query;
    }
}
