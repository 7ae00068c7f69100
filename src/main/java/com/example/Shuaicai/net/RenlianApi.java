/*
 * Declares two face-service GET endpoints whose query maps become URL parameters. Each returns a
 * Retrofit Call, which sends nothing until it is executed or enqueued, and each Call can run only
 * once.
 */
package com.example.Shuaicai.net;

import com.example.Shuaicai.bean.Renlian.Access_tokenBean;
import com.example.Shuaicai.bean.Renlian.NONCEticketBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface RenlianApi {
    /**
     *
     * 获取用户凭证
     * */
    @GET("api/oauth2/access_token")
    Call<Access_tokenBean> Access_tokendata(@QueryMap Map<String, String> map);


    /***
     *获取人脸识别服务所需票据
     * @param map
     * @return
     */
    @GET("api/oauth2/api_ticket")
    Call<NONCEticketBean> NONCEticketdata(@QueryMap Map<String, String> map);
}
