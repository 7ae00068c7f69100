/*
 * Plays the video at the address in Constants.video with standard media controls; the back image
 * closes the page.
 */
package com.example.Shuaicai.ui.chatActivity;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseActivity;
import com.example.Shuaicai.insertfaces.IBasePresenter;
import com.example.Shuaicai.net.Constants;

/*
 * 播放视频界面：播放 Constants.video 里的地址
 */
public class PlayVideoActivity extends BaseActivity {

    private ImageView ivFlush;
    private VideoView vvVideo;

    @Override
    protected int getlayout() {
        return R.layout.activity_play_video;
    }

    @Override
    protected IBasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        ivFlush = (ImageView) findViewById(R.id.iv_flush);
        vvVideo = (VideoView) findViewById(R.id.vv_video);
        ivFlush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // The MediaController adds play, pause and seek controls tied to this VideoView.
        vvVideo.setMediaController(new MediaController(this));
        vvVideo.setVideoURI(Uri.parse(Constants.video));
        vvVideo.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping playback releases the video's media player when the page is destroyed.
        vvVideo.stopPlayback();
    }
}
