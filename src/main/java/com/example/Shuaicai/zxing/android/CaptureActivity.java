package com.example.Shuaicai.zxing.android;

import androidx.appcompat.app.AppCompatActivity;

// SHELL: compile-only placeholder, replaced by the screen itself
public class CaptureActivity extends AppCompatActivity {
}
