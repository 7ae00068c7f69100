/*
 * Shows a text field for a description and sends the edited text back to the caller. The field
 * starts with the "desc" extra from the starting intent; getStringExtra returns null when that
 * extra is absent, and a TextView shows null as empty text. Save puts the text, as typed and
 * without trimming, under "desc" with result code 400 and closes. The back icon closes without
 * setting a result.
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

public class JobcontentActivity extends AppCompatActivity {

    private ImageView iv_flush;
    private TextView tv_save;
    private TextView tv_advantage;
    private EditText et_describe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jobcontent);
        initView();
    }

    private void initView() {
        iv_flush = findViewById(R.id.iv_flush);
        tv_save = findViewById(R.id.tv_save);
        tv_advantage = findViewById(R.id.tv_advantage);
        et_describe = findViewById(R.id.et_describe);
        iv_flush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Intent intent = getIntent();
        String desc = intent.getStringExtra("desc");

        et_describe.setText(desc);

        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String trim = et_describe.getText().toString();

                Intent intent1 = new Intent();

                intent1.putExtra("desc",trim);

                setResult(400,intent1);

                finish();
            }
        });
    }
}
