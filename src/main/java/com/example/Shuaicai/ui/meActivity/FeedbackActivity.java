package com.example.Shuaicai.ui.meActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.app.AppCompatActivity;

// SHELL: compile-only placeholder, replaced by the screen itself
public class FeedbackActivity extends AppCompatActivity {
    ImageView ivFlush;
    TextView tvContact;
    TextView tvDesc;
    TextView tvFeedback;
}
