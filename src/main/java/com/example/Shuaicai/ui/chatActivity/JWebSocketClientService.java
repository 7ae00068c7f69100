/*
 * Keeps one WebSocket connection to the chat server alive as a foreground service, tied to the
 * token saved in SpUtils, and turns every incoming frame into an app-local broadcast. Starting the
 * service and binding to it both call connect(), which either keeps the live client or replaces
 * it. sendMsg queues messages in pending until onOpen of the current client flushes them. The
 * pending list is also the lock for the open flag, so queueing, flushing and closing never
 * interleave.
 */
package com.example.Shuaicai.ui.chatActivity;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.example.Shuaicai.R;
import com.example.Shuaicai.net.Constants;
import com.example.Shuaicai.util.SpUtils;

import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

/**
 * 聊天长连接服务：用登录用户的 token 连接聊天服务器（地址取系统属性 shuaicai.chat.url，
 * 默认是 Constants.BASE_OWNUrl 的主机），发送各页面的消息；收到的每条消息以广播
 * ACTION_MESSAGE（extra "message" 为原始 JSON）交给打开的页面。
 */
public class JWebSocketClientService extends Service {

    /**
     * Receivers filter on this action and read the raw frame text from the "message" extra.
     */
    public static final String ACTION_MESSAGE = "com.example.Shuaicai.chat.MESSAGE";
    private static final String CHANNEL = "chat";

    public JWebSocketClient client;
    private final JWebSocketClientBinder binder = new JWebSocketClientBinder();
    /**
     * Main-looper handler; broadcasts are posted through it so they are sent from the main thread,
     * not from the socket's callback thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    //连接所用的 token
    private String token;
    //连接打开前发送的消息，打开后依次发出
    private final List<String> pending = new ArrayList<>();
    /**
     * True only from onOpen of the current client until that client closes or connect() replaces
     * it; read and written only under the pending lock.
     */
    private boolean open;

    public class JWebSocketClientBinder extends Binder {
        public JWebSocketClientService getService() {
            return JWebSocketClientService.this;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        //以 startForegroundService 启动的服务须尽快调用 startForeground
        Notification.Builder builder;
        // Notification channels exist only from Android O on; creating a channel that already
        // exists with the same values does nothing, so repeated starts are harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "聊天", NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(this, CHANNEL);
        } else {
            builder = new Notification.Builder(this);
        }
        // startForeground needs a non-zero notification id; 1 is reused on every start, so the
        // same notification is updated in place.
        startForeground(1, builder.setSmallIcon(R.mipmap.ic_launcher).setContentTitle("聊天服务运行中").build());
        connect();
        // START_STICKY lets the system recreate the service after killing it, and onStartCommand
        // then reconnects.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding alone also connects, so a page that only binds still gets a connection.
        connect();
        return binder;
    }

    /**
     * 用当前登录的 token 连接；已用这个 token 连着时不动，token 变了（换了账号）或连接断了就重连。
     */
    public void connect() {
        String t = SpUtils.getInstance().getString("token");
        // && binds tighter than ||: returns when no token is saved, or when the current client
        // uses this same token and is not closed. After switching accounts the token differs, so
        // the old client is closed and a new one is built.
        if (t.isEmpty() || client != null && t.equals(token) && !client.isClosed()) {
            return;
        }
        if (client != null) {
            client.close();
        }
        token = t;
        // open is cleared before the new client exists, so sendMsg queues into pending for the new
        // connection instead of using the old one.
        synchronized (pending) {
            open = false;
        }
        String url = System.getProperty("shuaicai.chat.url", "ws://" + URI.create(Constants.BASE_OWNUrl).getHost() + ":7272/");
        client = new JWebSocketClient(URI.create(url + "?token=" + t)) {
            @Override
            public void onOpen(ServerHandshake handshakedata) {
                super.onOpen(handshakedata);
                synchronized (pending) {
                    JWebSocketClientService.this.open = true;
                    // Flushed in arrival order while holding the lock, so a sendMsg racing onOpen
                    // either lands in pending before the flush or sees open as true after it.
                    for (String msg : pending) {
                        send(msg);
                    }
                    pending.clear();
                }
            }

            @Override
            public void onMessage(String message) {
                super.onMessage(message);
                //交给主线程发广播，打开的聊天页收到后显示
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(ACTION_MESSAGE);
                        intent.setPackage(getPackageName());
                        intent.putExtra("message", message);
                        sendBroadcast(intent);
                    }
                });
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                super.onClose(code, reason, remote);
                synchronized (pending) {
                    // Only the current client may clear open; an old client closed by connect()
                    // reports its close later and must not mark the new connection as closed.
                    if (JWebSocketClientService.this.client == this) {
                        JWebSocketClientService.this.open = false;
                    }
                }
            }
        };
        client.connect();
    }

    /**
     * 发送一条消息（JSON）；连接还没打开时先存着，打开后发出。
     */
    public void sendMsg(String msg) {
        // Calls connect first so a dropped connection or a changed token is replaced; the message
        // then waits in pending until that connection opens.
        connect();
        synchronized (pending) {
            if (open) {
                client.send(msg);
            } else {
                pending.add(msg);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // client stays null when no token was ever saved, so connect() never built one.
        if (client != null) {
            client.close();
        }
    }
}
