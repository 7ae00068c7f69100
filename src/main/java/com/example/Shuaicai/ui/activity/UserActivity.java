/*
 * Shows a policy page from the app's server in a WebView, with a back icon that closes the screen.
 */
package com.example.Shuaicai.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.Shuaicai.R;
import com.githang.statusbar.StatusBarCompat;

public class UserActivity extends AppCompatActivity {

    @BindView(R.id.wv_policy)
    WebView wvPolicy;
    @BindView(R.id.iv_flush)
    ImageView ivFlush;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user);
        // ButterKnife.bind must run after setContentView so both fields are found in the inflated
        // layout, and before initview uses them.
        ButterKnife.bind(this);
        initview();
    }

    private void initview() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.lvse));
        wvPolicy.loadUrl("http://api.jobportal.example/home/index/agree");
        wvPolicy.setWebChromeClient(new WebChromeClient());
        // With a default WebViewClient set, pages the user navigates to load inside this WebView
        // instead of an outside browser. JavaScript is enabled for the page.
        wvPolicy.setWebViewClient(new WebViewClient());
        wvPolicy.getSettings().setJavaScriptEnabled(true);
        ivFlush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
