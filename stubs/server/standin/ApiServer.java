package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's REST backend (OwnApi at Constants.BASE_OWNUrl) and for the
 * face-verification service (RenlianApi at Constants.BASE_RENLIANUrl), on 127.0.0.1.
 * Requests are form-encoded POSTs (GET with a query for RenlianApi); replies are
 * {"code":200,"msg":"…","data":…}. A request whose token it doesn't know answers code 300, other
 * failures a code other than 200 with a message. State lives in {@link Store}; the dictionary
 * lists in stubs/server/dict.json. Each area of the app registers its endpoints in its own class.
 */
public class ApiServer {

    /** What an endpoint does with a request: returns the reply's data, or a {@link Reply}. */
    public interface Endpoint {
        Object handle(Request request);
    }

    /** A failure reply: its code and message. */
    public static class ApiError extends RuntimeException {
        public final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A reply with its own message (or code). */
    public static class Reply {
        final int code;
        final String msg;
        final Object data;

        public Reply(int code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }
    }

    /** A reply sent as it is, without the code/msg/data envelope (the face-verification service's). */
    public static class Plain {
        final Object body;

        public Plain(Object body) {
            this.body = body;
        }
    }

    public class Request {
        public final Map<String, String> form;

        Request(Map<String, String> form) {
            this.form = form;
        }

        public String get(String key) {
            String v = form.get(key);
            return v == null ? "" : v;
        }

        public int getInt(String key) {
            try {
                return Integer.parseInt(get(key).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        /** The user of the request's token; code 300 when the token is unknown. */
        public Store.User user() {
            Store.User u = store.userByToken(form.get("token"));
            if (u == null) {
                throw new ApiError(300, "登录已失效,请重新登录");
            }
            return u;
        }
    }

    public final Store store = new Store();
    public final ChatServer chat = new ChatServer(this);
    public final JsonElement dict;
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Map<String, Endpoint> routes = new ConcurrentHashMap<>();
    private HttpServer http;
    private String baseUrl;

    public ApiServer() {
        try {
            dict = JsonParser.parseString(new String(Files.readAllBytes(new File("stubs/server/dict.json").toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("stubs/server/dict.json: " + e, e);
        }
        route("api/fileupload/upload", this::upload);
        AuthEndpoints.register(this);
        ResumeEndpoints.register(this);
        HomeEndpoints.register(this);
        CompanyEndpoints.register(this);
        ChatEndpoints.register(this);
        CommunityEndpoints.register(this);
        MeEndpoints.register(this);
    }

    /** Paths are matched without case: the app writes "api/Index/…" and "api/index/…". */
    public void route(String path, Endpoint endpoint) {
        routes.put(path.toLowerCase(), endpoint);
    }

    /** Starts on a free port and points the app at it (HttpUtil reads these properties). */
    public String start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        System.setProperty("shuaicai.api.url", baseUrl);
        System.setProperty("shuaicai.renlian.url", baseUrl);
        chat.begin();
        return baseUrl;
    }

    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
        chat.end();
    }

    public Gson gson() {
        return gson;
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        if (path.startsWith("files/")) {
            byte[] bytes = store.files.get(path.substring("files/".length()));
            send(ex, bytes == null ? 404 : 200, bytes == null ? new byte[0] : bytes, "application/octet-stream");
            return;
        }
        Map<String, String> form = parse(ex.getRequestURI().getRawQuery());
        if ("POST".equalsIgnoreCase(ex.getRequestMethod())) {
            form.putAll(parse(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8)));
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        Endpoint endpoint = routes.get(path.toLowerCase());
        if (endpoint == null) {
            send(ex, 404, ("no such endpoint: " + path).getBytes(StandardCharsets.UTF_8), "text/plain");
            return;
        }
        try {
            Object data = endpoint.handle(new Request(form));
            if (data instanceof Plain) {
                send(ex, 200, gson.toJson(((Plain) data).body).getBytes(StandardCharsets.UTF_8), "application/json;charset=utf-8");
                return;
            }
            if (data instanceof Reply) {
                Reply r = (Reply) data;
                reply.put("code", r.code);
                reply.put("msg", r.msg);
                reply.put("data", r.data);
            } else {
                reply.put("code", 200);
                reply.put("msg", "成功");
                reply.put("data", data);
            }
        } catch (ApiError e) {
            reply.put("code", e.code);
            reply.put("msg", e.getMessage());
            reply.put("data", null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply.put("code", 500);
            reply.put("msg", String.valueOf(e));
            reply.put("data", null);
        }
        send(ex, 200, gson.toJson(reply).getBytes(StandardCharsets.UTF_8), "application/json;charset=utf-8");
    }

    /** api/fileupload/upload: file (base64), type ("img"/"file"), suffix → data.path, served back. */
    private Object upload(Request r) {
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(r.get("file"));
        } catch (IllegalArgumentException e) {
            throw new ApiError(400, "文件格式错误");
        }
        if (bytes.length == 0) {
            throw new ApiError(400, "文件为空");
        }
        String suffix = r.get("suffix").replace(".", "");
        String name = store.nextId() + "_" + r.get("type") + (suffix.isEmpty() ? "" : "." + suffix);
        store.files.put(name, bytes);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("path", baseUrl + "files/" + name);
        return data;
    }

    private static Map<String, String> parse(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                out.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return out;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().add("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
