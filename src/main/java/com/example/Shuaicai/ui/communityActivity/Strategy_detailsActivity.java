package com.example.Shuaicai.ui.communityActivity;

import android.view.View;
import androidx.appcompat.app.AppCompatActivity;

// SHELL: compile-only placeholder, replaced by the screen itself
public class Strategy_detailsActivity extends AppCompatActivity {
}
