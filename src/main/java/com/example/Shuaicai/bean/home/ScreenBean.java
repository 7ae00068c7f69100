/*
 * A serializable holder for a single title string that callers may read and set.
 */
package com.example.Shuaicai.bean.home;

import java.io.Serializable;

public class ScreenBean implements Serializable {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
