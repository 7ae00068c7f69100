/*
 * Shows the activity_welcome layout and does nothing else, with no fields, listeners or lifecycle
 * logic beyond onCreate.
 */
package com.example.Shuaicai.ui.meActivity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.Shuaicai.R;

public class WelcomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
    }


}
