/*
 * Stand-in for the company's REST backend, which can't be had here (see README, "stubs/").
 * A small working server on the JDK's HttpServer: it answers each endpoint that the app calls,
 * found by the last segment of the request path (the app's base URLs differ only in their
 * prefixes), with JSON in the shapes of the app's model classes. Its data live in memory, seeded
 * from data.json beside it; what the app sends is stored there, and later answers are computed
 * from it.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

public class Backend {

    public static final Path DATA = Paths.get("stubs/backend/data.json");
    static final DateTimeFormatter FECHA = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /**
     * The in-memory data: the seed of data.json plus everything the app has sent. Each answer is made holding its
     * lock, so a test that holds it holds the answers back.
     */
    public final JsonObject data;
    private final HttpServer server;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    /** The endpoint of each request received, in order. */
    public final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    private final AtomicInteger answered = new AtomicInteger();
    /** Endpoints that answer with a server error (HTTP 500), as a failing backend does. */
    public final Set<String> failing = ConcurrentHashMap.newKeySet();
    /** Endpoints that answer 200 with a page that isn't JSON, as a broken proxy does: the app's request fails. */
    public final Set<String> garbled = ConcurrentHashMap.newKeySet();
    private int receivedBefore = -1;

    interface Endpoint {
        Object answer(Request request);
    }

    /** A request as the endpoints read it: its query parameters and its JSON body. */
    static class Request {
        final Map<String, String> query = new HashMap<>();
        final JsonObject body;

        Request(String rawQuery, String body) {
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        query.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                    }
                }
            }
            JsonElement parsed = body.isEmpty() ? null : JsonParser.parseString(body);
            this.body = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        }

        /** A query parameter, "" when absent. */
        String q(String name) {
            return query.getOrDefault(name, "");
        }

        /** A string field of the body, "" when absent or null. */
        String s(String name) {
            return str(body, name);
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }
    }

    public Backend(int port) throws IOException {
        try (Reader reader = Files.newBufferedReader(DATA)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        Seed.dates(data);
        UsuarioEndpoints.register(this);
        AltaClienteEndpoints.register(this);
        PedidoEndpoints.register(this);
        CobranzaEndpoints.register(this);
        AvanceEndpoints.register(this);
        ClientesDiaEndpoints.register(this);
        CatalogoEndpoints.register(this);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The URL the app's backend.url setting takes. */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    void on(String name, Endpoint endpoint) {
        endpoints.put(name, endpoint);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        calls.add(name);
        Endpoint endpoint = endpoints.get(name);
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        int code = 200;
        Object answer;
        if (failing.contains(name)) {
            code = 500;
            answer = error(-1, "Error interno");
        } else if (endpoint == null) {
            code = 404;
            answer = error(-1, "Servicio no encontrado: " + path);
        } else {
            try {
                Request request = new Request(exchange.getRequestURI().getRawQuery(), body);
                synchronized (data) {
                    answer = endpoint.answer(request);
                }
            } catch (RuntimeException e) {
                answer = error(-1, "Solicitud no válida: " + e.getMessage());
            }
        }
        byte[] bytes = (garbled.contains(name) ? "<html>Error</html>" : GSON.toJson(answer)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        } finally {
            answered.incrementAndGet();
        }
    }

    /** True when every request received has been answered. */
    public boolean answeredAll() {
        return answered.get() == calls.size();
    }

    /** True when every request has been answered and none came in since the last ask. */
    public synchronized boolean settled() {
        int received = calls.size();
        boolean settled = received == receivedBefore && answered.get() == received;
        receivedBefore = received;
        return settled;
    }

    // ---- answers -------------------------------------------------------------------------------

    /** The app's StatusResponse. */
    static JsonObject status(int code, String text) {
        JsonObject status = new JsonObject();
        status.addProperty("statusCode", code);
        status.addProperty("statusText", text);
        return status;
    }

    /** A response object holding the StatusResponse under "status". */
    static JsonObject wrap(int code, String text) {
        JsonObject answer = new JsonObject();
        answer.add("status", status(code, text));
        return answer;
    }

    /** An error in both shapes: a StatusResponse that also holds itself under "status". */
    static JsonObject error(int code, String text) {
        JsonObject answer = status(code, text);
        answer.add("status", status(code, text));
        return answer;
    }

    // ---- data ----------------------------------------------------------------------------------

    public JsonArray list(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    JsonObject find(String list, Predicate<JsonObject> test) {
        for (JsonElement e : list(list)) {
            if (test.test(e.getAsJsonObject())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    JsonArray filter(String list, Predicate<JsonObject> test) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list(list)) {
            if (test.test(e.getAsJsonObject())) {
                out.add(e);
            }
        }
        return out;
    }

    JsonObject usuario(String usuario) {
        return find("usuarios", u -> str(u, "username").equalsIgnoreCase(usuario));
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static double num(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : e.getAsDouble();
    }

    static LocalDate today() {
        return LocalDate.now();
    }

    /** One page (1-based) of a list. */
    static JsonArray page(JsonArray all, String page, String limit) {
        int p = page.isEmpty() ? 1 : Integer.parseInt(page);
        int l = limit.isEmpty() ? all.size() : Integer.parseInt(limit);
        JsonArray out = new JsonArray();
        for (int i = (p - 1) * l; i < Math.min(all.size(), p * l); i++) {
            out.add(all.get(i));
        }
        return out;
    }

    /** Starts the stand-in on the port given (8089 when none) until the process is stopped. */
    public static void main(String[] args) throws IOException {
        Backend backend = new Backend(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Backend stand-in listening at " + backend.url());
    }
}
