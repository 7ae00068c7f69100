/*
 * Pairs each request on CMePresenter with a callback on CMeView; for example, getSignoutData
 * answers through getSignoutReturn. The requests return void, so a view has to be attached through
 * attachView before any call, or the reply has no target. Every request except the three head
 * uploads takes the token as its first argument.
 */
package com.example.Shuaicai.insertfaces;

import com.example.Shuaicai.bean.GatherBean;
import com.example.Shuaicai.bean.HeadBean;
import com.example.Shuaicai.bean.me.AddComAuthBean;
import com.example.Shuaicai.bean.me.AddWelfareBean;
import com.example.Shuaicai.bean.me.C_welfaerBean;
import com.example.Shuaicai.bean.me.CompanyPagesBean;
import com.example.Shuaicai.bean.me.DelVacancyBean;
import com.example.Shuaicai.bean.me.GetCompanyAuthBean;
import com.example.Shuaicai.bean.me.ModifyMessageBean;
import com.example.Shuaicai.bean.me.SignoutBean;
import com.example.Shuaicai.bean.me.UserVacancyBean;
import com.example.Shuaicai.bean.me.VacancyOnlieBean;

/**
 * Contract for the company-side "me" screens. The three head uploads report through their own
 * callbacks, so one screen can upload logo, pictures and video at once.
 */
public interface IC_me {

    interface CMePresenter extends IBasePresenter<CMeView>{
        public abstract void getC_welfaerdata(String token);//福利列表
        public abstract void getaddwelfaerdata(String token, String welfare, String id, String log_status);//添加福利
        /**
         * The three head uploads take the same file, type and suffix arguments. They differ only
         * in which callback receives the HeadBean: getHeadReturn, getHeadReturn2 or
         * getHeadReturn3. Calling the wrong one sends the result to the wrong handler.
         */
        public abstract void getHeadData(String file, String type, String suffix);
        public abstract void getHeadData2(String file, String type, String suffix);
        public abstract void getHeadData3(String file, String type, String suffix);
        /**
         * getStateData and getState2Data share a signature and the GatherBean reply type. Their
         * separate callbacks are the only thing that tells the two answers apart.
         */
        public abstract void getStateData(String token, String status);
        public abstract void getState2Data(String token, String status);
        /**
         * Thirteen positional String fields of the company page; keep the order in step with the
         * implementation.
         */
        public abstract void getModifyMessagesData(String token, String id, String logo, String title, String establish_time, String scale, String financing, String location, String industry, String abstracts, String welfare, String image, String video);//修改公司信息
        public abstract void getGetCompanyAuthData(String token, String company_id);//公司认证的查询
        public abstract void getadd_comAuthData(String token, String company_id, String phone);//添加公司认证
        /**
         * Like getUserVacancyData below, this takes token and category, but the two reply through
         * different callbacks with different beans.
         */
        public abstract void getCompanyPagesData(String token, String category);
        public abstract void getUserVacancyData(String token, String category);//招聘信息
        /**
         * Both of these take the job id as a String, so the int id from UserVacancyBean.DataBean
         * has to be converted first.
         */
        public abstract void getVacancyOnlieData(String token, String id);//上下架职位
        public abstract void getDelVacancyData(String token, String id);//删除职位
        public abstract void getSignoutData(String token);//退出登录
    }
    interface CMeView extends IBaseView{
        public abstract void getC_welfaerReturn(C_welfaerBean c_welfaerBean);
        public abstract void getaddwelfaerReturn(AddWelfareBean addWelfareBean);
        public abstract void getHeadReturn(HeadBean headBean);
        public abstract void getHeadReturn2(HeadBean headBean);
        public abstract void getHeadReturn3(HeadBean headBean);
        public abstract void getStateReturn(GatherBean gatherBean);
        public abstract void getState2Return(GatherBean gatherBean);
        public abstract void getModifyMessagesReturn(ModifyMessageBean modifyMessageBean);
        public abstract void getGetCompanyAuthReturn(GetCompanyAuthBean getCompanyAuthBean);
        public abstract void getadd_comAuthReturn(AddComAuthBean addComAuthBean);
        public abstract void getCompanyPagesReturn(CompanyPagesBean companyPagesBean);
        public abstract void getUserVacancyReturn(UserVacancyBean userVacancyBean);
        public abstract void getVacancyOnlieReturn(VacancyOnlieBean vacancyOnlieBean);
        public abstract void getDelVacancyReturn(DelVacancyBean delVacancyBean);
        public abstract void getSignoutReturn(SignoutBean signoutBean);
    }
}
