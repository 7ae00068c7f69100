/*
 * Edits a text passed in as the "desc" extra. Save returns the edited text under the same key with
 * result code 600 and closes the screen, while the back arrow closes it without setting a result.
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

public class AchievementActivity extends AppCompatActivity {

    private ImageView iv_flush;
    private TextView tv_save;
    private EditText et_achievement;
    private TextView tv_advantage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_achievement);
        initView();
    }

    private void initView() {
        iv_flush = findViewById(R.id.iv_flush);
        tv_save = findViewById(R.id.tv_save);
        tv_advantage = findViewById(R.id.tv_advantage);
        et_achievement = findViewById(R.id.et_achievement);

        Intent intent = getIntent();
        // A missing extra gives null here, which leaves the field empty.
        String desc = intent.getStringExtra("desc");
        et_achievement.setText(desc);

        iv_flush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No result is set on this path, so the caller gets the default cancelled result.
                finish();
            }
        });

        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String desc = et_achievement.getText().toString();
                Intent intent = new Intent();
                intent.putExtra("desc", desc);
                // The caller must check for code 600 to read the returned "desc".
                setResult(600, intent);
                finish();
            }
        });
    }
}
