/*
 * Shows a splash screen, then after two seconds picks the next screen from stored values and
 * closes itself. The wait and the routing run on a thread started in onCreate. A first run goes to
 * GuidanceActivity. Otherwise, a stored phone, token, role and status "1" with is_real "1" lead to
 * one of two main screens by role. If is_real is "0", or the stored state is incomplete, the app
 * opens SeleteActivity when no role is stored and RegisterActivity otherwise. The first-use flag
 * is then cleared.
 */
package com.example.Shuaicai.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.example.Shuaicai.MainActivity;
import com.example.Shuaicai.R;
import com.example.Shuaicai.util.SpUtils;
import com.githang.statusbar.StatusBarCompat;

public class StartActivity extends AppCompatActivity implements Runnable{

    //是否第一次使用
    private boolean is;
    private static final String TAG = "StartActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        StatusBarCompat.setStatusBarColor(this,getResources().getColor(R.color.lvse));
        new Thread(this).start();

    }

    @Override
    public void run() {
        try {
            // The wait runs off the main thread. If the thread is interrupted, routing and the
            // flag update are both skipped.
            Thread.sleep(2000);
            SharedPreferences isFirstUse = getSharedPreferences("isFirstUse", MODE_PRIVATE);
            is = isFirstUse.getBoolean("isFirstUse", true);
            String phone = SpUtils.getInstance().getString("phone");
            String login_ide = SpUtils.getInstance().getString("login_ide");
            String status = SpUtils.getInstance().getString("status");
            String is_real = SpUtils.getInstance().getString("is_real");
            Log.d(TAG, "onCreate: "+phone+"  "+login_ide+"---"+status+"--"+is_real);
            if (is){
                //跳轉到引导页
                Intent intent = new Intent(this, GuidanceActivity.class);
                startActivity(intent);
            }else {
                // Example: with phone and token stored, login_ide "2", status "1" and is_real "1"
                // open Company_MainActivity; the same values with is_real "0" open
                // RegisterActivity.
                if (SpUtils.getInstance().getString("phone")!=null&&SpUtils.getInstance().getString("token")!=null&&!login_ide.equals("")&&status.equals("1")&&is_real!=null){
                    if (is_real.equals("1")){
                    if (login_ide.equals("1")){
                        startActivity(new Intent(this,MainActivity.class));
                    }else {
                        startActivity(new Intent(this,Company_MainActivity.class));
                    }
                    }else if (is_real.equals("0")){
                        if (login_ide.equals("")){
                            startActivity(new Intent(this,SeleteActivity.class));
                        }else {
                            startActivity(new Intent(this,RegisterActivity.class));
                        }
                    }

                }else {
                    //跳转到登录注册界面
                    if (login_ide.equals("")){
                        startActivity(new Intent(this,SeleteActivity.class));
                    }else {
                        //跳转到登录/注册界面
                        startActivity(new Intent(this,RegisterActivity.class));
                    }

                }

            }
            // The first-use flag is written after finish, so every later launch that gets this far
            // skips the guide.
            finish();
            // 以后不再需要跳转到引导页
            SharedPreferences.Editor edi = isFirstUse.edit();
            edi.putBoolean("isFirstUse", false);
            edi.commit();
        } catch (InterruptedException e) {
        }
    }
}
