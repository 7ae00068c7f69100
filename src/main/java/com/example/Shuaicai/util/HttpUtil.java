/*
 * Hands out the app's two Retrofit API interfaces from one lazily created instance. Each getter
 * reads its system property on every call and builds a new client only on first use or when the
 * resolved URL changes, so setting the property redirects later calls. Both getters are
 * synchronized, so a cached API and its URL always change together.
 */
package com.example.Shuaicai.util;

import com.example.Shuaicai.net.Constants;
import com.example.Shuaicai.net.OwnApi;
import com.example.Shuaicai.net.RenlianApi;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit clients. The system properties "shuaicai.api.url" and "shuaicai.renlian.url"
 * point them at another server; without them they use the addresses in Constants.
 */
public class HttpUtil {

    private static HttpUtil instance;
    private OwnApi ownApi;
    private RenlianApi renlianApi;
    private String ownUrl;
    private String renlianUrl;

    public static synchronized HttpUtil getInstance() {
        if (instance == null) {
            instance = new HttpUtil();
        }
        return instance;
    }

    private Retrofit retrofit(String baseUrl) {
        // Each API gets its own OkHttpClient with 20-second connect and read timeouts.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();
        // Gson maps the JSON replies and the RxJava2 adapter lets interface methods return
        // Flowables; Retrofit requires the base URL to end in "/".
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public synchronized OwnApi getOwnApi() {
        String url = System.getProperty("shuaicai.api.url", Constants.BASE_OWNUrl);
        if (ownApi == null || !url.equals(ownUrl)) {
            ownUrl = url;
            ownApi = retrofit(url).create(OwnApi.class);
        }
        return ownApi;
    }

    public synchronized RenlianApi getRenlianApi() {
        String url = System.getProperty("shuaicai.renlian.url", Constants.BASE_RENLIANUrl);
        if (renlianApi == null || !url.equals(renlianUrl)) {
            renlianUrl = url;
            renlianApi = retrofit(url).create(RenlianApi.class);
        }
        return renlianApi;
    }
}
