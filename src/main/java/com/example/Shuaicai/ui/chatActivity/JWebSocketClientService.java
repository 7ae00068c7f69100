package com.example.Shuaicai.ui.chatActivity;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

// SHELL: compile-only placeholder, replaced by the service itself
public class JWebSocketClientService extends Service {
    public JWebSocketClient client;

    public class JWebSocketClientBinder extends Binder {
        public JWebSocketClientService getService() {
            return JWebSocketClientService.this;
        }
    }

    public void sendMsg(String msg) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new JWebSocketClientBinder();
    }
}
