/*
 * Edits a description text and returns it. The editor is filled from the incoming "desc" extra.
 * Save sends the edited text back under "desc" with result code 400 and finishes; the back icon
 * finishes without setting a result.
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

public class ZhiweiActivity extends AppCompatActivity {

    @BindView(R.id.iv_flush)
    ImageView ivFlush;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_advantage)
    TextView tvAdvantage;
    @BindView(R.id.et_describe)
    EditText etDescribe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhiwei);
        // Binding must come after setContentView, because the views are looked up in the layout
        // that call inflates.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        String desc = intent.getStringExtra("desc");
        // If the extra is missing, desc is null and the field shows empty.
        etDescribe.setText(desc);
        ivFlush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String desc1 = etDescribe.getText().toString();
                Intent intent1 = new Intent();
                intent1.putExtra("desc",desc1);
                // The caller tells this reply apart by result code 400 and reads the text from the
                // "desc" extra.
                setResult(400,intent1);
                finish();
            }
        });
    }
}
