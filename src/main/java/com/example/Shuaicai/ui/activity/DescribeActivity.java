/*
 * Lets the user edit one block of text passed in by the caller and hands the edited text back. The
 * back icon finishes without calling setResult, so the caller gets RESULT_CANCELED and no data;
 * only the save button returns a result.
 */
package com.example.Shuaicai.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.Shuaicai.R;

/**
 * 项目描述：编辑 "desc" 传入的文字，保存时以结果码 400 把 "desc" 交回（EducationActivity 请求码 300）。
 */
public class DescribeActivity extends AppCompatActivity {

    private ImageView iv_flush;
    private TextView tv_save;
    private EditText et_describe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_describe);
        initView();
    }

    private void initView() {
        iv_flush = findViewById(R.id.iv_flush);
        tv_save = findViewById(R.id.tv_save);
        et_describe = findViewById(R.id.et_describe);
        iv_flush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Intent intent = getIntent();
        String desc = intent.getStringExtra("desc");
        // A missing extra gives null, which EditText shows as an empty field.
        et_describe.setText(desc);

        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time, so the result carries the text as edited, possibly empty.
                String desc1 = et_describe.getText().toString();
                Intent intent1 = new Intent();
                intent1.putExtra("desc", desc1);
                setResult(400, intent1);
                finish();
            }
        });
    }
}
