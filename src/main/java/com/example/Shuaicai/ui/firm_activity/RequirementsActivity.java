/*
 * Edits one piece of text and returns it. The text passed in the "desc" extra is shown in
 * etPerformance. tvSave sends the edited text back under "desc" with result code 500, and ivFlush
 * closes without setting a result.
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

public class RequirementsActivity extends AppCompatActivity {


    @BindView(R.id.iv_flush)
    ImageView ivFlush;

    @BindView(R.id.tv_advantage)
    TextView tvAdvantage;

    @BindView(R.id.et_performance)
    EditText etPerformance;

    @BindView(R.id.tv_save)
    TextView tvSave;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_requirements);
        ButterKnife.bind(this);

        // A missing extra gives null, which the EditText shows as empty text.
        String desc = getIntent().getStringExtra("desc");
        etPerformance.setText(desc);

        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String s1 = etPerformance.getText().toString();

                Intent intent = new Intent();
                 intent.putExtra("desc",s1);
                // The caller must check for 500, not RESULT_OK, to pick up the text.
                setResult(500, intent);
                finish();
            }
        });

        ivFlush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
