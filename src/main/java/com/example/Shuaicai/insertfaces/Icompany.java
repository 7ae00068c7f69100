/*
 * Declares the company-side contracts as six nested presenter/view pairs. Each presenter extends
 * IBasePresenter typed by its matching view, and each view extends IBaseView. Every request method
 * returns void and takes positional Strings, so no result comes back from the call itself; the
 * paired view declares a one-argument receiving method for each bean type. The outer interface
 * only groups the pairs, which are implicitly public and static, so outside code names them as
 * Icompany.releaseView and so on.
 */
package com.example.Shuaicai.insertfaces;

import com.example.Shuaicai.bean.C_home.C_RecommendBean;
import com.example.Shuaicai.bean.C_home.C_hertBean;
import com.example.Shuaicai.bean.CompanyData;
import com.example.Shuaicai.bean.ExpectBean;
import com.example.Shuaicai.bean.ExperienceBean;
import com.example.Shuaicai.bean.GatherBean;
import com.example.Shuaicai.bean.HeadBean;
import com.example.Shuaicai.bean.HertListBean;
import com.example.Shuaicai.bean.InformationBean;
import com.example.Shuaicai.bean.ReleaseBean;
import com.example.Shuaicai.bean.StateBean;
import com.example.Shuaicai.bean.home.DeleteSouBean;
import com.example.Shuaicai.bean.home.DeletejobListBean;
import com.example.Shuaicai.bean.home.JobdetailsBean;
import com.example.Shuaicai.bean.home.JoblistBean;
import com.example.Shuaicai.bean.home.OneNavigation;
import com.example.Shuaicai.bean.home.RecommendBean;
import com.example.Shuaicai.bean.home.ScreeningBean;
import com.example.Shuaicai.bean.home.SearchListBean;
import com.example.Shuaicai.bean.home.SearchkeywordsBean;
import com.example.Shuaicai.bean.home.SearchlPositionBean;
import com.example.Shuaicai.bean.home.SearchrecordsBean;
import com.example.Shuaicai.bean.me.CompanyPagesBean;

public interface Icompany {

    /**
     * The type parameter ties this presenter to releaseView. Its six request methods line up one
     * to one with the six receiving methods declared there.
     */
    interface releasePresenter extends IBasePresenter<releaseView>{

        /**
         * public abstract is implied for interface methods, so dropping it changes nothing, but an
         * implementer still has to declare each method public.
         */
        public abstract void getCompanyPagesData(String userId, String pageType);
        /**
         * getStateData and the numbered variants below share one (userId, pageType) signature, so
         * only the method name selects the request. They are declared in the order 2, 4, 3, and
         * each is received as a GatherBean except getState4Return, which receives an
         * ExperienceBean.
         */
        public abstract void getStateData(String userId, String pageType);
        public abstract void getState2Data(String userId, String pageType);
        public abstract void getState4Data(String userId, String pageType);
        public abstract void getState3Data(String userId, String pageType);
        /**
         * Thirteen positional Strings, with type first and userId last. Because all share one
         * type, a swapped pair such as workArea and work_address still compiles.
         */
        public abstract void getreleaseData(String type, String companyId, String welfareId, String createdId, String positionExperienceId, String education, String nature, String scale, String postName, String description, String workArea, String work_address, String userId);
    }

    interface releaseView extends IBaseView{
        public abstract void getCompanyPagesReturn(CompanyPagesBean companyPagesBean);
        /**
         * C_HomeView receives its state result as StateBean instead, so a class implementing both
         * views carries two getStateReturn overloads.
         */
        public abstract void getStateReturn(GatherBean gatherBean);
        public abstract void getState2Return(GatherBean gatherBean);
        public abstract void getState4Return(ExperienceBean experienceBean);
        public abstract void getState3Return(GatherBean gatherBean);
        public abstract void getreleaseReturn(ReleaseBean releaseBean);
    }

    /**
     * Nine request methods, each answered by one of the nine receiving methods in C_HomeView.
     */
    interface C_HomePresenter extends IBasePresenter<C_HomeView>{

        public abstract void getStateData(String userId, String pageType);
        public abstract void gethertlistData(String userId, String pageType, String page, String pageSize);//企业首页好雇员列表
        public abstract void getchertlistData(String userId, String pageType, String book, String date);
        /**
         * Starts with pageType then userId, the reverse of getStateData. The salary bounds arrive
         * as Strings, so any numeric check is left to the implementation.
         */
        public abstract void getRecommendData(String pageType, String userId,String fullNameId,String city,String district,String education,String experience,String nature,String minSalary,String maxSalary,String keyword);
        public abstract void getExapectData(String type, String userId, String expectedProvince, String expectedCity, String expectedArea, String expectedIndustry, String expectedPosition, String expectedNature);
        public abstract void getC_HomeData(String userId, String type);
        public abstract void getJoblistData(String userId, String type);//求职意向的类型列表
        public abstract void getDeletejobListData(String userId, String favoriteId, String type);//请求意向的类型 删除收藏
        /**
         * Eleven positional Strings with type first. Its filters differ from getRecommendData:
         * companyName and industry appear here, while keyword and the salary bounds do not.
         */
        public abstract void getC_RecommendData(String type, String userId, String province, String city, String area, String industry, String position, String experience, String education, String companyName, String nature);
    }

