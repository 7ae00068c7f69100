/*
 * Lets the user log in on a computer by scanning its QR code, sending the login request through a
 * WebSocket service. initview starts JWebSocketClientService and binds to it; the button then
 * checks the camera permission and opens CaptureActivity. When the scan returns, onActivityResult
 * builds a ComputerBean from the scanned text and the stored token and serialises it with Gson. It
 * sends the result through the service, or holds it in pendingMsg until onServiceConnected runs,
 * and then opens ScanActivity with the scanned content. The binding made in initview is released
 * in onDestroy.
 */
package com.example.Shuaicai.ui.meActivity;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.Shuaicai.R;
import com.example.Shuaicai.bean.newsBean.ComputerBean;
import com.example.Shuaicai.ui.chatActivity.JWebSocketClient;
import com.example.Shuaicai.ui.chatActivity.JWebSocketClientService;
import com.example.Shuaicai.util.SpUtils;
import com.example.Shuaicai.zxing.android.CaptureActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/*
** 电脑登录
* */
public class ComputerActivity extends AppCompatActivity {
    /**
     * Request code tying startActivityForResult in goScan to the check in onActivityResult.
     */
    private static final int REQUEST_CODE_SCAN = 0x00;
    /**
     * Intent extra key from which the scanned text is read.
     */
    private static final String DECODED_CONTENT_KEY = "codedContent";
    private static final String DECODED_BITMAP_KEY = "codedBitmap";
    private static final String TAG="MeFragment";
    private Gson gson;
    @BindView(R.id.iv_flush)
    ImageView ivFlush;
    @BindView(R.id.tv_annex)
    TextView tvAnnex;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.v_xian)
    View vXian;
    @BindView(R.id.tv_fujian)
    TextView tvFujian;
    @BindView(R.id.iv_browser)
    ImageView ivBrowser;
    @BindView(R.id.v_xiana)
    View vXiana;
    @BindView(R.id.tv_scan)
    TextView tvScan;
    @BindView(R.id.iv_scancode)
    ImageView ivScancode;
    @BindView(R.id.bt_sean)
    Button btSean;
    /**
     * These three are set only in onServiceConnected and stay null until the binding completes.
     */
    private JWebSocketClientService.JWebSocketClientBinder binder;
    private JWebSocketClientService jWebSClientService;
    private JWebSocketClient client;
    /**
     * Serialised login message waiting for the service. Only one is kept, so a newer scan
     * overwrites an unsent one.
     */
    private String pendingMsg;
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.e("MainActivity", "服务与活动成功绑定");
            // The cast holds only because the bound service returns this binder type from the same
            // process.
            binder = (JWebSocketClientService.JWebSocketClientBinder) service;
            jWebSClientService = binder.getService();
            client = jWebSClientService.client;
            if (pendingMsg != null) {
                jWebSClientService.sendMsg(pendingMsg);
                pendingMsg = null;
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // The cached references are kept; this callback only logs.
            Log.e("MainActivity", "服务与活动成功断开");
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_computer);
        ButterKnife.bind(this);
        initview();
    }

    private void initview() {
        // Starting the service before binding keeps it running on its own after unbindService in
        // onDestroy.
        startJWebSClientService();
        bindService();
        gson = new GsonBuilder()
                .create();
        ivFlush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btSean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //检查权限
                int checkCallPhonePermission = ContextCompat.checkSelfPermission(ComputerActivity.this, Manifest.permission.CAMERA);
                if(checkCallPhonePermission != PackageManager.PERMISSION_GRANTED){
                    // Request code 1 is matched in onRequestPermissionsResult, which opens the
                    // scanner once the user grants the permission.
                    ActivityCompat.requestPermissions(ComputerActivity.this,new String[]{Manifest.permission.CAMERA},1);
                    return;
                }else {
                    goScan();
                }

            }
        });
    }
    private void bindService() {
        // Both branches bind the same way with BIND_AUTO_CREATE, which creates the service if it
        // is not already running.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            bindService(new Intent(this, JWebSocketClientService.class), serviceConnection, BIND_AUTO_CREATE);
        } else {
            bindService(new Intent(this, JWebSocketClientService.class), serviceConnection, BIND_AUTO_CREATE);
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with bindService in initview; without it the activity would leak the connection.
        unbindService(serviceConnection);
        super.onDestroy();
    }

    private void startJWebSClientService() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent intent = new Intent(this, JWebSocketClientService.class);
            // On Android O and later the service is started as a foreground service, and the
            // platform then expects it to call startForeground soon after.
            startForegroundService(intent);
        } else {
            Intent intent = new Intent(this, JWebSocketClientService.class);
            startService(intent);
        }
    }
    private void goScan() {
        Intent intent = new Intent(ComputerActivity.this, CaptureActivity.class);
        startActivityForResult(intent,REQUEST_CODE_SCAN);

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if(requestCode == 1){
            // An empty grantResults array means the request was interrupted, so it is treated like
            // a denial.
            if(grantResults.length >0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                goScan();
            }else {
                Toast.makeText(this, "你拒绝了权限申请，可能无法打开相机扫码哟！", Toast.LENGTH_SHORT).show();
            }
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK) {
            if (data != null) {
                // The scanned text is sent as client_id, together with the saved token and the
                // type qr_login.
                String token = SpUtils.getInstance().getString("token");
                String content = data.getStringExtra(DECODED_CONTENT_KEY);
                ComputerBean computerBean=new ComputerBean();
                computerBean.setClient_id(content);
                computerBean.setToken(token);
                computerBean.setType("qr_login");
                String webBean = gson.toJson(computerBean, ComputerBean.class);
                // If the scan comes back before the service has connected, jWebSClientService is
                // still null, so the message is held and sent from onServiceConnected.
                if (jWebSClientService != null) {
                    jWebSClientService.sendMsg(webBean);
                } else {
                    pendingMsg = webBean;
                }
                Log.d(TAG, "onActivityResult: " + content);
                // ScanActivity opens right after the message is sent or queued, whether or not it
                // has reached the server yet.
                Intent intent=new Intent(this,ScanActivity.class);
                intent.putExtra("content",content);
                startActivity(intent);
            }
        }
    }

}
