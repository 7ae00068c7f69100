package com.example.Shuaicai.ui.meActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

// SHELL: compile-only placeholder, replaced by the screen itself
public class AboutActivity extends AppCompatActivity {
    ImageView ivFlush;
    ImageView ivLogoa;
    ImageView ivLogob;
    TextView tvEdition;
    ConstraintLayout clZhu;
    LinearLayout llWelcome;
    LinearLayout llAgreement;
    LinearLayout llPolicy;
}
