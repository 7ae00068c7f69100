/*
 * Declares two presenter/view pairs, MePresenter with MeView and shouperesenter with shouview,
 * each presenter typed by IBasePresenter over its view. Each side of each pair has six methods.
 * Requests return void and take String arguments, and each result reaches the view through a
 * one-argument method taking its bean.
 */
package com.example.Shuaicai.insertfaces;

import com.example.Shuaicai.bean.GatherBean;
import com.example.Shuaicai.bean.HeadBean;
import com.example.Shuaicai.bean.me.CommunicateBean;
import com.example.Shuaicai.bean.me.CpmmunicateBean;
import com.example.Shuaicai.bean.me.GetUserStatus;
import com.example.Shuaicai.bean.me.MeBean;
import com.example.Shuaicai.bean.me.ModifyindividualBean;
import com.example.Shuaicai.bean.me.ShoujianliBean;
import com.example.Shuaicai.bean.me.SignoutBean;
import com.example.Shuaicai.bean.me.VotedBean;
import com.example.Shuaicai.bean.newsBean.InterviewListBean;
import com.example.Shuaicai.bean.newsBean.UserInterviewBean;

public interface Ime {

    interface MePresenter extends IBasePresenter<MeView>{
        public abstract void getmeData(String userId);
        public abstract void getSignoutData(String userId);
        /**
         * Fourteen String parameters, starting with userId. All share one type, so swapping
         * neighbours such as provinceId and cityId is not caught by the compiler.
         */
        public abstract void getModifyindividualData(String userId, String qqType, String age, String phone, String realName, String provinceId, String cityId, String exchangeName, String address, String email, String Situation, String postId, String female, String welfareId);//多个
        public abstract void getHeadData(String userId, String type, String equipment);
        /**
         * This method and getGatherData both take userId then token, whereas getHeadData ends with
         * equipment.
         */
        public abstract void getGetUserStatusData(String userId, String token);
        public abstract void getGatherData(String userId, String token);

    }
    interface MeView extends IBaseView {
        public abstract void getmeReturn(MeBean meBean);
        public abstract void getSignoutReturn(SignoutBean signoutBean);
        public abstract void getModifyindividualReturn(ModifyindividualBean modifyindividualBean);
        public abstract void getHeadReturn(HeadBean headBean);
        public abstract void getGetUserStatusReturn(GetUserStatus getUserStatus);
        public abstract void getGatherReturn(GatherBean gatherBean);
    }

    //我的消息的p==============================
    interface shouperesenter extends IBasePresenter<shouview>{
        public abstract void getInterviewListData(String userId);
        public abstract void getshoujianData(String userId, String equipment);
        /**
         * The request is spelled getvotedData, but its receiver is getVotedReturn with a capital
         * V.
         */
        public abstract void getvotedData(String userId, String equipment);
        public abstract void getUserInterviewData(String userId, String pageType);
        public abstract void getgcommunicateData(String userId, String equipment);
        public abstract void getcommunicateData(String userId, String pageType);
   }
   interface shouview extends IBaseView{

        public abstract void getInterviewListReturn(InterviewListBean interviewListBean);
        public abstract void getshoujianReturn(ShoujianliBean shoujianliBean);
        public abstract void getVotedReturn(VotedBean votedBean);
        public abstract void getUserInterviewReturn(UserInterviewBean userInterviewBean);
        /**
         * getgcommunicateReturn takes CommunicateBean while getcommunicateReturn takes
         * CpmmunicateBean. The two bean types differ by one letter, so check the imports when
         * editing either.
         */
        public abstract void getgcommunicateReturn(CommunicateBean communicateBean);
        public abstract void getcommunicateReturn(CpmmunicateBean cpmmunicateBean);
   }
}
