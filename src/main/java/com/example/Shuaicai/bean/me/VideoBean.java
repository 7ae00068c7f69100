/*
 * Mutable holder of one uploaded path string; unlike the reply beans, it has a setter.
 */
package com.example.Shuaicai.bean.me;

/**
 * 上传后的公司环境图片路径
 */
public class VideoBean {

    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
