/*
 * Confirms or rejects a login started by scanning a QR code. It uses the scanned value from the
 * "content" extra as the client id, along with the stored "token". On creation it starts
 * JWebSocketClientService, binds to it, and keeps the service reference handed back in
 * onServiceConnected. The confirm button sends a "qr_login_status" message with status "1", and
 * the cancel text sends the same message with status "2". Each message goes out as Gson JSON
 * through the service's sendMsg, and then the screen closes. onDestroy releases the binding made
 * during setup.
 */
package com.example.Shuaicai.ui.meActivity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.Shuaicai.R;
import com.example.Shuaicai.bean.newsBean.ComputerBean;
import com.example.Shuaicai.ui.chatActivity.JWebSocketClient;
import com.example.Shuaicai.ui.chatActivity.JWebSocketClientService;
import com.example.Shuaicai.util.SpUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/*
 * 二维码扫描
 */
public class ScanActivity extends AppCompatActivity {

    @BindView(R.id.iv_flush)
    ImageView ivFlush;
    @BindView(R.id.bt_que)
    Button btQue;
    @BindView(R.id.tv_qu)
    TextView tvQu;
    private Context mContext;
    private Gson gson;
    private JWebSocketClientService jWebSClientService;
    private JWebSocketClient client;
    private JWebSocketClientService.JWebSocketClientBinder binder;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        ButterKnife.bind(this);
        initview();

    }

    private void initview() {
        ivFlush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Must come before startJWebSClientService and bindService, because both build their
        // Intents from mContext.
        mContext=this;
        Intent intent = getIntent();
        String content = intent.getStringExtra("content");
        SpUtils instance = SpUtils.getInstance();
        String token = instance.getString("token");
        // Starting the service as well as binding it keeps it running after this screen unbinds in
        // onDestroy, since a started service lives until it is stopped.
        startJWebSClientService();
        bindService();
        gson = new GsonBuilder().create();
        // jWebSClientService is assigned only in onServiceConnected, so a tap before the binding
        // completes sends nothing and leaves this screen open.
        btQue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The message uses the values read at setup; content is null if the launching
                // Intent carried no "content" extra.
                ComputerBean computerBean = new ComputerBean();
                computerBean.setClient_id(content);
                computerBean.setToken(token);
                computerBean.setType("qr_login_status");
                computerBean.setStatus("1");
                String computerjson = gson.toJson(computerBean, ComputerBean.class);
                if (jWebSClientService == null) {
                    return;
                }
                jWebSClientService.sendMsg(computerjson);
                finish();
            }
        });
        tvQu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same message as the confirm path, differing only in status "2" instead of "1".
                ComputerBean computerBean = new ComputerBean();
                computerBean.setClient_id(content);
                computerBean.setToken(token);
                computerBean.setType("qr_login_status");
                computerBean.setStatus("2");
                String computerjson = gson.toJson(computerBean, ComputerBean.class);
                if (jWebSClientService == null) {
                    return;
                }
                jWebSClientService.sendMsg(computerjson);
                finish();

            }
        });
    }
    /**
     * 绑定服务
     */
    private void bindService() {
        Intent bindIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            bindIntent = new Intent(mContext, JWebSocketClientService.class);
            bindService(bindIntent, serviceConnection, BIND_AUTO_CREATE);

        } else {
            bindIntent = new Intent(mContext, JWebSocketClientService.class);
            bindService(bindIntent, serviceConnection, BIND_AUTO_CREATE);
        }
    }

    @Override
    protected void onDestroy() {
        // Balances the bindService call that initview always makes during onCreate, so an unbind
        // is always owed here.
        unbindService(serviceConnection);
        super.onDestroy();
    }

    /**
     * Fills binder, jWebSClientService and client from the IBinder, which it casts to the
     * service's own binder type, so it only works for an in-process binding of
     * JWebSocketClientService.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.e("MainActivity", "服务与活动成功绑定");
            binder = (JWebSocketClientService.JWebSocketClientBinder) service;
            jWebSClientService = binder.getService();
            client = jWebSClientService.client;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.e("MainActivity", "服务与活动成功断开");
        }
    };
    /**
     * 开启服务
     */
    private void startJWebSClientService() {
        // From API 26 (Android O) the foreground-start call is used; older versions use a plain
        // startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mContext.startForegroundService(new Intent(mContext, JWebSocketClientService.class));
        } else {
            mContext.startService(new Intent(mContext, JWebSocketClientService.class));
        }
    }

}
