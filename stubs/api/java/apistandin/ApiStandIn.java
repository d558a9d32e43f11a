package apistandin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.garlenia.pritalor.utils.WebSocketUtils;
import com.norrovan.library.manager.Config;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's HTTP API, the servers behind Config.BASE_URL, CIVI_URL and UPLOAD_URL,
 * which cannot be reached from here. A small server on this machine (127.0.0.1) that answers the
 * calls of model/api/ApiStore.java in the API's envelope ({ret, msg, data, count, time}), from the
 * seed data of stubs/api/seed/*.json (one file per part of the app, their keys joined) and the state
 * it keeps while it runs. "{host}" in the seed stands for this server's address, so the files it
 * names are fetched from here too. Each part of the app adds its calls in a Routes class of its own.
 */
public class ApiStandIn {

    /** One call as the app sent it: the path without the host's prefix, query and form fields. */
    public static class Call {
        public String method;
        public String path;
        public final Map<String, String> params = new HashMap<>();
        /** The request's headers by lower-case name, the first value of each ("auth-token"…). */
        public final Map<String, String> headers = new HashMap<>();
        /** The body of a request that is not a form, e.g. a multipart upload. */
        public byte[] body;

        public String header(String name) {
            return headers.get(name.toLowerCase(Locale.ROOT));
        }

