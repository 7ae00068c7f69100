/*
 * Gives the chat-screen tests a shared setup. chatAboutAJob first creates a company, its boss, a
 * job, a seeker and a chat row, and invitation depends on those fields. device writes a user's
 * session into preferences, and open then builds the chat page and waits until it matches the
 * store and is online on the chat server. Peer stands in for the other user's socket, recording
 * every frame it receives; each peer made through peer is closed after the test.
 */
package com.example.Shuaicai.ui.chatActivity;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.example.Shuaicai.AppTest;
import com.example.Shuaicai.R;
import com.example.Shuaicai.bean.newsBean.ChatidBean;
import com.example.Shuaicai.util.SpUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.Store;

/** The chat screens' tests: two users, a chat between them and the other side's socket. */
public abstract class ChatTest extends AppTest {

    /** The other side of a chat: a plain socket client signed in with that user's token. */
    public static class Peer extends WebSocketClient {
        /**
         * The list is filled on the socket's own thread and read on the test thread, hence the
         * copy-on-write list; frames are kept in arrival order.
         */
        public final List<JsonObject> frames = new CopyOnWriteArrayList<>();

        public Peer(String token) throws InterruptedException {
            // The chat server's address comes from the shuaicai.chat.url system property, and the
            // token in the query names the user; connectBlocking waits for the handshake to
            // finish.
            super(URI.create(System.getProperty("shuaicai.chat.url") + "?token=" + token));
            connectBlocking();
        }

        /**
         * Scans from the newest frame backwards, so the latest frame of that type is returned; it
         * returns null when none has come.
         */
        public JsonObject last(String type) {
            for (int i = frames.size() - 1; i >= 0; i--) {
                if (frames.get(i).get("type").getAsString().equals(type)) {
                    return frames.get(i);
                }
            }
            return null;
        }

        @Override
        public void onOpen(ServerHandshake handshake) {
        }

        @Override
        public void onMessage(String message) {
            // Each text frame is kept as a parsed JSON object; a frame that is not an object
            // throws here.
            frames.add(JsonParser.parseString(message).getAsJsonObject());
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
        }

        @Override
        public void onError(Exception ex) {
        }
    }

    /**
     * Holds every peer the test opened, so that closePeers can shut them after each test.
     */
    private final List<Peer> peers = new ArrayList<>();
    protected Map<String, Object> company;
    protected Map<String, Object> job;
    protected Store.User boss;
    protected Store.User seeker;
    protected Map<String, Object> chat;

    @After
    public void closePeers() {
        for (Peer p : peers) {
            p.close();
        }
    }

    protected Peer peer(Store.User user) throws InterruptedException {
        Peer p = new Peer(user.token);
        peers.add(p);
        return p;
    }

    /** A company with a job and a seeker who opened a chat about it; the device is signed in as the seeker. */
    protected void chatAboutAJob() {
        // The boss is looked up by the uid of the company row; the chat row links the seeker (uid)
        // to the boss (another_id) about the job.
        company = company("13700000001", "星火科技");
        boss = api.store.userById((Integer) company.get("uid"));
        job = vacancy(company, "Java开发", "5", "10-15");
        seeker = seeker("13700000002", "张三");
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("uid", seeker.id);
        row.put("another_id", boss.id);
        row.put("vaca_id", job.get("id"));
        row.put("create_tm", "2025-03-01 09:00");
        chat = api.store.insert("chat", row);
    }

    /** The company's invitation of the seeker to an interview about the job (2026-01-01 10:00), not yet answered. */
    protected Map<String, Object> invitation() {
        // The row ties together the chat, the boss as sender (uid), the seeker as recipient (toid)
        // and the job.
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("chat_id", chat.get("id"));
        row.put("uid", boss.id);
        row.put("toid", seeker.id);
        row.put("vaca_id", job.get("id"));
        row.put("interview_time", "1767232800");
        row.put("phone", "13700000001");
        row.put("linkman", "李经理");
        row.put("remake", "");
        row.put("status", 0);
        return api.store.insert("interview", row);
    }

    /** Signs the device in as that user (the socket service reconnects with the new token). */
    protected static void device(Store.User user) {
        // Only writes the three preferences that make up the app's session; no request is made
        // here.
        SpUtils.getInstance().setValue("token", user.token);
        SpUtils.getInstance().setValue("phone", user.phone);
        SpUtils.getInstance().setValue("login_ide", user.loginIde);
    }

    /** A frame as the other side's app sends it. */
    protected static String frame(Store.User from, String... pairs) {
        JsonObject f = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            f.addProperty(pairs[i], pairs[i + 1]);
        }
        // token is added last, so a token among the pairs is replaced by the sender's; pairs must
        // come as key, value, since an odd count throws.
        f.addProperty("token", from.token);
        return f.toString();
    }

    protected Intent chatIntent(Object otherId) {
        ArrayList<ChatidBean> ids = new ArrayList<>();
        // The chat screen gets a list under chatid with one entry: the other user's id and this
        // chat's id, both as strings.
        ids.add(new ChatidBean(String.valueOf(otherId), String.valueOf(chat.get("id"))));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatpageActivity.class);
        intent.putExtra("chatid", ids);
        return intent;
    }

    protected ChatpageActivity open(Object otherId) {
        ChatpageActivity page = Robolectric.buildActivity(ChatpageActivity.class, chatIntent(otherId)).setup().get();
        // The page counts as ready once the other side's name shows, the list has exactly as many
        // rows as the store holds messages for this chat, and the chat server reports the device's
        // token online.
        waitFor("the chat", () -> !text(page.findViewById(R.id.tv_name)).isEmpty() && page.findViewById(R.id.lv_desc) != null
                && api.store.where("message", "chat_id", chat.get("id")).size() == ((ListView) page.findViewById(R.id.lv_desc)).getCount()
                && api.chat.online(SpUtils.getInstance().getString("token")));
        return page;
    }

    /** The row the list draws for a message. */
    protected static View row(ChatpageActivity page, int position) {
        ListView list = page.findViewById(R.id.lv_desc);
        // Draws the row fresh through the adapter, with no recycled view.
        return list.getAdapter().getView(position, null, list);
    }

    protected static int side(ChatpageActivity page, int position) {
        // Returns the adapter's view type for that message; rows of different types are drawn with
        // different layouts.
        return ((ListView) page.findViewById(R.id.lv_desc)).getAdapter().getItemViewType(position);
    }
}
