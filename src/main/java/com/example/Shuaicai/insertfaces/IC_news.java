/*
 * Pairs each Create_workmanPresenter request with one Create_workmanView callback. All of them are
 * on a single view: uploads, chat creation and history, job and applicant details, the contact
 * list, interview messages, the profile, company pages and phrases. A view must be attached before
 * any request so that each callback has a target. getHeadData is the only request that takes no
 * token.
 */
package com.example.Shuaicai.insertfaces;

import com.example.Shuaicai.bean.C_home.PersonaldetailsBean;
import com.example.Shuaicai.bean.HeadBean;
import com.example.Shuaicai.bean.home.JobdetailsBean;
import com.example.Shuaicai.bean.me.CompanyPagesBean;
import com.example.Shuaicai.bean.me.MeBean;
import com.example.Shuaicai.bean.newsBean.AddcyuBean;
import com.example.Shuaicai.bean.newsBean.ChatMessage;
import com.example.Shuaicai.bean.newsBean.Create_workmanBean;
import com.example.Shuaicai.bean.newsBean.CyuBean;
import com.example.Shuaicai.bean.newsBean.InterviewListBean;
import com.example.Shuaicai.bean.newsBean.NewsChatmessageBean;
import com.example.Shuaicai.bean.newsBean.NewsListBean;
import com.example.Shuaicai.bean.newsBean.UserInterviewBean;

/**
 * Contract for the chat screens. Create_workmanReturn and user_dataReturn do not follow the
 * getXxxReturn naming, yet they answer getCreate_workmanData and getuser_dataData.
 */
public interface IC_news {

    interface Create_workmanPresenter extends IBasePresenter<Create_workmanView>{
        public abstract void getHeadData(String file, String type, String suffix);//上传图片
        /**
         * anotherId and vacaId are Strings. The session comes back through Create_workmanReturn as
         * a Create_workmanBean whose data has the NewsChatmessageBean.DataBean shape.
         */
        public abstract void getCreate_workmanData(String token, String anotherId, String vacaId);//创建工作人员
        /**
         * Replies through user_dataReturn with a ChatMessage list. getnewchatmessageData instead
         * replies with the session itself in a NewsChatmessageBean.
         */
        public abstract void getuser_dataData(String token, String chatId);//聊天记录
        public abstract void getjobdetailsData(String token, String id);//职位详情
        public abstract void getnewslistData(String token);//聊天好友列表
        public abstract void getInterviewListData(String token);//系统消息
        public abstract void getUserInterviewData(String token, String interviewId);//面试邀请
        /**
         * Same signature as the request in IC_home, and it returns the same PersonaldetailsBean,
         * here through this view's callback.
         */
        public abstract void getPersonaldetailsData(String token, String id);//求职者详情
        public abstract void getmeData(String token);
        public abstract void getcyuData(String token);//常用语
        public abstract void getCompanyPagesData(String token, String type);
        public abstract void getnewchatmessageData(String token, String chatId);//聊天消息
        /**
         * The reply type AddcyuBean is shared by add, edit and delete, so getaddcyuReturn carries
         * no sign of which one it answers.
         */
        public abstract void getaddcyuData(String token, String type, String wordId, String content);//新增常用语
    }
    interface Create_workmanView extends IBaseView{
        public abstract void getHeadReturn(HeadBean headBean);
        public abstract void Create_workmanReturn(Create_workmanBean create_workmanBean);
        public abstract void user_dataReturn(ChatMessage chatMessage);
        public abstract void getjobdetailsReturn(JobdetailsBean jobdetailsBean);
        public abstract void getnewslistReturn(NewsListBean newsListBean);
        public abstract void getInterviewListReturn(InterviewListBean interviewListBean);
        public abstract void getUserInterviewReturn(UserInterviewBean userInterviewBean);
        public abstract void getPersonaldetailsReturn(PersonaldetailsBean personaldetailsBean);
        public abstract void getmeReturn(MeBean meBean);
        public abstract void getcyuReturn(CyuBean cyuBean);
        public abstract void getCompanyPagesReturn(CompanyPagesBean companyPagesBean);
        public abstract void getnewchatmessageReturn(NewsChatmessageBean newsChatmessageBean);
        public abstract void getaddcyuReturn(AddcyuBean addcyuBean);
    }
}