        public String param(String name, String fallback) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? fallback : value;
        }
    }

    /** Computes the data of an answer; a Reply is sent as it is, anything else in the envelope. */
    public interface Route {
        Object answer(Call call) throws Exception;
    }

    /**
     * An answer outside the plain envelope: raw bytes, an envelope with another ret code or
     * message, or one with an extInfo beside its data.
     */
    public static class Reply {
        final int ret;
        final String msg;
        final Object data;
        final byte[] bytes;
        final String type;
        Object extInfo;

        private Reply(int ret, String msg, Object data, byte[] bytes, String type) {
            this.ret = ret;
            this.msg = msg;
            this.data = data;
            this.bytes = bytes;
            this.type = type;
        }

        public static Reply failure(int ret, String msg) {
            return new Reply(ret, msg, null, null, null);
        }

        /** An envelope with the given ret code, message and data. */
        public static Reply of(int ret, String msg, Object data) {
            return new Reply(ret, msg, data, null, null);
        }

        public static Reply success(Object data, String msg) {
            return new Reply(0, msg, data, null, null);
        }

        public static Reply withExtInfo(Object data, Object extInfo) {
            Reply reply = new Reply(0, "success", data, null, null);
            reply.extInfo = extInfo;
            return reply;
        }

        public static Reply file(byte[] bytes, String type) {
            return new Reply(0, null, null, bytes, type);
        }
    }

    private final HttpServer server;
    private final LiveSocket liveSocket;
    private JsonObject data;
    private final Map<String, Route> routes = new HashMap<>();
    private final Gson gson = new Gson();

    public ApiStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        liveSocket = new LiveSocket();
        reset();
        StartRoutes.add(this);
        HomeRoutes.add(this);
        ReadingRoutes.add(this);
        DchRoutes.add(this);
        ServicesRoutes.add(this);
        SearchRoutes.add(this);
        CiviRoutes.add(this);
        AccountRoutes.add(this);
        MineRoutes.add(this);
        VideoRoutes.add(this);
        AudioRoutes.add(this);
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } finally {
                exchange.close();
            }
        });
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    /** Drops everything stored since the start and reads the seed again. */
    public void reset() throws IOException {
        JsonObject seed = new JsonObject();
        try (DirectoryStream<Path> files = Files.newDirectoryStream(Paths.get("stubs", "api", "seed"), "*.json")) {
            for (Path file : files) {
                String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8)
                        .replace("{host}", "127.0.0.1:" + server.getAddress().getPort());
                for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                    seed.add(entry.getKey(), entry.getValue());
                }
            }
        }
        data = seed;
    }

    /** The address the app's Config settings take: BASE_URL, CIVI_URL and UPLOAD_URL. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /**
     * Points the app's three API settings at this server, and every other host the app names
     * (pictures on other sites) too, through the JVM's proxy setting: nothing leaves this machine;
     * and its live rooms at the live socket.
     */
    public void pointAppHere() {
        Config.BASE_URL = url();
        Config.CIVI_URL = url() + "civi";
        Config.UPLOAD_URL = url() + "upload";
        Proxy here = new Proxy(Proxy.Type.HTTP, server.getAddress());
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                boolean local = "127.0.0.1".equals(uri.getHost()) || "localhost".equals(uri.getHost());
                return Collections.singletonList(local ? Proxy.NO_PROXY : here);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        WebSocketUtils.socketUrl = liveSocket.url();
    }

    /** The live rooms' socket server (Config.SOCKET_URL's stand-in). */
    public LiveSocket liveSocket() {
        return liveSocket;
    }

    /** The seed data and everything stored since, by key. */
    public JsonObject data() {
        return data;
    }

    public JsonArray list(String key) {
        return data.getAsJsonArray(key);
    }

    /** The route answering this path so far, or null: for a part of the app that shares a path with another. */
    public Route routeOf(String path) {
        return routes.get(path);
    }

    /** Routes by path, e.g. "app/startup.php" or "civi/channel/channel_list.php"; "files/" by prefix. */
    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** The route registered for the path so far, or null. */
    Route routed(String path) {
        return routes.get(path);
    }

    public void stop() {
        server.stop(0);
        liveSocket.stop();
    }

    private void handle(HttpExchange exchange) throws IOException {
        Call call = new Call();
        call.method = exchange.getRequestMethod();
        // The app's interceptor joins the base path and the call's path, which gives "//news/…":
        // the JDK reads "news" of that as a host name, so it is put back, and one slash is as good
        // as two here.
        URI uri = exchange.getRequestURI();
        String path = uri.getScheme() == null && uri.getRawAuthority() != null
                ? "/" + uri.getRawAuthority() + uri.getRawPath() : uri.getRawPath();
        call.path = path.replaceAll("/+", "/").replaceFirst("^/", "");
        readFields(exchange.getRequestURI().getRawQuery(), call.params);
        for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
            call.headers.put(header.getKey().toLowerCase(Locale.ROOT), header.getValue().get(0));
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            readFields(new String(readAll(exchange), StandardCharsets.UTF_8), call.params);
        } else if (type != null) {
            call.body = readAll(exchange);
        }
        Route route = routes.get(call.path);
        if (route == null && call.path.indexOf('/') > 0) {
            // A route named "files/" answers every path below it.
            route = routes.get(call.path.substring(0, call.path.indexOf('/') + 1));
        }
        byte[] body;
        String contentType = "application/json; charset=utf-8";
        int status = 200;
        try {
            Object answer = route == null ? Reply.failure(404, "no such call: " + call.path) : route.answer(call);
            if (answer instanceof Reply && ((Reply) answer).bytes != null) {
                body = ((Reply) answer).bytes;
                contentType = ((Reply) answer).type;
            } else {
                body = envelope(answer).toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            status = 500;
            body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonObject envelope(Object answer) {
        JsonObject envelope = new JsonObject();
        Reply reply = answer instanceof Reply ? (Reply) answer : null;
        JsonElement payload = gson.toJsonTree(reply != null ? reply.data : answer);
        envelope.addProperty("ret", reply != null ? reply.ret : 0);
        envelope.addProperty("msg", reply != null ? reply.msg : "success");
        envelope.add("data", payload);
        envelope.addProperty("count", payload.isJsonArray() ? payload.getAsJsonArray().size() : 0);
        envelope.addProperty("time", String.valueOf(System.currentTimeMillis() / 1000));
        if (reply != null && reply.extInfo != null) {
            envelope.add("extInfo", gson.toJsonTree(reply.extInfo));
        }
        return envelope;
    }

    private static void readFields(String encoded, Map<String, String> into) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int equals = pair.indexOf('=');
            String name = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            try {
                into.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            } catch (IOException e) {
                into.put(name, value);
            }
        }
    }

    private static byte[] readAll(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = exchange.getRequestBody().read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** A small solid PNG in the given colour: the picture behind every file the seed names. */
    static byte[] picture(int rgb) throws IOException {
        BufferedImage image = new BufferedImage(64, 36, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
