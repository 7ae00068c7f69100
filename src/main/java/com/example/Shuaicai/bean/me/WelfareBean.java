/*
 * Immutable pair of a title and an id, both set once in the constructor. It is Serializable so a
 * chosen item can be carried back from the welfare page as one object.
 */
package com.example.Shuaicai.bean.me;

import java.io.Serializable;

/**
 * 选中的福利（标题和id），由福利页带回
 */
public class WelfareBean implements Serializable {

    private String title;
    private String id;

    public WelfareBean(String title, String id) {
        this.title = title;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }
}
