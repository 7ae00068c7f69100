/*
 * Lets the user write a post, attach images and publish it. Each picked file is decoded,
 * re-encoded as JPEG, Base64 encoded and uploaded in its own request, and each upload response
 * appends one server path to imgPath, which ImageAdapter displays. Picking first checks the
 * read-storage permission; if it is missing, picking resumes from onRequestPermissionsResult once
 * the user grants it. Publishing reads imgPath at click time, so only uploads that have already
 * returned are included.
 */
package com.example.Shuaicai.ui.communityActivity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseActivity;
import com.example.Shuaicai.bean.HeadBean;
import com.example.Shuaicai.bean.community.ReleasenewsBean;
import com.example.Shuaicai.bean.home.CompanydetailsBean;
import com.example.Shuaicai.insertfaces.Icommunity;
import com.example.Shuaicai.mvp.presenter.community.ReleasenewsPresenter;
import com.example.Shuaicai.net.Constants;
import com.example.Shuaicai.ui.adapter.communityAdapter.ImageAdapter;
import com.example.Shuaicai.util.SpUtils;
import com.example.Shuaicai.util.ToastUtils;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelector;

/**
 * 发布帖子：文字和最多九张图片。每张图片先上传，得到的路径以逗号连接后随帖子提交；
 * 栏目用社区页留下的 Constants.tabid（话题 "1" / 问答 "2"）和 Constants.tabtwoid（话题栏目）。
 * 发布成功后以结果码 300 返回社区页。
 */
public class ReleasenewsActivity extends BaseActivity<Icommunity.releasenewsPresenter> implements Icommunity.releasenewsView {

    @BindView(R.id.iv_flush)
    ImageView ivFlush;
    @BindView(R.id.bt_release)
    Button btRelease;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;

    /**
     * Request code for the image selector, matched in onActivityResult.
     */
    private static final int REQUEST_IMAGE = 2;
    /**
     * Request code for the storage permission dialog, matched in onRequestPermissionsResult.
     */
    private static final int REQUEST_STORAGE_READ_ACCESS_PERMISSION = 101;
    /**
     * Cap on images. Both the add-cell check and the selector count are derived from it.
     */
    private static final int MAX_IMAGES = 9;
    private String token;
    private ImageAdapter imageAdapter;
    //已上传图片的路径
    private ArrayList<String> imgPath = new ArrayList<>();

    @Override
    protected int getlayout() {
        return R.layout.activity_releasenews;
    }

    @Override
    protected Icommunity.releasenewsPresenter initPresenter() {
        return new ReleasenewsPresenter();
    }

    @Override
    protected void initView() {
        rvImg.setLayoutManager(new GridLayoutManager(this, 3));
        imageAdapter = new ImageAdapter(imgPath, this);
        rvImg.setAdapter(imageAdapter);
        //最后一格是添加图片
        imageAdapter.setOnClickListener(new ImageAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // With nine paths already stored, a tap does nothing.
                if (imgPath.size() < MAX_IMAGES) {
                    pickImage();
                }
            }
        });
        ivFlush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btRelease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = etContent.getText().toString();
                // For example, paths p1 and p2 give "p1,p2", and no images gives an empty string.
                // A comma is placed before every entry except the first.
                StringBuilder images = new StringBuilder();
                for (String path : imgPath) {
                    if (images.length() > 0) {
                        images.append(",");
                    }
                    images.append(path);
                }
                // Constants.tabid and Constants.tabtwoid are static values set elsewhere and read
                // at the moment of the click.
                mpresenter.getgetreleasenewsData(token, Constants.tabid, Constants.tabtwoid, images.toString(), content);
            }
        });
    }

    @Override
    protected void initData() {
        // Token for the upload and publish requests.
        token = SpUtils.getInstance().getString("token");
    }

    //有读取权限才打开图片选择，否则先申请
    private void pickImage() {
        // Without the permission, the dialog is requested and the method returns. A grant calls
        // pickImage again.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    REQUEST_STORAGE_READ_ACCESS_PERMISSION);
            return;
        }
        MultiImageSelector selector = MultiImageSelector.create(this);
        // For example, with 3 paths stored the selector allows 6 more.
        selector.count(MAX_IMAGES - imgPath.size());//还能选的张数
        selector.showCamera(false);
        selector.multi();
        // An empty origin list means no images start out preselected.
        selector.origin(new ArrayList<String>());
        selector.start(this, REQUEST_IMAGE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_STORAGE_READ_ACCESS_PERMISSION) {
            // A denial does nothing; the user has to tap the add cell again to be asked again.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickImage();
            }
        } else {
            // Other request codes go to the base class.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK) {
            //每张图片单独上传，路径在 getHeadReturn 里逐个收到
            ArrayList<String> path = data.getStringArrayListExtra(MultiImageSelector.EXTRA_RESULT);
            for (String file : path) {
                // Takes the text after the last dot, for example "jpg" for photo.jpg. A name
                // without a dot gives the whole name, because lastIndexOf returns -1.
                String prefix = file.substring(file.lastIndexOf(".") + 1);//后缀名
                // Decodes at full size, then re-encodes as JPEG at quality 40 whatever the source
                // format; prefix still reports the file's own extension.
                Bitmap bitmap = BitmapFactory.decodeFile(file);
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 40, bos);
                // Base64.DEFAULT wraps the encoded text with line breaks.
                mpresenter.getHeadData(Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT), "img", prefix);
            }
        }
    }

    @Override
    public void getHeadReturn(HeadBean headBean) {
        // Each response appends one path and refreshes the whole grid.
        imgPath.add(headBean.getData().getPath());
        imageAdapter.notifyDataSetChanged();
    }

    @Override
    public void getreleasenewsReturn(ReleasenewsBean releasenewsBean) {
        ToastUtils.show("发布成功");
        // setResult comes before finish so the caller receives code 300.
        setResult(300);
        finish();
    }

    @Override
    public void getCompanydetailsReturn(CompanydetailsBean companydetailsBean) {

    }

    @Override
    public void errcode(int code) {

    }
}
