package com.example.Shuaicai.app;

import android.app.Application;

/**
 * The application: keeps itself in {@link #app} for the classes that need a context outside a
 * screen (Constants' cache paths, SpUtils, ToastUtils).
 */
public class Myapp extends Application {

    /**
     * Null until onCreate runs, which happens before any activity is created.
     */
    public static Myapp app;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
    }
}
