package com.example.Shuaicai.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;

// SHELL: compile-only placeholder, replaced by the screen itself
public class RenLianActivity extends AppCompatActivity {
    ImageView ivFlush;
    TextView tvTitle;
    TextView tvShuoming;
    ImageView ivImg;
    TextView tvName;
    EditText etName;
    TextView tvShen;
    TextView tvNum;
    EditText etShen;
    TextView tvTishi;
    Button btNext;
    View vXian;
    View vXiana;
}
