/*
 * Plain screen that only sets the activity_inter_view layout in onCreate; it holds no state and
 * has no logic.
 */
package com.example.Shuaicai.ui.meActivity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.Shuaicai.R;

public class InterViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inter_view);
    }
}
