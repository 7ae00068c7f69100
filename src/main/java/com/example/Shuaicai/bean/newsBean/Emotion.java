/*
 * Wraps one int resource id for an emoji cell; the value is fixed at construction.
 */
package com.example.Shuaicai.bean.newsBean;

/**
 * 表情面板里的一个表情（图片资源id）
 */
public class Emotion {

    private int emoji;

    public Emotion(int emoji) {
        this.emoji = emoji;
    }

    public int getEmoji() {
        return emoji;
    }
}
