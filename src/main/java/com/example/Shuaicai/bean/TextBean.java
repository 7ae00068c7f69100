/*
 * Immutable pair of text and a string id, set once by the constructor; Serializable, so it can be
 * written as one object.
 */
package com.example.Shuaicai.bean;

import java.io.Serializable;

public class TextBean implements Serializable {

    private String text;
    private String id;

    public TextBean(String text, String id) {
        this.text = text;
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public String getId() {
        return id;
    }
}
