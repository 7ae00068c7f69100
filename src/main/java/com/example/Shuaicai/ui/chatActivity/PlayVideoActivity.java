package com.example.Shuaicai.ui.chatActivity;

import android.view.View;
import androidx.appcompat.app.AppCompatActivity;

// SHELL: compile-only placeholder, replaced by the screen itself
public class PlayVideoActivity extends AppCompatActivity {
}
