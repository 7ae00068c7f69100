package com.example.Shuaicai.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.Shuaicai.app.Myapp;

/**
 * Saved login state and other small values, in one SharedPreferences file. A key that was never
 * saved reads as "".
 */
public class SpUtils {

    private static SpUtils instance;
    private final SharedPreferences sp;

    private SpUtils() {
        sp = Myapp.app.getSharedPreferences("shuaicai", Context.MODE_PRIVATE);
    }

    public static synchronized SpUtils getInstance() {
        // A new instance is made whenever the application returns a different preferences object
        // from the one held.
        if (instance == null || instance.sp != Myapp.app.getSharedPreferences("shuaicai", Context.MODE_PRIVATE)) {
            instance = new SpUtils();
        }
        return instance;
    }

    public String getString(String key) {
        return sp.getString(key, "");
    }

    public void setValue(String key, String value) {
        // commit writes to disk synchronously on the calling thread.
        sp.edit().putString(key, value).commit();
    }
}
