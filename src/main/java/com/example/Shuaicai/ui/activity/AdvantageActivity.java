package com.example.Shuaicai.ui.activity;

import android.view.View;
import androidx.appcompat.app.AppCompatActivity;

// SHELL: compile-only placeholder, replaced by the screen itself
public class AdvantageActivity extends AppCompatActivity {
}
