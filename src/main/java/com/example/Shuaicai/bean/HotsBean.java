/*
 * Pairs a text with an int id, both set once in the constructor; Serializable for Intent or Bundle
 * extras.
 */
package com.example.Shuaicai.bean;

import java.io.Serializable;

public class HotsBean implements Serializable {

    private String text;
    private int id;

    public HotsBean(String text, int id) {
        this.text = text;
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public int getId() {
        return id;
    }
}
