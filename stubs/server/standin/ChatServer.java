package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the app's chat socket (JWebSocketClientService), on 127.0.0.1, sharing the REST
 * stand-in's {@link Store}. A client connects to "ws://host:port/?token=…"; every frame it sends
 * is a JSON object with "type" and the sender's "token" (a frame's token also names the
 * connection's user). Frames:
 * <ul>
 * <li>say_text, say_img, say_phone, say_videoResume, say_fileResume {chat_id, toid, contont}: kept
 * in the "message" table and sent to both sides as a message: {id, chat_id, type, contont, img,
 * create_tm, user_name, user_id} (img, user_name, user_id: the sender's).</li>
 * <li>crateInvite {chat_id, toid, vaca_id, interview_time, phone, linkman, remake}: a new
 * "interview" row (status 0) and a crateInvite message whose contont is the interview id.</li>
 * <li>updateInvite {interview_id, status, interview_time}: status 1 accept, 2 refuse, 3 cancel;
 * 4 moves the interview to interview_time and makes it pending again. Both sides get
 * {type:"updateInvite", interview_id, chat_id, status (the new one), user_id (who changed it)}.</li>
 * <li>qr_login {client_id}, qr_login_status {client_id, status}: kept as the state of that web
 * client id ({@link #qrLogin}).</li>
 * </ul>
 * A frame that can't be applied gets {type:"error", code, msg} back (code 300: unknown token).
 */
public class ChatServer extends WebSocketServer {

    static final List<String> SAY = Arrays.asList("say_text", "say_img", "say_phone", "say_videoResume", "say_fileResume");

    private final ApiServer api;
    private final Store store;
    private final Map<WebSocket, Store.User> users = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Object>> qr = new ConcurrentHashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);

    public ChatServer(ApiServer api) {
        super(new InetSocketAddress("127.0.0.1", 0));
        this.api = api;
        this.store = api.store;
    }

    /** Starts on a free port and points the app at it (JWebSocketClientService reads the property). */
    public String begin() {
        start();
        try {
            if (!started.await(10, TimeUnit.SECONDS)) {
                throw new IllegalStateException("chat stand-in did not start");
            }
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        String url = "ws://127.0.0.1:" + getPort() + "/";
        System.setProperty("shuaicai.chat.url", url);
        return url;
    }

    public void end() {
        try {
            stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Whether a user of that token has a socket open. */
    public boolean online(String token) {
        for (Store.User u : users.values()) {
            if (u.token != null && u.token.equals(token)) {
                return true;
            }
        }
        return false;
    }

    /** The state of a web client's QR login: client_id, uid (who scanned), status ("0" scanned, "1" confirmed, "2" cancelled). */
    public Map<String, Object> qrLogin(String clientId) {
        return qr.get(clientId);
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String query = URI.create(handshake.getResourceDescriptor()).getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("token=")) {
                try {
                    Store.User u = store.userByToken(URLDecoder.decode(pair.substring(6), "UTF-8"));
                    if (u != null) {
                        users.put(conn, u);
                    }
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        users.remove(conn);
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        ex.printStackTrace();
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        try {
            JsonObject f = JsonParser.parseString(message).getAsJsonObject();
            if (f.has("token")) {
                Store.User u = store.userByToken(text(f, "token"));
                if (u == null) {
                    throw new ApiServer.ApiError(300, "登录已失效,请重新登录");
                }
                users.put(conn, u);
            }
            Store.User user = users.get(conn);
            if (user == null) {
                throw new ApiServer.ApiError(300, "登录已失效,请重新登录");
            }
            String type = text(f, "type");
            if (SAY.contains(type)) {
                say(user, f, type);
            } else if ("crateInvite".equals(type)) {
                invite(user, f);
            } else if ("updateInvite".equals(type)) {
                updateInvite(user, f);
            } else if ("qr_login".equals(type) || "qr_login_status".equals(type)) {
                qrLogin(user, f, type);
            } else {
                throw new ApiServer.ApiError(400, "未知的消息类型");
            }
        } catch (ApiServer.ApiError e) {
            Map<String, Object> error = new LinkedHashMap<>();
            error.put("type", "error");
            error.put("code", e.code);
            error.put("msg", e.getMessage());
            conn.send(api.gson().toJson(error));
        } catch (RuntimeException e) {
            e.printStackTrace();
            conn.send("{\"type\":\"error\",\"code\":400,\"msg\":\"消息格式错误\"}");
        }
    }

    private void say(Store.User user, JsonObject f, String type) {
        Map<String, Object> chat = ChatEndpoints.chatOf(store, user, text(f, "chat_id"));
        String contont = text(f, "contont").trim();
        if (contont.isEmpty()) {
            throw new ApiServer.ApiError(400, "消息内容不能为空");
        }
        deliver(chat, ChatEndpoints.message(api, addMessage(chat, user, type, contont)));
    }

    private void invite(Store.User user, JsonObject f) {
        Map<String, Object> chat = ChatEndpoints.chatOf(store, user, text(f, "chat_id"));
        String time = text(f, "interview_time");
        if (!time.matches("\\d+")) {
            throw new ApiServer.ApiError(400, "请选择面试时间");
        }
        Object vacaId = store.find("vacancy", HomeEndpoints.num(text(f, "vaca_id"))) != null
                ? HomeEndpoints.num(text(f, "vaca_id")) : chat.get("vaca_id");
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("chat_id", chat.get("id"));
        row.put("uid", user.id);
        row.put("toid", ChatEndpoints.otherOf(chat, user));
        row.put("vaca_id", vacaId);
        row.put("interview_time", time);
        row.put("phone", text(f, "phone"));
        row.put("linkman", text(f, "linkman"));
        row.put("remake", text(f, "remake"));
        row.put("status", 0);
        Map<String, Object> interview = store.insert("interview", row);
        deliver(chat, ChatEndpoints.message(api, addMessage(chat, user, "crateInvite", String.valueOf(interview.get("id")))));
    }

    private void updateInvite(Store.User user, JsonObject f) {
        Map<String, Object> interview = ChatEndpoints.interviewOf(store, user, text(f, "interview_id"));
        String status = text(f, "status");
        synchronized (interview) {
            if ("4".equals(status)) {
                String time = text(f, "interview_time");
                if (!time.matches("\\d+")) {
                    throw new ApiServer.ApiError(400, "请选择面试时间");
                }
                interview.put("interview_time", time);
                interview.put("status", 0);
            } else if ("1".equals(status) || "2".equals(status) || "3".equals(status)) {
                interview.put("status", Integer.parseInt(status));
            } else {
                throw new ApiServer.ApiError(400, "状态错误");
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("type", "updateInvite");
        out.put("interview_id", String.valueOf(interview.get("id")));
        out.put("chat_id", String.valueOf(interview.get("chat_id")));
        out.put("status", interview.get("status"));
        out.put("user_id", user.id);
        String json = api.gson().toJson(out);
        sendTo(HomeEndpoints.num(interview.get("uid")), json);
        sendTo(HomeEndpoints.num(interview.get("toid")), json);
    }

    private void qrLogin(Store.User user, JsonObject f, String type) {
        String clientId = text(f, "client_id");
        if (clientId.isEmpty()) {
            throw new ApiServer.ApiError(400, "二维码无效");
        }
        if ("qr_login".equals(type)) {
            Map<String, Object> state = new LinkedHashMap<>();
            state.put("client_id", clientId);
            state.put("uid", user.id);
            state.put("status", "0");
            qr.put(clientId, state);
            return;
        }
        Map<String, Object> state = qr.get(clientId);
        if (state == null || HomeEndpoints.num(state.get("uid")) != user.id) {
            throw new ApiServer.ApiError(400, "请先扫描二维码");
        }
        String status = text(f, "status");
        if (!"1".equals(status) && !"2".equals(status)) {
            throw new ApiServer.ApiError(400, "状态错误");
        }
        state.put("status", status);
    }

    private Map<String, Object> addMessage(Map<String, Object> chat, Store.User user, String type, String contont) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("chat_id", chat.get("id"));
        row.put("uid", user.id);
        row.put("toid", ChatEndpoints.otherOf(chat, user));
        row.put("vaca_id", chat.get("vaca_id"));
        row.put("type", type);
        row.put("contont", contont);
        row.put("create_tm", HomeEndpoints.now());
        row.put("read", 0);
        return store.insert("message", row);
    }

    /** Sends a message to both sides of the chat. */
    private void deliver(Map<String, Object> chat, Map<String, Object> message) {
        String json = api.gson().toJson(message);
        sendTo(HomeEndpoints.num(chat.get("uid")), json);
        sendTo(HomeEndpoints.num(chat.get("another_id")), json);
    }

    private void sendTo(int uid, String json) {
        for (Map.Entry<WebSocket, Store.User> e : users.entrySet()) {
            if (e.getValue().id == uid && e.getKey().isOpen()) {
                e.getKey().send(json);
            }
        }
    }

    private static String text(JsonObject f, String key) {
        JsonElement v = f.get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }
}
