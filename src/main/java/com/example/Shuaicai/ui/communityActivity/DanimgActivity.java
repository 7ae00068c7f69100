/*
 * Shows one image full screen and closes when it is tapped. onCreate reads the image from the
 * "img" extra and loads it with Picasso into a new zoomable PhotoView, which it adds to the
 * layout's LinearLayout.
 */
package com.example.Shuaicai.ui.communityActivity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.Shuaicai.R;
import com.squareup.picasso.Picasso;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class DanimgActivity extends AppCompatActivity {

    @BindView(R.id.ll)
    LinearLayout ll;
    private static final String TAG = "DanimgActivity";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_danimg);
        ButterKnife.bind(this);
        String img = getIntent().getStringExtra("img");
        Log.d(TAG, "onCreate: "+img);
        PhotoView photoView =new PhotoView(this);
        // The cuowu placeholder shows until the load finishes.
        Picasso.with(this).load(img).placeholder(R.mipmap.cuowu).into(photoView);
        ll.addView(photoView);
        // A tap anywhere on the photo finishes the activity.
        photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float v, float v1) {
                finish();
            }
        });
    }
}
