/*
 * Declares two presenter and view pairs for the community screens. hotPresenter has nine requests
 * for the hot community, strategy and exhibition lists, their detail pages, the exhibition order,
 * comments and likes, and hotView has nine callbacks to match. releasenewsPresenter has three
 * requests for posting, company details and image upload, and releasenewsView has three callbacks.
 * Every argument is a String, page and ids included, so callers turn numbers into text before
 * calling.
 */
package com.example.Shuaicai.insertfaces;

import com.example.Shuaicai.bean.AddorderBean;
import com.example.Shuaicai.bean.HeadBean;
import com.example.Shuaicai.bean.community.AddmessageBean;
import com.example.Shuaicai.bean.community.DetailsCommunityBean;
import com.example.Shuaicai.bean.community.ExhibitionBean;
import com.example.Shuaicai.bean.community.Exhibition_detailsBean;
import com.example.Shuaicai.bean.community.HotBean;
import com.example.Shuaicai.bean.community.LikeBean;
import com.example.Shuaicai.bean.community.ReleasenewsBean;
import com.example.Shuaicai.bean.community.StrategydetailsBean;
import com.example.Shuaicai.bean.community.StrategysBean;
import com.example.Shuaicai.bean.home.CompanydetailsBean;

/**
 * Contracts for the community screens. AddorderBean lives in the bean package, the other
 * community beans in bean.community.
 */
public interface Icommunity {

    //热门社区 攻略 展会 ================================================
    interface hotPresenter extends IBasePresenter<hotView>{
        /**
         * The three list requests share the argument order token, type, column_id, page; by name,
         * getcommunityData matches getcommunityReturn, which takes a StrategysBean, so the
         * strategy list arrives under the community name.
         */
        public abstract void getHotData(String token, String type, String column_id, String page);//热门社区
        public abstract void getcommunityData(String token, String type, String column_id, String page);//热门攻略
        public abstract void getexhibitionData(String token, String type, String column_id, String page);//展会
        /**
         * The two detail requests put id before type and page, unlike the list requests where type
         * comes first; since every argument is a String, swapping them still compiles but sends
         * the wrong values.
         */
        public abstract void getdetailsCommunityData(String token, String id, String type, String page);//帖子详情
        public abstract void getstrategydetailsData(String token, String id, String type, String page);//攻略详情
        public abstract void getexhibition_detailsData(String token, String id);//展会详情
        /**
         * The order and the like both take token, then an id, then status and type in that order;
         * for the order the id is meeting_id, for the like it is like_id.
         */
        public abstract void getaddorderdData(String token, String meeting_id, String status, String type);//展会订单提交
        public abstract void getaddmessageData(String token, String title, String id, String type);//评论
        public abstract void getlikeData(String token, String like_id, String status, String type);//点赞
    }
    /**
     * getaddmesggageReturn is spelled as the views implement it; the request is getaddmessageData.
     */
    interface hotView extends IBaseView{
        public abstract void gethotReturn(HotBean hotBean);
        public abstract void getcommunityReturn(StrategysBean strategysBean);
        public abstract void getexhibitionReturn(ExhibitionBean exhibitionBean);
        public abstract void getdetailsCommunityReturn(DetailsCommunityBean detailsCommunityBean);
        public abstract void getstrategydetailsReturn(StrategydetailsBean strategydetailsBean);
        public abstract void getexhibition_detailsReturn(Exhibition_detailsBean exhibition_detailsBean);
        public abstract void getaddorderdReturn(AddorderBean addorderBean);
        public abstract void getaddmesggageReturn(AddmessageBean addmessageBean);
        public abstract void getlikeReturn(LikeBean likeBean);
    }

    //发布帖子 公司详情 ================================================
    interface releasenewsPresenter extends IBasePresenter<releasenewsView>{
        /**
         * Posting takes type and column_id in the same order as the list requests, followed by
         * image and data as plain text.
         */
        public abstract void getgetreleasenewsData(String token, String type, String column_id, String image, String data);//发布帖子
        public abstract void getCompanydetailsData(String token, String id);//公司详情
        /**
         * Same signature as IVideo.VideoPresenter.getHeadData: file, type and suffix, with no
         * token.
         */
        public abstract void getHeadData(String file, String type, String suffix);//上传图片
    }
    interface releasenewsView extends IBaseView{
        public abstract void getreleasenewsReturn(ReleasenewsBean releasenewsBean);
        public abstract void getCompanydetailsReturn(CompanydetailsBean companydetailsBean);
        public abstract void getHeadReturn(HeadBean headBean);
    }
}
