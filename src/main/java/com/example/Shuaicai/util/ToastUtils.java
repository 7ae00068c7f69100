/*
 * Shows a short toast with the application context from any thread. On the main thread it shows at
 * once; on any other thread it posts the same call to the main looper, since a toast needs a
 * Looper thread.
 */
package com.example.Shuaicai.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.example.Shuaicai.app.Myapp;

public class ToastUtils {

    public static void show(final String msg) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(Myapp.app, msg, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(Myapp.app, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
