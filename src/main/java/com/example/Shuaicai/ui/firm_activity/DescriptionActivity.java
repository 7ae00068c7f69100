/*
 * Edits one block of text passed in under the "desc" extra and hands it back to the caller. The
 * back icon closes without a result. Save closes with result code 400 and puts the edited text
 * back under the same "desc" key.
 */
package com.example.Shuaicai.ui.firm_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.Shuaicai.R;

public class DescriptionActivity extends AppCompatActivity {

    @BindView(R.id.iv_flush)
    ImageView ivFlush;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_advantage)
    TextView tvAdvantage;
    @BindView(R.id.et_performance)
    EditText etPerformance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up each id in the
        // content view.
        setContentView(R.layout.activity_description);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // A missing extra gives null, which setText shows as an empty box.
        String messageDesc = intent.getStringExtra("desc");
        etPerformance.setText(messageDesc);
        ivFlush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String desc = etPerformance.getText().toString();
                Intent intent = new Intent();
                intent.putExtra("desc",desc);
                // The caller sees code 400 with the extra; leaving through ivFlush keeps the
                // default cancelled result.
                setResult(400,intent);
                finish();
            }
        });
    }
}
