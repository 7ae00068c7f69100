/*
 * Declares eight presenter/view pairs for login, resume entry and city or position lookup, each
 * presenter bound through IBasePresenter to the view declared beside it. All request methods
 * return void, so results reach a screen only through the view's one-argument receiving methods,
 * one per bean type. Most inputs are positional Strings with a few ints mixed in, so argument
 * order is what callers have to keep. The names Presenter, View and headPresenter also appear in
 * other contract interfaces, so outside code writes Iwon.View and so on.
 */
package com.example.Shuaicai.insertfaces;

import com.example.Shuaicai.bean.AccountBean;
import com.example.Shuaicai.bean.AdvantageBean;
import com.example.Shuaicai.bean.AmendBean;
import com.example.Shuaicai.bean.CityBean;
import com.example.Shuaicai.bean.EducationBean;
import com.example.Shuaicai.bean.ExpectBean;
import com.example.Shuaicai.bean.FilterBean;
import com.example.Shuaicai.bean.ForgetBean;
import com.example.Shuaicai.bean.GatherBean;
import com.example.Shuaicai.bean.HeadBean;
import com.example.Shuaicai.bean.LabeDeleteBean;
import com.example.Shuaicai.bean.LabeladdBean;
import com.example.Shuaicai.bean.LoginBean;
import com.example.Shuaicai.bean.ModifyBean;
import com.example.Shuaicai.bean.PassBean;
import com.example.Shuaicai.bean.PerfectBean;
import com.example.Shuaicai.bean.PostionBean;
import com.example.Shuaicai.bean.ProjectBean;
import com.example.Shuaicai.bean.RegionBean;
import com.example.Shuaicai.bean.SousuBean;
import com.example.Shuaicai.bean.StateBean;
import com.example.Shuaicai.bean.VerifyBean;
import com.example.Shuaicai.bean.WorkBean;

public interface Iwon {
    //登录
    interface Presenter extends IBasePresenter<View>{
        /**
         * Arguments run phone, pwd, msg, appiId, type. getAccoutData also starts with phone and
         * pwd, but ends with qequipment.
         */
        public abstract void getLoginData(String phone, String pwd, String msg, String appiId, String type);
        /**
         * Takes password before phone, the reverse of the phone-then-pwd order of the login
         * methods. Its result is received as a VerifyBean.
         */
        public abstract void getRegisterData(String password, String phone);
        /**
         * confirmNewPwd is an int between String parameters, so a String value has to be converted
         * before it can be passed.
         */
        public abstract void getForgetPassData(String phone, String newPwd, String userStatus, int confirmNewPwd, String equipment);
        public abstract void getpassData(String phone, String userStatus, String type);//重置密码
        public  abstract void getAccoutData(String phone, String pwd, String type,String qequipment);//登录
    }
    /**
     * Inside Iwon the bare name View means this nested interface. Elsewhere it is written
     * Iwon.View to keep it apart from ljubao.View.
     */
    interface View extends IBaseView {
        public abstract void getLoginReturn(LoginBean loginBean);
        public abstract void getRegisterReturn(VerifyBean verifyBean);
        public abstract void getForgetPassReturn(ForgetBean forgetBean);
        public abstract void getpassReturn(PassBean passBean);
        public abstract void getAccoutReturn(AccountBean accountBean);
    }

    //填写简历表示================================================
    interface headPresenter extends IBasePresenter<headView>{
        public abstract void getGatherData(String userId, String type);//汇总
        /**
         * Mixes ints and Strings: sex, householdAddress and educationId are ints and the rest are
         * Strings, with userId1 and status1 last.
         */
        public abstract void getAmendData(String resumeId, int sex, String phone, int householdAddress, String detailedAddres, String fullName, String equipment, int educationId, String userId1, String status1);
        public abstract void getHeadData(String userId, String type, String equipment);//头部显示
        public abstract void getStateData(String userId, String type);
    }
    interface headView extends IBaseView {
        public abstract void getGatherReturn(GatherBean gatherBean);
        public abstract void getAmendReturn(AmendBean amendBean);
        public abstract void getHeadReturn(HeadBean headBean);
        public abstract void getStateReturn(StateBean stateBean);
    }
    //wo的第2页的 求职意向和我的优势
    interface AdvantagePresenter extends IBasePresenter<AdvantageView>{
        public abstract void getPerfectData(String resumeId);
        public abstract void getExapectData(String resumeId, String education, String workingHour, String special, String dormitory, String positionName, String expectedSalary, String source);
        public abstract void getAdvantageData(String resumeId, String name);
        /**
         * Deletion is keyed by userId, while getlabeladdData below is keyed by resumeId. Both then
         * pass labelId and tag.
         */
        public abstract void getlabedeleteData(String userId, String labelId, String tag);//标签 删除
        public abstract void getlabeladdData(String resumeId, String labelId, String tag);//标签 添加
        /**
         * Ten positional Strings ending with q and w. With every parameter a String, a swapped
         * pair still compiles.
         */
        public abstract void getModifyData(String resumeId, String company, String work_duty, String dateA, String dateB, String type, String positionName, String content, String q, String w);//我的优势的修改
        public abstract void getStateData(String userId, String type);
    }

