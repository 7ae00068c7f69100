package com.example.Shuaicai.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;

// SHELL: compile-only placeholder, replaced by the screen itself
public class GatherActivity extends AppCompatActivity {
    TextView tvChunain;
    TextView tvChuyue;
    TextView tvChuri;
    LinearLayout llChu;
    TextView tvGongnain;
    TextView tvGongyue;
    TextView tvGongri;
    LinearLayout llGou;
    TextView tvBianma;
}
