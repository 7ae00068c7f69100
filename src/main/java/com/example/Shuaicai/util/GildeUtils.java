/*
 * Thin wrappers over Glide. Each call loads url into imageView with a request bound to the given
 * context's lifecycle; the round variant adds a circle crop.
 */
package com.example.Shuaicai.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide 加载图片：loadImg 原样显示，loadRoundImg 裁成圆形（头像）。
 */
public class GildeUtils {

    public static void loadImg(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadRoundImg(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }
}
