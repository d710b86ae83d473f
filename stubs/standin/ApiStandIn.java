/*
 * Stand-in for the program's API server, which is not rebuilt here: a small HTTP server on 127.0.0.1 that
 * the start command and the tests run, and that the program's base-URL setting points at.
 *
 * It answers each path from the sample records in stubs/server-data: the file <path>.json holds the
 * response body, in the envelope that the program's response classes read. A file may instead hold
 * {"cases": [{"when": {"field": "value", ...}, "body": {...}}, ..., {"body": {...}}]}: the first case whose
 * fields all equal the request's fields (query, form or JSON body, and the TOKEN header that the program's
 * TokenInterceptor sends) answers. A path with no file gets HTTP 404. In a sample, ${standin} is this server's
 * host:port, ${objects} that of its object store, and {"$base64": value} is answered as the Base64 of the value's text.
 * The object store answers the OSS SDK (an IP endpoint is addressed path-style, /bucket/key): PUT keeps the bytes,
 * HEAD answers their Content-Length and Content-MD5 (or 404), GET the bytes. It is a plain socket, as the SDK reads
 * ETag, Content-MD5 and Content-Length by these exact names, which HttpServer would write as "Etag", "Content-md5".
 * Every request is kept (method, path, query, body), so that a test can read what the program sent.
 * The same answers are also served over TLS on a port of their own (secureAddress()), with the certificate of
 * standin.p12 (127.0.0.1, password "standin"), for an SDK that asks its web service over https only: the AMap search
 * SDK's reverse geocoding, v3/geocode/regeo (the test host points that SDK's host here and trusts this certificate).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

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

    /** The certificate and key of the TLS port, and their password. */
    public static final String KEYSTORE = "stubs/standin/standin.p12", PASSWORD = "standin";

    private final HttpServer server;
    private final HttpsServer secure;
    private final File dataDir;
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<>());
    private final ServerSocket store = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();

    private ApiStandIn(File dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        // Each exchange on a thread of its own: a client that stalls mid-request holds up no other request.
        ExecutorService threads = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(threads);
        server.start();
        secure = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        secure.setHttpsConfigurator(new HttpsConfigurator(tls()));
        secure.createContext("/", this::handle);
        secure.setExecutor(threads);
        secure.start();
        threads.execute(() -> {
            while (!store.isClosed()) {
                try {
                    Socket s = store.accept();
                    threads.execute(() -> object(s));
                } catch (IOException stopped) {
                    // the store was closed
                }
            }
        });
    }

    /** Starts a server on a free port of 127.0.0.1, serving stubs/server-data (or -Dstandin.data). */
    public static ApiStandIn start() throws IOException {
        return new ApiStandIn(new File(System.getProperty("standin.data", "stubs/server-data")));
    }

    /** The base URL to give the program, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The host:port of the TLS port. */
    public String secureAddress() {
        return "127.0.0.1:" + secure.getAddress().getPort();
    }

    private static SSLContext tls() throws IOException {
        try (FileInputStream in = new FileInputStream(KEYSTORE)) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, PASSWORD.toCharArray());
            KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            factory.init(keys, PASSWORD.toCharArray());
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(factory.getKeyManagers(), null, null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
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
        secure.stop(0);
        try {
            store.close();
        } catch (IOException ignored) {
            // closed already
        }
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
            answer = answer(Files.readString(file.toPath()).replace("${standin}", "127.0.0.1:" + server.getAddress().getPort())
                    .replace("${objects}", "127.0.0.1:" + store.getLocalPort()), fields(query, body, ex));
            if (answer != null && answer.contains("\"$base64\"")) answer = base64(JsonParser.parseString(answer)).toString();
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

    /** One request to the object store (a body of a Content-Length; the connection closes after the answer). */
    private void object(Socket s) {
        try (s) {
            InputStream in = new BufferedInputStream(s.getInputStream());
            String[] line = line(in).split(" ");
            int length = 0;
            for (String h = line(in); !h.isEmpty(); h = line(in)) {
                if (h.toLowerCase().startsWith("content-length:")) length = Integer.parseInt(h.substring(15).trim());
            }
            byte[] raw = in.readNBytes(length);
            URI uri = URI.create(line[1]);
            String path = uri.getPath().replaceAll("/+", "/").replaceAll("^/|/$", "");
            requests.add(new Request(line[0], path, uri.getRawQuery(), new String(raw, StandardCharsets.UTF_8)));
            if (line[0].equals("PUT")) objects.put(path, raw);
            byte[] stored = objects.get(path);
            String head = "HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\n";
            if (stored != null) {
                byte[] md5 = MessageDigest.getInstance("MD5").digest(stored);
                StringBuilder hex = new StringBuilder();
                for (byte b : md5) hex.append(String.format("%02X", b));
                head = "HTTP/1.1 200 OK\r\nETag: \"" + hex + "\"\r\nContent-MD5: " + Base64.getEncoder().encodeToString(md5)
                        + "\r\nx-oss-request-id: stand-in\r\nContent-Length: " + (line[0].equals("PUT") ? 0 : stored.length) + "\r\n";
            }
            s.getOutputStream().write((head + "Connection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            if (stored != null && line[0].equals("GET")) s.getOutputStream().write(stored);
        } catch (IOException | NoSuchAlgorithmException | RuntimeException e) {
            // a client that went away, or no HTTP request
        }
    }

    private static String line(InputStream in) throws IOException {
        StringBuilder b = new StringBuilder();
        for (int c = in.read(); c >= 0 && c != '\n'; c = in.read()) {
            if (c != '\r') b.append((char) c);
        }
        return b.toString();
    }

    /** A sample's {"$base64": value} becomes the Base64 of the value's text (a string's own text). */
    private static JsonElement base64(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) out.add(base64(x));
            return out;
        }
        if (!e.isJsonObject()) return e;
        JsonObject o = e.getAsJsonObject();
        if (o.size() == 1 && o.has("$base64")) {
            JsonElement v = o.get("$base64");
            String text = v.isJsonPrimitive() ? v.getAsString() : v.toString();
            return new JsonPrimitive(Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8)));
        }
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> m : o.entrySet()) out.add(m.getKey(), base64(m.getValue()));
        return out;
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
