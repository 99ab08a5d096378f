/*
 * Stand-in for the app's backend hosts (api.matchdata.example, api.sportsfeed.example,
 * api.sportsdata.example, news.app-backend.example, the push server, ...), which can't be reached
 * from here. A small HTTP server on loopback: the app sends every request to it when started with
 * -Dapi.base=http://127.0.0.1:PORT, keeping the original host as the first path segment.
 *
 * GET: answered with the data file at DATA/<host>/<path>, as it is (a picture too). A folder or file
 * named "_" stands for any value of its segment (the user-id segment, a date, an id). No file: 404.
 * A query with offset (and limit) on a file holding a JSON array gets that slice (see page).
 * POST: every body is kept in memory (received). The push server's posts are answered by
 * PushServer. Any other post (favourites, bookmarked stages, categories, feedback) is answered from
 * the data file at its path, cut down to the ids it posted (see cut); without a file, with "{}".
 *
 * Start: java stub.BackendServer PORT DATA_FOLDER (stubs/README.md).
 */
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

public class BackendServer {

    public static final String ANY = "_";

    private final HttpServer server;
    private final File data;
    private final PushServer push = new PushServer();
    private final Map<String, List<String>> received = new ConcurrentHashMap<>();

    /**
     * Port 0 takes a free port; port() tells which.
     */
    public BackendServer(int port, File data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } finally {
                exchange.close();
            }
        });
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer(Integer.parseInt(args[0]), new File(args[1]));
        server.start();
        System.out.println("Backend stand-in on " + server.baseUrl() + " serving " + args[1]);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /**
     * The value for -Dapi.base.
     */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /**
     * The bodies posted to host + path (e.g. "api.matchdata.example/v1/x/favourites/soccer"), oldest
     * first.
     */
    public List<String> received(String hostAndPath) {
        return received.getOrDefault(hostAndPath, new ArrayList<>());
    }

    private void handle(HttpExchange exchange) throws IOException {
        List<String> segments = new ArrayList<>();
        for (String segment : exchange.getRequestURI().getRawPath().substring(1).split("/", -1)) {
            segments.add(URLDecoder.decode(segment, StandardCharsets.UTF_8));
        }
        File file = find(data, segments, 0);
        if (exchange.getRequestMethod().equals("GET")) {
            if (file == null) {
                send(exchange, 404, "");
            } else {
                String type = URLConnection.guessContentTypeFromName(segments.get(segments.size() - 1));
                send(exchange, 200, page(Files.readAllBytes(file.toPath()), exchange.getRequestURI().getRawQuery()),
                        type == null ? "application/json; charset=utf-8" : type);
            }
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        received.computeIfAbsent(String.join("/", segments), key -> new CopyOnWriteArrayList<>()).add(body);
        JsonElement posted = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body);
        PushServer.Answer answer = push.answer(segments.get(segments.size() - 1), posted);
        if (answer != null) {
            send(exchange, answer.code, answer.body == null ? "" : answer.body.toString());
        } else if (file == null) {
            send(exchange, 200, "{}");
        } else {
            JsonElement stored = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            send(exchange, 200, cut(stored, posted).toString());
        }
    }

    /**
     * The file for segments[index..] under dir: the exact name first, then "_".
     */
    private static File find(File dir, List<String> segments, int index) {
        String segment = segments.get(index);
        List<File> candidates = new ArrayList<>();
        if (!segment.isEmpty() && !segment.equals(".") && !segment.equals("..")) {
            candidates.add(new File(dir, segment));
        }
        candidates.add(new File(dir, ANY));
        for (File candidate : candidates) {
            if (index == segments.size() - 1) {
                if (candidate.isFile()) {
                    return candidate;
                }
            } else if (candidate.isDirectory()) {
                File found = find(candidate, segments, index + 1);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * A JSON array asked for with offset (and limit) in the query is answered with that slice, as a
     * paging backend does: an empty array past the end. Anything else is answered whole.
     */
    static byte[] page(byte[] body, String query) {
        Map<String, Integer> paging = new HashMap<>();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] nameAndValue = pair.split("=", 2);
            if ((nameAndValue[0].equals("offset") || nameAndValue[0].equals("limit")) && nameAndValue.length == 2
                    && nameAndValue[1].matches("\\d+")) {
                paging.put(nameAndValue[0], Integer.parseInt(nameAndValue[1]));
            }
        }
        if (!paging.containsKey("offset")) {
            return body;
        }
        JsonElement stored;
        try {
            stored = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        } catch (RuntimeException notJson) {
            return body;
        }
        if (!stored.isJsonArray()) {
            return body;
        }
        JsonArray all = stored.getAsJsonArray();
        JsonArray slice = new JsonArray();
        int offset = paging.get("offset");
        int end = Math.min(all.size(), offset + paging.getOrDefault("limit", all.size()));
        for (int i = offset; i < end; i++) {
            slice.add(all.get(i));
        }
        return slice.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int code, String body) throws IOException {
        send(exchange, code, body.getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private static void send(HttpExchange exchange, int code, byte[] bytes, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /**
     * The stored reply cut down to the posted ids (every string in the posted lists: ids, matchIds,
     * teamIds). In each list of objects, an object is kept whole when one of its id fields ("id"
     * or ending in "_id") holds a posted id, or when it lists an object whose id is a posted
     * teamId (a match of a followed team). An object without either is kept, with its lists cut the
     * same way, when something in them is kept. With no id posted, the stored reply is answered whole.
     */
    static JsonElement cut(JsonElement stored, JsonElement posted) {
        Set<String> ids = new HashSet<>();
        Set<String> teamIds = new HashSet<>();
        if (posted.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : posted.getAsJsonObject().entrySet()) {
                if (entry.getValue().isJsonArray()) {
                    for (JsonElement id : entry.getValue().getAsJsonArray()) {
                        ids.add(id.getAsString());
                        if (entry.getKey().equals("teamIds")) {
                            teamIds.add(id.getAsString());
                        }
                    }
                }
            }
        }
        if (ids.isEmpty()) {
            return stored;
        }
        if (stored.isJsonObject() && !selected(stored.getAsJsonObject(), ids, teamIds)) {
            return cutLists(stored.getAsJsonObject(), ids, teamIds, true);
        }
        return stored.isJsonArray() ? cutList(stored.getAsJsonArray(), ids, teamIds) : stored;
    }

    private static JsonArray cutList(JsonArray list, Set<String> ids, Set<String> teamIds) {
        JsonArray kept = new JsonArray();
        for (JsonElement item : list) {
            if (!item.isJsonObject()) {
                kept.add(item);
            } else if (selected(item.getAsJsonObject(), ids, teamIds)) {
                kept.add(item);
            } else {
                JsonObject cut = cutLists(item.getAsJsonObject(), ids, teamIds, false);
                if (cut != null) {
                    kept.add(cut);
                }
            }
        }
        return kept;
    }

    /**
     * A copy with its lists of objects cut; null when nothing in them is kept, unless always.
     */
    private static JsonObject cutLists(JsonObject object, Set<String> ids, Set<String> teamIds, boolean always) {
        JsonObject copy = new JsonObject();
        boolean keep = false;
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            JsonElement value = entry.getValue();
            if (value.isJsonArray() && holdsObjects(value.getAsJsonArray())) {
                value = cutList(value.getAsJsonArray(), ids, teamIds);
                keep |= value.getAsJsonArray().size() > 0;
            }
            copy.add(entry.getKey(), value);
        }
        return keep || always ? copy : null;
    }

    private static boolean selected(JsonObject object, Set<String> ids, Set<String> teamIds) {
        if (holdsId(object, ids)) {
            return true;
        }
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            if (entry.getValue().isJsonArray()) {
                for (JsonElement item : entry.getValue().getAsJsonArray()) {
                    if (item.isJsonObject() && holdsId(item.getAsJsonObject(), teamIds)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private static boolean holdsId(JsonObject object, Set<String> ids) {
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            boolean idField = entry.getKey().equals("id") || entry.getKey().endsWith("_id");
            if (idField && entry.getValue().isJsonPrimitive() && ids.contains(entry.getValue().getAsString())) {
                return true;
            }
        }
        return false;
    }

    private static boolean holdsObjects(JsonArray list) {
        for (JsonElement item : list) {
            if (item.isJsonObject()) {
                return true;
            }
        }
        return false;
    }
}
