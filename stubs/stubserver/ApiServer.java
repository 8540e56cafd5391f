// Stand-in for the school's API server, which is not to be had: a small server (JDK HttpServer + Gson)
// that answers the endpoints the app calls from its own data files (stubs/data/*.json), filtering and
// storing by the request's values. Run: java stubserver.ApiServer [port] (default 8090, loopback).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

public class ApiServer {
    public static final String DATA_DIR = "stubs/data";

    /** One request: its query parameters and the fields of a JSON object body, by name. */
    public static class Request {
        public final Map<String, String> params = new HashMap<>();
        public String host;

        public String get(String name) {
            return params.getOrDefault(name, "");
        }
    }

    private final HttpServer server;
    private final Map<String, Function<Request, Object>> routes = new HashMap<>();
    private final AtomicInteger inFlight = new AtomicInteger();
    /** The data tables, each a list of rows; handlers may add to them. */
    public final JsonObject data = new JsonObject();

    public ApiServer(int port) throws IOException {
        File[] files = new File(DATA_DIR).listFiles((dir, name) -> name.endsWith(".json"));
        for (File file : files) {
            JsonObject tables = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            for (String table : tables.keySet()) {
                table(table).addAll(tables.getAsJsonArray(table));
            }
        }
        SignInRoutes.register(this);
        OnlineLearningRoutes.register(this);
        ChatRoutes.register(this);
        EtestRoutes.register(this);
        QueryQueueRoutes.register(this);
        HomeRoutes.register(this);
        LibraryRoutes.register(this);
        TransportRoutes.register(this);
        DigitalFormRoutes.register(this);
        LeaveRoutes.register(this);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("API stand-in on http://127.0.0.1:" + server.port());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    /** True while a request is being answered. */
    public boolean busy() {
        return inFlight.get() > 0;
    }

    public void stop() {
        server.stop(0);
    }

    /** Answers the endpoint whose name is the last part of the path. */
    public void on(String name, Function<Request, Object> handler) {
        routes.put(name, handler);
    }

    public JsonArray table(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /** The rows of a table whose fields equal the given values: rows("users", "OrgId", "1", "UserId", "5"). */
    public List<JsonObject> rows(String table, String... fieldsAndValues) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : table(table)) {
            JsonObject row = element.getAsJsonObject();
            boolean match = true;
            for (int i = 0; i < fieldsAndValues.length; i += 2) {
                match &= row.has(fieldsAndValues[i]) && row.get(fieldsAndValues[i]).getAsString().equals(fieldsAndValues[i + 1]);
            }
            if (match) {
                found.add(row);
            }
        }
        return found;
    }

    public JsonObject row(String table, String... fieldsAndValues) {
        List<JsonObject> found = rows(table, fieldsAndValues);
        return found.isEmpty() ? null : found.get(0);
    }

    /** A JSON object of the given names and values: obj("statusCode", 1, "Title", title). */
    public static JsonObject obj(Object... namesAndValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            object.add((String) namesAndValues[i], new Gson().toJsonTree(namesAndValues[i + 1]));
        }
        return object;
    }

    private void handle(HttpExchange exchange) throws IOException {
        inFlight.incrementAndGet();
        try {
            answer(exchange);
        } finally {
            inFlight.decrementAndGet();
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        Request request = new Request();
        request.host = exchange.getRequestHeaders().getFirst("Host");
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                request.params.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        JsonElement body = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
        if (body.isJsonObject()) {
            for (Map.Entry<String, JsonElement> field : body.getAsJsonObject().entrySet()) {
                request.params.put(field.getKey(), field.getValue().isJsonPrimitive() ? field.getValue().getAsString() : field.getValue().toString());
            }
        }
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        Function<Request, Object> handler = routes.get(name);
        Object answer = null;
        int status = 404;
        if (handler != null) {
            try {
                answer = handler.apply(request);
                status = 200;
            } catch (RuntimeException e) {
                answer = e.toString();
                status = 500;
            }
        }
        // The host's web pages (.aspx) are answered as the HTML their handler returns.
        boolean page = name.endsWith(".aspx") && status == 200;
        byte[] bytes = (page ? (String) answer : new Gson().toJson(answer)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", (page ? "text/html" : "application/json") + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
