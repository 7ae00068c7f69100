/*
 * Shows an editable text passed in under the "desc" extra and hands the edited text back to the
 * caller. The back icon finishes without setting a result, while save returns the text with result
 * code 300 under the same "desc" key.
 */
package com.example.Shuaicai.ui.activity;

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

public class PerformanceActivity extends AppCompatActivity {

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
        setContentView(R.layout.activity_performance);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        String s = intent.getStringExtra("desc");
        // A missing extra yields null, which leaves the field empty.
        etPerformance.setText(s);
        ivFlush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ewrwerwe=etPerformance.getText().toString();
                Intent intent=new Intent();
                intent.putExtra("desc",ewrwerwe);
                // Callers must check for code 300, not RESULT_OK, to pick up the edited text.
                setResult(300,intent);
                finish();
            }
        });
    }
}