    interface C_HomeView extends IBaseView{
        public abstract void getStateReturn(StateBean stateBean);
        public abstract void gethertlistReturn(HertListBean hertListBean);
        public abstract void getchertlistReturn(C_hertBean hertBean);
        public abstract void getRecommendReturn(RecommendBean recommendBean);
        public abstract void getExapectReturn(ExpectBean expectBean);
        public abstract void getC_HomeReturn(OneNavigation oneNavigation);
        public abstract void getJoblistReturn(JoblistBean joblistBean);
        /**
         * Unlike every other method in this view, the receiver for getDeletejobListData has no
         * Return suffix, so trace it by its DeletejobListBean parameter.
         */
        public abstract void getDeletejoblist(DeletejobListBean deletejobListBean);
        public abstract void getC_RecommendReturn(C_RecommendBean c_recommendBean);
    }

    /**
     * This is a separate type from Iwon.headPresenter despite the shared name. Inside this file
     * the bare name means this one; elsewhere it has to be qualified.
     */
    interface headPresenter extends IBasePresenter<headView>{
        public abstract void getcompanyData(String userId, String pageType);//企业二级菜单
        public abstract void getStateData(String userId, String pageType);
        public abstract void getHeadData(String userId, String pageType, String companyId);
        public abstract void getState2Data(String userId, String pageType);
        /**
         * Fourteen positional Strings, from companyId first to equipment last. Both city and city2
         * are Strings, so only the caller keeps them in the right order.
         */
        public abstract void getInformationData(String companyId, String companyName, String content, String type,String province, String city, String district, String industry, String city2, String nature, String scale,String address, String hotline, String equipment);
    }

    interface headView extends IBaseView{
        public abstract void getcompanyReturn(CompanyData companyData);//企业二级菜单
        public abstract void getStateReturn(GatherBean gatherBean);
        public abstract void getHeadReturn(HeadBean headBean);
        public abstract void getState2Return(GatherBean gatherBean);
        public abstract void getInformationReturn(InformationBean informationBean);
    }
    //点击精选推荐显示
    interface detailsPresenter extends IBasePresenter<detailsView>{

        /**
         * userId comes before postId. The contract has this single request, paired with
         * detailsView's single receiving method.
         */
        public abstract void getjobdetailsData(String userId, String postId);
    }

    interface  detailsView extends IBaseView{
        public abstract void getjobdetailsReturn(JobdetailsBean jobdetailsBean);
    }

    //筛选
    interface  screenPresenter extends IBasePresenter<screenView>{
        /**
         * The only input is a type String; everything else the screen shows arrives in the
         * ScreeningBean handed to screenView.
         */
        public abstract void getscreenData(String type);
    }
    interface  screenView extends IBaseView{
        public abstract void getscreenReturn(ScreeningBean screeningBean);

    }


    /**
     * Five request methods, answered by the five receiving methods of searchView.
     */
    interface  searchPresenter extends IBasePresenter<searchView>{
        public abstract void getSearchkeywordsData(String userId, String type);
        public abstract void getSearchrecordsData(String userId, String type);//获取搜索记录
        public abstract void getDeleteSouData(String id);//删除搜索记录
        /**
         * page and pageSize are the last two of thirteen Strings. The salary bounds and paging
         * values are passed as text, not numbers.
         */
        public abstract void getSearchListData(String jobType, String company, String keyword, String industry, String fullNameId, String city, String descriptionType, String attraction, String status, String minSalary, String maxSalary, String page, String pageSize);//搜索列表查询
        /**
         * Differs from getSearchListData in both order and content: type and jobAlarmId lead, and
         * only page is passed, with no pageSize.
         */
        public abstract void getSearchlPositionData(String type, String jobAlarmId, String jobType, String company, String industry, String area, String fullNameId, String city, String education, String description, String minSalary, String maxSalary, String page);
    }
    interface  searchView extends IBaseView{
        public abstract void getSearchkeywordsReturn(SearchkeywordsBean searchkeywordsBean);
        public abstract void getSearchrecordsReturn(SearchrecordsBean searchrecordsBean);//获取搜索记录
        public abstract void getDeleteSouReturn(DeleteSouBean deleteSouBean);//删除搜索记录
        public abstract void getSearchListReturn(SearchListBean searchListBean);
        public abstract void getSearchlPositionReturn(SearchlPositionBean searchlPositionBean);
    }
}
