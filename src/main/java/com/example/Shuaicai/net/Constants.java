/*
 * Holds the server base addresses, the on-device cache paths and a set of mutable static fields
 * that screens use to hand selections and user details to one another. The string fields start
 * empty, zhiyeid and pos start at 0, and data starts null. Readers see those defaults until some
 * screen assigns them.
 */
package com.example.Shuaicai.net;

import com.example.Shuaicai.app.Myapp;
import com.example.Shuaicai.bean.home.JoblistBean;
import com.example.Shuaicai.bean.newsBean.ChatMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Constants {
    //搜菜，服务器地址
    public final static String Base_ScUrl="https://api.jobsite.example/";
    //所有使用到的服务器的地址

    //搜菜-人脸
    public final static String BASE_RENLIANUrl="https://idasc.webank.com/";
    //搜菜-base
    public final static String BASE_OWNUrl = "https://api.jobsite.example/";
    //缓存目录
    public static final String PATH_DATA = Myapp.app.getCacheDir().getAbsolutePath() + File.separator + "data";

    /**
     * Built at class initialization from PATH_DATA, which reads Myapp.app's cache directory, so
     * Constants fails to initialize if touched before Myapp.app is set. For a cache dir /x/cache
     * this gives /x/cache/data/client.
     */
    public static final String PATH_CACHE = PATH_DATA + "/client";

    public static  String user_id="";
    public static  String video="";
    public static  String location="";
    public static  String site ="";
    public static String regionid="";
    public static String regiontitle="";
    public static String commid="";
    public static String commtwoid="";
    public static String tabid="";
    public static String tabtwoid="";
    //职业
    public static int zhiyeid=0;
    public static String zhiyetitle="";

    //地址
    public static String dizhiid="";
    public static String dizhititle="";

    //岗位筛选id
    public static String vaca_ids ="";
    //学历
    public static String xueid ="";
    //经验
    public static String jingid ="";
    //薪资
    public static String xinmin="";
    public static String xinmax="";

    //图片
    public static String headpath ="";

    //个人显示
    public static String naem ="";
    public static String mony ="";
    public static String zhiye ="";
    //上传聊天图片
    public static List<ChatMessage.DataBean> imgdata =new ArrayList<>();
    /**
     * Every screen shares the same list instance, so contents added by one upload stay until
     * something clears them.
     */
    public static List<String > imgs =new ArrayList<>();

    //意向简历
    public static JoblistBean.DataBean.ExpectBean data;
    public static int pos;
}
