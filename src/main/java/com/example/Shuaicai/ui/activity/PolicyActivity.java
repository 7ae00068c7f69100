/*
 * Displays a fixed privacy page in a WebView under a tinted status bar, with a back icon that
 * closes the screen. All setup happens once in initview, called right after the views are bound.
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

public class PolicyActivity extends AppCompatActivity {

    @BindView(R.id.wv_policy)
    WebView wvPolicy;
    @BindView(R.id.iv_flush)
    ImageView ivFlush;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);
        ButterKnife.bind(this);
        initview();

    }

    private void initview() {
        StatusBarCompat.setStatusBarColor(PolicyActivity.this, getResources().getColor(R.color.lvse));
        wvPolicy.loadUrl("http://api.jobsite.example/home/index/privacy");
        wvPolicy.setWebChromeClient(new WebChromeClient());
        // A WebViewClient keeps link navigation inside this view rather than handing it to an
        // external browser.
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