    interface AdvantageView extends IBaseView{
        public abstract void getPerfectReturn(PerfectBean perfectBean);//求职意向的头部
        public abstract void getExapectReturn(ExpectBean expectBean);//求职意向
        public abstract void getAdvantageReturn(AdvantageBean advantageBean);//我的优势的头部显示
        /**
         * This receiver is named getLabedeteleReturn while the request is getlabedeleteData, so
         * trace it by LabeDeleteBean.
         */
        public abstract void getLabedeteleReturn(LabeDeleteBean labeDeleteBean);//标签 删除
        public abstract void getLabeladdReturn(LabeladdBean labeladdBean);//标签 添加
        public abstract void getModifyReturn(ModifyBean modifyBean);//我的优势 修改
        public abstract void getStateReturn(StateBean stateBean);
    }

    //工作经历表
    interface WorkPresenter extends IBasePresenter<WorkView>{
        /**
         * Ten Strings, with source and source2 near the end and degree last. getEducationData also
         * ends with source and source2 but has no degree.
         */
        public abstract void getWorkData(String resumeId, String education, String fullName, String expectedStartDate, String expectedEndDate, String company, String workDuty, String source, String source2, String degree);
    }
    interface WorkView extends IBaseView{
        public abstract void getWorkReturn(WorkBean workBean);

    }
    //教育经历
    interface EducationPresenter extends IBasePresenter<EducationView>{
        /**
         * The answer arrives as a GatherBean, the same bean type Icompany.releaseView uses for its
         * state results.
         */
        public abstract void getState2Data(String userId, String type);
        public abstract void getEducationData(String resumeId, String fullName, String school, String expectedStartDate, String expectedEndDate, String education, String source, String source2);
    }
    interface EducationView extends IBaseView{
        public abstract void getState2Return(GatherBean gatherBean);
        public abstract void getEducationReturn(EducationBean educationBean);
    }
    //项目经历
    interface ProjectPresenter extends IBasePresenter<ProjectView>{
        public abstract void getProjectData(String resumeId, String fullName, String period, String projectName, String position, String content, String typeId, String tag);
    }
    interface ProjectView extends IBaseView{
        public abstract void getProjectReturn(ProjectBean projectBean);
    }
    //==============城市定位 =================================================
    //地区地点 或 手动 或 切换城市
    interface RegionPresenter extends IBasePresenter<RegionView>{
        /**
         * Takes type, then pageSize before page, while getFilterData below takes pageIndex before
         * pageSize, so the two paging orders are easy to mix up.
         */
        public abstract void getRegionData(String type,String pageSize, String page);
        /**
         * page is an int here but page_size stays a String, unlike the all-String paging in the
         * other methods of this pair.
         */
        public abstract void getCityData(int page, String page_size);
        public abstract void getSousuData(String type, String name, String page);
        public abstract void getFilterData(String pageIndex, String pageSize, String id);
    }

    interface RegionView extends IBaseView {
        public abstract void getRegionReturn(RegionBean regionBean);
        public abstract void getCityReturn(CityBean cityBean);
        public abstract void getSousuReturn(SousuBean sousuBean);//城市搜索
        public abstract void getFilterReturn(FilterBean filterBean);//返回筛选brean类型
    }
    //职位搜索 =================================================
    interface PositionPresenter extends IBasePresenter<PositionView>{

        /**
         * Same name and receiving bean type as RegionPresenter.getSousuData, but a different
         * signature: here the last two Strings are pageIndex and pageSize instead of name and
         * page.
         */
        public abstract void getSousuData(String type, String pageIndex, String pageSize);//相关搜索
        /**
         * Takes cityId last and no page size, and its result arrives as a PostionBean.
         */
        public abstract void getPositionData(String type, String pageIndex, String cityId);//职位搜索
    }

    interface PositionView extends IBaseView {

        public abstract void getSousuReturn(SousuBean sousuBean);
        public abstract void getPositionReturn(PostionBean postionBean);
    }

}
