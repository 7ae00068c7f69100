/*
 * Lets the user edit one piece of text and hand it back to the calling screen. The text arrives in
 * the "desc" extra and fills the edit field. On save, the edited text goes back under the same key
 * with result code 300, which the caller must match. The back icon closes the screen without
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.Shuaicai.R;

//个人中校园生活设置
public class SchoollifeActivity extends AppCompatActivity {

    @BindView(R.id.iv_flush)
    ImageView ivFlush;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_advantage)
    TextView tvAdvantage;
    @BindView(R.id.et_schoollife)
    EditText etSchoollife;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schoollife);
        // Binding must follow setContentView, because the views are looked up in that layout and
        // the listeners below use them.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        String desc = intent.getStringExtra("desc");
        etSchoollife.setText(desc);
        ivFlush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String p = etSchoollife.getText().toString();
                Intent intent = new Intent();
                intent.putExtra("desc",p);
                setResult(300,intent);
                finish();
            }
        });



    }
}
