/*
 * Stand-in for the program's API server, which is not rebuilt here: a small HTTP server on 127.0.0.1 that
 * the start command and the tests run, and that the program's base-URL setting points at.
 *
 * It answers each path from the sample records in stubs/server-data: the file <path>.json holds the
 * response body, in the envelope that the program's response classes read. A file may instead hold
 * {"cases": [{"when": {"field": "value", ...}, "body": {...}}, ..., {"body": {...}}]}: the first case whose
 * fields all equal the request's fields (query, form or JSON body, and the TOKEN header that the program's
 * TokenInterceptor sends) answers. A path with no file gets HTTP 404.
 * Every request is kept (method, path, query, body), so that a test can read what the program sent.
 */
package standin;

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
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class ApiStandIn {

    /** One request as the program sent it. */
    public static final class Request {
        public final String method;
        public final String path;
        public final String query;
        public final String body;

        Request(String method, String path, String query, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " /" + path + (query == null ? "" : "?" + query) + (body.isEmpty() ? "" : " " + body);
        }
    }

    private final HttpServer server;
    private final File dataDir;
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<>());

    private ApiStandIn(File dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        // Each exchange on a thread of its own: a client that stalls mid-request holds up no other request.
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    /** Starts a server on a free port of 127.0.0.1, serving stubs/server-data (or -Dstandin.data). */
    public static ApiStandIn start() throws IOException {
        return new ApiStandIn(new File(System.getProperty("standin.data", "stubs/server-data")));
    }

    /** The base URL to give the program, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The requests whose path ends with the given suffix. */
    public List<Request> requests(String pathSuffix) {
        List<Request> out = new ArrayList<>();
        for (Request r : requests()) {
            if (r.path.endsWith(pathSuffix)) out.add(r);
        }
        return out;
    }

    public void clear() {
        requests.clear();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("/+", "/").replaceAll("^/|/$", "");
        String query = ex.getRequestURI().getRawQuery();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        requests.add(new Request(ex.getRequestMethod(), path, query, body));
        File file = new File(dataDir, path + ".json");
        int status = 200;
        String answer;
        if (!file.isFile()) {
            status = 404;
            answer = "{\"code\":404,\"message\":\"no sample for /" + path + "\"}";
        } else {
            answer = answer(Files.readString(file.toPath()), fields(query, body, ex));
            if (answer == null) {
                status = 404;
                answer = "{\"code\":404,\"message\":\"no case of /" + path + " matches\"}";
            }
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static String answer(String sample, Map<String, String> fields) {
        JsonElement root = JsonParser.parseString(sample);
        if (!root.isJsonObject() || !root.getAsJsonObject().has("cases")) return sample;
        for (JsonElement c : root.getAsJsonObject().getAsJsonArray("cases")) {
            JsonObject kase = c.getAsJsonObject();
            boolean all = true;
            if (kase.has("when")) {
                for (Map.Entry<String, JsonElement> w : kase.getAsJsonObject("when").entrySet()) {
                    all &= w.getValue().getAsString().equals(fields.get(w.getKey()));
                }
            }
            if (all) return kase.get("body").toString();
        }
        return null;
    }

    private static Map<String, String> fields(String query, String body, HttpExchange ex) {
        Map<String, String> out = new HashMap<>();
        putForm(out, query);
        String token = ex.getRequestHeaders().getFirst("TOKEN");
        if (token != null) out.put("TOKEN", token);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String trimmed = body.trim();
        if (trimmed.startsWith("{")) {
            try {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(trimmed).getAsJsonObject().entrySet()) {
                    JsonElement v = e.getValue();
                    out.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            } catch (RuntimeException ignored) {
                // not JSON after all: no fields from the body
            }
        } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            putForm(out, body);
        }
        return out;
    }

    private static void putForm(Map<String, String> out, String form) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }
}
