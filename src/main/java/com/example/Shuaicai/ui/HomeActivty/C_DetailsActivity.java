package com.example.Shuaicai.ui.HomeActivty;

import android.view.View;
import androidx.appcompat.app.AppCompatActivity;

// SHELL: compile-only placeholder, replaced by the screen itself
public class C_DetailsActivity extends AppCompatActivity {
}
