/*
 * Lets the user pick one of two roles before registration. A click stores "1" or "2" under the
 * "login_ide" preference key and opens RegisterActivity. StartActivity reads the same key on a
 * later launch to choose the next screen.
 */
package com.example.Shuaicai.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.example.Shuaicai.R;
import com.example.Shuaicai.util.SpUtils;

//选择身份
public class SeleteActivity extends AppCompatActivity implements View.OnClickListener{

    private Button tv_beg,tv_attract;
    private String num;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selete);
         initView();
    }

    private void initView() {
        tv_beg=findViewById(R.id.tv_beg);
        tv_attract=findViewById(R.id.tv_attract);
        tv_beg.setOnClickListener(this);
        tv_attract.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the two role buttons are registered in initView, so these cases cover every click
        // this listener receives.
        switch (view.getId()){
            case R.id.tv_beg:
                //投递简历
                num="1";
                SpUtils.getInstance().setValue("login_ide",num);
                startActivity(new Intent(this,RegisterActivity.class));
                break;
            case R.id.tv_attract:
                //招聘人才
                num="2";
                SpUtils.getInstance().setValue("login_ide",num);
                startActivity(new Intent(this,RegisterActivity.class));
                break;
        }
    }

    /**
     * Any touch that no view consumes closes the screen, so tapping outside the buttons dismisses
     * it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        finish();
        return true;
    }
}
