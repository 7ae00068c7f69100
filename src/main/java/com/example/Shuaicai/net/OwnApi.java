/*
 * Declares the app's server endpoints as a Retrofit service interface. Each method maps to a
 * relative path, which Retrofit resolves against the base URL of the Retrofit instance that
 * creates it, and sends a POST with an application/x-www-form-urlencoded body. Most methods take a
 * single Map whose entries become the form fields, so the caller builds the whole request,
 * including any token entry. Five methods spell out each field as its own parameter; there a null
 * String is left out of the body, while int parameters are always sent. Every method returns an
 * RxJava Flowable that delivers the response decoded into the named bean, and several paths are
 * bound by more than one method that differ only in that bean type.
 */
package com.example.Shuaicai.net;

import com.example.Shuaicai.JubaoinfoBean;
import com.example.Shuaicai.bean.AccountBean;
import com.example.Shuaicai.bean.AddorderBean;
import com.example.Shuaicai.bean.AdvantageBean;
import com.example.Shuaicai.bean.AmendBean;
import com.example.Shuaicai.bean.C_home.C_RecommendBean;
import com.example.Shuaicai.bean.C_home.C_hertBean;
import com.example.Shuaicai.bean.C_home.PersonaldetailsBean;
import com.example.Shuaicai.bean.CityBean;
import com.example.Shuaicai.bean.CompanyData;
import com.example.Shuaicai.bean.EducationBean;
import com.example.Shuaicai.bean.ExpectBean;
import com.example.Shuaicai.bean.ExperienceBean;
import com.example.Shuaicai.bean.FabuShaiBean;
import com.example.Shuaicai.bean.FilterBean;
import com.example.Shuaicai.bean.ForgetBean;
import com.example.Shuaicai.bean.GatherBean;
import com.example.Shuaicai.bean.HeadBean;
import com.example.Shuaicai.bean.HertListBean;
import com.example.Shuaicai.bean.InformationBean;
import com.example.Shuaicai.bean.JubaoBean;
import com.example.Shuaicai.bean.LabeDeleteBean;
import com.example.Shuaicai.bean.LabeladdBean;
import com.example.Shuaicai.bean.LoginBean;
import com.example.Shuaicai.bean.ModifyBean;
import com.example.Shuaicai.bean.PassBean;
import com.example.Shuaicai.bean.PerfectBean;
import com.example.Shuaicai.bean.PostionBean;
import com.example.Shuaicai.bean.ProjectBean;
import com.example.Shuaicai.bean.RegionBean;
import com.example.Shuaicai.bean.ReleaseBean;
import com.example.Shuaicai.bean.Renlian.ShimingBean;
import com.example.Shuaicai.bean.Renlian.SignBean;
import com.example.Shuaicai.bean.SousuBean;
import com.example.Shuaicai.bean.StateBean;
import com.example.Shuaicai.bean.VerifyBean;
import com.example.Shuaicai.bean.WorkBean;
import com.example.Shuaicai.bean.community.AddmessageBean;
import com.example.Shuaicai.bean.community.C_expectListsBean;
import com.example.Shuaicai.bean.community.DetailsCommunityBean;
import com.example.Shuaicai.bean.community.ExhibitionBean;
import com.example.Shuaicai.bean.community.Exhibition_detailsBean;
import com.example.Shuaicai.bean.community.HotBean;
import com.example.Shuaicai.bean.community.LikeBean;
import com.example.Shuaicai.bean.community.ReleasenewsBean;
import com.example.Shuaicai.bean.community.StrategydetailsBean;
import com.example.Shuaicai.bean.community.StrategysBean;
import com.example.Shuaicai.bean.home.CompanydetailsBean;
import com.example.Shuaicai.bean.home.DeleteSouBean;
import com.example.Shuaicai.bean.home.DeletejobListBean;
import com.example.Shuaicai.bean.home.JobdetailsBean;
import com.example.Shuaicai.bean.home.JoblistBean;
import com.example.Shuaicai.bean.home.JuBaoJIluBena;
import com.example.Shuaicai.bean.home.OneNavigation;
import com.example.Shuaicai.bean.home.RecommendBean;
import com.example.Shuaicai.bean.home.ScreeningBean;
import com.example.Shuaicai.bean.home.SearchListBean;
import com.example.Shuaicai.bean.home.SearchkeywordsBean;
import com.example.Shuaicai.bean.home.SearchlPositionBean;
import com.example.Shuaicai.bean.home.SearchrecordsBean;
import com.example.Shuaicai.bean.me.AddComAuthBean;
import com.example.Shuaicai.bean.me.AddWelfareBean;
import com.example.Shuaicai.bean.me.C_welfaerBean;
import com.example.Shuaicai.bean.me.CommunicateBean;
import com.example.Shuaicai.bean.me.CompanyPagesBean;
import com.example.Shuaicai.bean.me.CpmmunicateBean;
import com.example.Shuaicai.bean.me.DelVacancyBean;
import com.example.Shuaicai.bean.me.DeletefujianBean;
import com.example.Shuaicai.bean.me.GetCompanyAuthBean;
import com.example.Shuaicai.bean.me.GetUserStatus;
import com.example.Shuaicai.bean.me.MeBean;
import com.example.Shuaicai.bean.me.ModifyMessageBean;
import com.example.Shuaicai.bean.me.ModifyindividualBean;
import com.example.Shuaicai.bean.me.QueryvideoBean;
import com.example.Shuaicai.bean.me.ShoujianliBean;
import com.example.Shuaicai.bean.me.SignoutBean;
import com.example.Shuaicai.bean.me.UploadvideoBean;
import com.example.Shuaicai.bean.me.UserVacancyBean;
import com.example.Shuaicai.bean.me.VacancyOnlieBean;
import com.example.Shuaicai.bean.me.VotedBean;
import com.example.Shuaicai.bean.newsBean.AddcyuBean;
import com.example.Shuaicai.bean.newsBean.ChatMessage;
import com.example.Shuaicai.bean.newsBean.Create_workmanBean;
import com.example.Shuaicai.bean.newsBean.CyuBean;
import com.example.Shuaicai.bean.newsBean.InterviewListBean;
import com.example.Shuaicai.bean.newsBean.NewsChatmessageBean;
import com.example.Shuaicai.bean.newsBean.NewsListBean;
import com.example.Shuaicai.bean.newsBean.UserInterviewBean;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 *
 * 具体接口地址
 */

public interface OwnApi {



    //注册获取验证码
    @FormUrlEncoded
    @POST("api/sms/index")
    Flowable<VerifyBean> getRegisterData(@Field("phone") String phone, @Field("type") String type);


    /**

     * 登陆接口
     */
    @FormUrlEncoded
    @POST("api/login/login")
    Flowable<LoginBean> login(@FieldMap Map<String, String> map);
    /**
     * Posts to the same login path as login, with the same kind of field map, but decodes the
     * reply into AccountBean instead of LoginBean. The server cannot tell the two methods apart,
     * because path and body are built the same way, so the choice between them only decides which
     * bean the caller reads. Nothing is shared between them on the client side. Subscribing to
     * each one sends its own request, so using both sends two separate logins.
     */
    @FormUrlEncoded
    @POST("api/login/login")
    Flowable<AccountBean> accout(@FieldMap Map<String, String> map);



    /*
     * 找回密码
     * */
    @FormUrlEncoded
    @POST("api/login/rest_password")
    Flowable<ForgetBean> forget(@Field("phone") String phone, @Field("password") String password,
                                @Field("again_pass") String again_pass, @Field("ver_type") int ver_type, @Field("code") String code);



/*
* 设置密码
* */
    @FormUrlEncoded
    @POST("api/login/set_pass")
    Flowable<PassBean> getPassdata(@Field("token") String token, @Field("password") String password,
                                   @Field("again_pass") String again_pass);



    /**
     * 个人信息
     *
     * */

    @FormUrlEncoded
    @POST("api/Personal/collectMember")
    Flowable<AmendBean> amend(@Field("token") String token, @Field("identity_choice") int identity_choice, @Field("work_tm")
            String work_tm, @Field("job_status") int job_status, @Field("name") String name, @Field("headimg") String headimg,
                              @Field("birth") String birth, @Field("sex") int sex, @Field("army_img") String army_img, @Field("orgcode") String orgcode);

    /**
     *
     * 城市列波
     * */

    @FormUrlEncoded
    @POST("api/index/get_region")
    Flowable<CityBean> city(@Field("type_id") int type_id, @Field("token") String token);



    /**
     * 工作经历
     *
     *
     * */

    @FormUrlEncoded
    @POST("api/Personal/experience")
    Flowable<WorkBean> work(@FieldMap Map<String, String> map);
    /**
     * 教育经历
     *
     *
     * */

    @FormUrlEncoded
    @POST("api/Personal/education")
    Flowable<EducationBean> education(@FieldMap Map<String, String> map);



    /**
     * 项目经历
     *
     *
     * */

    @FormUrlEncoded
    @POST("api/Personal/project")
    Flowable<ProjectBean> project(@FieldMap Map<String, String> map);
    /**
     * 求职意向
     *
     *
     * */
    @FormUrlEncoded
    @POST("api/Personal/expect")
    Flowable<ExpectBean> expect(@FieldMap Map<String, String> map);


/**
 * 实名
 *
 *
 * */
    @FormUrlEncoded
    @POST("api/Face/setFaceStatus")
    Flowable<ShimingBean> shimingdata(@FieldMap Map<String, String> map);



/**
 * 签章
 *
 *
 * */
    @FormUrlEncoded
    @POST("api/Face/set_sign")
    Flowable<SignBean> signdata(@FieldMap Map<String, String> map);


/**
 * 采集信息
 *
 *
 * */
    @FormUrlEncoded
    @POST("api/Information/index")
    Flowable<GatherBean> gather(@FieldMap Map<String, String> map);


/**
 * 能力特长
 *
 *
 * */
    @FormUrlEncoded
    @POST("api/Personal/advantage")
    Flowable<AdvantageBean> advantage(@FieldMap Map<String, String> map);



    @FormUrlEncoded
    @POST("api/Information/screening")
    Flowable<ExperienceBean> experiencedata(@FieldMap Map<String, String> map);

    /**
     * Targets the upload path, but the call is form-url-encoded rather than multipart, so it
     * carries no file part. Whatever is uploaded has to be placed in the map as string values, and
     * Retrofit percent-encodes them. That encoding can enlarge the body: each '+' or '/' in a
     * value is sent as three characters, for example %2B. The reply is decoded as HeadBean.
     */
    @FormUrlEncoded
    @POST("api/fileupload/upload")
    Flowable<HeadBean> head(@FieldMap Map<String, String> map);


    /**
     * 用户状态
     *
     *
     * */
    @FormUrlEncoded
    @POST("api/Information/index")
    Flowable<StateBean> state(@FieldMap Map<String, String> map);





    /**
     * 获取岗位 1 工种推荐 2并列工种 3次级工种
     *
     *
     * */

    @FormUrlEncoded
    @POST("api/index/get_data")
    Flowable<PostionBean> postion(@FieldMap Map<String, String> map);






    /**
     * 工种搜索接口
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/index/select_data")
    Flowable<SousuBean> Sousudata(@FieldMap Map<String, String> map);

    /**
     * Shares api/index/select_data with Sousudata and builds an identical request from its map.
     * Only the decoding differs: the reply is read as FilterBean instead of SousuBean. Which
     * entries the map holds is left entirely to the caller, so the two can be used as different
     * queries only by passing different fields.
     */
    @FormUrlEncoded
    @POST("api/index/select_data")
    Flowable<FilterBean> filter(@FieldMap Map<String, String> map);







    /**
     * 企业可驻地区
     *
     *
     * */
    @FormUrlEncoded
    @POST("api/index/get_region")
    Flowable<RegionBean> Region(@FieldMap Map<String, String> map);




    /**
     * 编辑企业信息
     *
     *
     * */
    @FormUrlEncoded
    @POST("api/Company/set_company")
    Flowable<InformationBean> information(@FieldMap Map<String, String> map);



    /**
     * Requests api/company/get_cercate and decodes the reply as CompanyData. As with every path
     * here, it has no leading slash, so Retrofit appends it to the full path of the base URL.
     * Adding a leading slash would make it resolve from the host root and drop any path segment
     * the base URL carries. The spelling and case of the path are sent exactly as written.
     */
    @FormUrlEncoded
    @POST("api/company/get_cercate")
    Flowable<CompanyData> companydata(@FieldMap Map<String, String> map);




    /**
     * 招聘详情
     *
     *
     * */
    @FormUrlEncoded
    @POST("api/Company/issue_position")
    Flowable<ReleaseBean> release(@FieldMap Map<String, String> map);


    /**
     * 求职列表
     *
     *
     * */

    @FormUrlEncoded
    @POST("api/Home/lists")
    Flowable<SearchListBean> SearchListdata(@FieldMap Map<String, String> map);



    /**
     * 智能搜索
     *
     *
     * */
    @FormUrlEncoded
    @POST("api/Home/search")
    Flowable<SearchkeywordsBean> Searchkeywordsdata(@FieldMap Map<String, String> map);




    /**
     * 搜索职位列表
     *
     *
     * */
    @FormUrlEncoded
    @POST("api/Home/lists")
    Flowable<SearchlPositionBean> SearchlPositiondata(@FieldMap Map<String, String> map);



    /**
     * 招聘粗略信息
     *
     *
     * */
    @FormUrlEncoded
    @POST("api/Home/expectLists")
    Flowable<C_expectListsBean> C_expectListsdata(@FieldMap Map<String, String> map);


    /**
     * 求职详情
     *
     *
     * */
    @FormUrlEncoded
    @POST("api/Home/expectLists")
    Flowable<JoblistBean> Joblistdata(@FieldMap Map<String, String> map);

    /**
     * Posts the map to api/Home/soldier and decodes the reply as HertListBean. CHertListdata just
     * below sends the same kind of request to the same path and differs only in decoding into
     * C_hertBean. A caller picks between them by the bean it needs; the request sent depends only
     * on the map passed in.
     */
    @FormUrlEncoded
    @POST("api/Home/soldier")
    Flowable<HertListBean> HertListdata(@FieldMap Map<String, String> map);

    /**
     * Same path and same request shape as HertListdata, with C_hertBean as the decoded type.
     * Changing either path independently would split two callers that now hit one endpoint, so
     * both lines need editing together if the route changes.
     */
    @FormUrlEncoded
    @POST("api/Home/soldier")
    Flowable<C_hertBean> CHertListdata(@FieldMap Map<String, String> map);


    /**
     * 求职搜索
     *
     *
     * */
    @FormUrlEncoded
    @POST("api/Home/searchLists")
    Flowable<SearchrecordsBean> Searchrecordsdata(@FieldMap Map<String, String> map);

    /**
     * 搜索记录表
     *
     *
     * */
    @FormUrlEncoded
    @POST("api/Home/recordsDelete")
    Flowable<DeleteSouBean> DeleteSoudata(@FieldMap Map<String, String> map);


    /**
     * 删除模板
     *
     *
     * */
    @FormUrlEncoded
    @POST("api/Personal/templateDelete")
    Flowable<DeletejobListBean> DeleteJoblistdata(@FieldMap Map<String, String> map);


    /**
     * 删除简历
     *
     *
     * */
    @FormUrlEncoded
    @POST("api/Personal/attachmentDelete")
    Flowable<DeletefujianBean> Deletefujiandata(@FieldMap Map<String, String> map);

    /**
     * Sends the map to api/Home/companyWhere and decodes the reply as FabuShaiBean. Like every
     * method here, it does not run when called. Retrofit returns a Flowable, and the request
     * starts only when something subscribes. A successful response emits one item and completes. A
     * non-2xx status or a network failure is delivered to onError instead, so subscribers must
     * handle errors.
     */
    @FormUrlEncoded
    @POST("api/Home/companyWhere")
    Flowable<FabuShaiBean> FabuShaidata(@FieldMap Map<String, String> map);


    /**
     * 职位导航
     *
     *
     * */


    @FormUrlEncoded
    @POST("api/Home/indexNav")
    Flowable<OneNavigation> OneNavigationdata(@FieldMap Map<String, String> map);


    /**
     * 企业与个人同日接口
     *
     *
     * */


    @FormUrlEncoded
    @POST("api/login/getUserStatus")
    Flowable<GetUserStatus> GetUserStatusdata(@FieldMap Map<String, String> map);



    /**
     * 公司详情页
     *
     *
     * */


    @FormUrlEncoded
    @POST("api/Home/companyDetails")
    Flowable<CompanydetailsBean> Companydetailsdata(@FieldMap Map<String, String> map);


    /**
     * Fetches from api/Company/get_welfare into AddWelfareBean. Despite the similar name,
     * C_welfaerdata below uses a different controller path, api/index/get_welfare, and a different
     * bean. The two are separate endpoints, not one endpoint read two ways.
     */
    @FormUrlEncoded
    @POST("api/Company/get_welfare")
    Flowable<AddWelfareBean> AddWelfaredata(@FieldMap Map<String, String> map);

    /**
     * Posts to api/index/get_welfare, which sits under the lowercase index controller used by
     * city, Region and postion. It is decoded as C_welfaerBean. Compare AddWelfaredata just above,
     * which targets the Company controller.
     */
    @FormUrlEncoded
    @POST("api/index/get_welfare")
    Flowable<C_welfaerBean> C_welfaerdata(@FieldMap Map<String, String> map);

    /**
     * 公司认证的查询
     *
     *
     * */


    @FormUrlEncoded
    @POST("api/Company/getCompanyAuth")
    Flowable<GetCompanyAuthBean> GetCompanyAuthdata(@FieldMap Map<String, String> map);




    /**
     * 添加公司认证

     *
     * */

    @FormUrlEncoded
    @POST("api/Company/add_comAuth")
    Flowable<AddComAuthBean> add_comAuthdata(@FieldMap Map<String, String> map);


/**
 * 招聘列表
 * API/Home/companyVacancyLists
 * */




    @FormUrlEncoded
    @POST("api/Home/companyVacancyLists")
    Flowable<RecommendBean> companyVacancydata(@FieldMap Map<String, String> map);



    /**
     * 上下架职位
     * API/Company/setVacancyOnlie
     * */




    @FormUrlEncoded
    @POST("api/Company/setVacancyOnlie")
    Flowable<VacancyOnlieBean> VacancyOnliedata(@FieldMap Map<String, String> map);







    /**
     * 删除职位信息
     * API/Company/delVacancy
     * */





    @FormUrlEncoded
    @POST("api/Company/delVacancy")
    Flowable<DelVacancyBean> DelVacancydata(@FieldMap Map<String, String> map);




    /**
     * 查看企业用户招聘信息
     * API/Company/getUserVacancy
     * */



    @FormUrlEncoded
    @POST("api/Company/getUserVacancy")
    Flowable<UserVacancyBean> UserVacancydata(@FieldMap Map<String, String> map);



    /**
     *
     * 免费直聘
     * */
    @FormUrlEncoded
    @POST("api/Home/getInterView")
    Flowable<VotedBean> Voteddata(@FieldMap Map<String, String> map);


    /**
     *
     * 发面试邀请
     * API/Home/getInterView
     * */

    @FormUrlEncoded
    @POST("api/Home/getInterView")
    Flowable<CommunicateBean> Communicatedata(@FieldMap Map<String, String> map);

    /**
     *
     *查看面试邀请
     * API/Home/getInterView
     * */

    @FormUrlEncoded
    @POST("api/Home/getInterView")
    Flowable<CpmmunicateBean> Cpmmunicatedata(@FieldMap Map<String, String> map);

    /**
     *
     * 完成认证的系统消息
     * /chat/index/getInterview
     * */
    @FormUrlEncoded
    @POST("chat/index/getInterview")
    Flowable<InterviewListBean> InterviewListdata(@FieldMap Map<String, String> map);



    /**
     *
     * 获取收件消息
     * /API/Home/getInterView
     * */
    @FormUrlEncoded
    @POST("api/Home/getInterView")
    Flowable<ShoujianliBean> Shoujianlidata(@FieldMap Map<String, String> map);



    /**
     *
     * 获取面试邀请消息
     * /chat/index/getUserInterview?uids=1,2,3,4
     * */
    @FormUrlEncoded
    @POST("chat/index/getUserInterview")
    Flowable<UserInterviewBean> UserInterviewdata(@FieldMap Map<String, String> map);


    /**
     *
     * 获取未读常用语
     * /chat/index/getChatWords
     * */

    @FormUrlEncoded
    @POST("chat/index/getChatWords")
    Flowable<CyuBean> cyudata(@FieldMap Map<String, String> map);





    /**
     *
     * 新增常用语
     * /chat/index/setChatWords
     * */

    @FormUrlEncoded
    @POST("chat/index/setChatWords")
    Flowable<AddcyuBean>addcyudata(@FieldMap Map<String, String> map);

    /**
     *
     * 用户ID
     * /chat/index/get_user_data?user_id=2&token=
     * */

    @FormUrlEncoded
    @POST("chat/index/get_user_data")
    Flowable<ChatMessage>user_datadata(@FieldMap Map<String, String> map);


    /**
     *
     * /api/Company/update_company
     * */

    @FormUrlEncoded
    @POST("api/Company/update_company")
    Flowable<ModifyMessageBean>ModifyMessagedata(@FieldMap Map<String, String> map);



    /**
     *
     * 创建工作人员接口
     *
     * chat/index/create_workman
     * */

    @FormUrlEncoded
    @POST("chat/index/create_workman")
    Flowable<Create_workmanBean>Create_workmandata(@FieldMap Map<String, String> map);

    /**
     *
     *获取聊天好友列表
     *
     * chat/index/index?token=
     * */

    @FormUrlEncoded
    @POST("chat/index/index")
    Flowable<NewsListBean>newslistdata(@FieldMap Map<String, String> map);


    /**
     *
     *获取聊天消息
     *
     *chat/index/getChatList
     * */

    @FormUrlEncoded
    @POST("chat/index/getChatList")
    Flowable<NewsChatmessageBean>NewsChatmessagedata(@FieldMap Map<String, String> map);


    /**
     *
     *查看简历 创建人员索引
     *
     * api/Personal/index
     * */

    @FormUrlEncoded
    @POST("api/Personal/index")
    Flowable<CompanyPagesBean>CompanyPagesdata(@FieldMap Map<String, String> map);
    /**
     *
     * api/Personal/index
     * */

    @FormUrlEncoded
    @POST("api/Personal/index")
    Flowable<MeBean>medata(@FieldMap Map<String, String> map);


    /**
     *
     *查看简历 修改个人信息
     *
     * api/Personal/ModifyMember
     * */

    @FormUrlEncoded
    @POST("api/Personal/ModifyMember")
    Flowable<ModifyBean>modify(@FieldMap Map<String, String> map);

    /**
     * Posts to api/Personal/memberModify and decodes into ModifyindividualBean. It is distinct
     * from modify above, which posts to api/Personal/ModifyMember. The two paths use the same
     * words in a different order and case, so editing one leaves the other untouched.
     */
    @FormUrlEncoded
    @POST("api/Personal/memberModify")
    Flowable<ModifyindividualBean> Modifyindividualdata(@FieldMap Map<String, String> map);


    /**
     *
     *查看简历 完善简历信息
     *
     * api/Personal/resume
     * */

    @FormUrlEncoded
    @POST("api/Personal/resume")
    Flowable<PerfectBean>perfect(@FieldMap Map<String, String> map);


    /**
     *
     *查看简历 职位详情接口
     *
     * api/Home/vacancyDetails
     * */

    @FormUrlEncoded
    @POST("api/Home/vacancyDetails")
    Flowable<JobdetailsBean>Jobdetailsdata(@FieldMap Map<String, String> map);

    /**
     * Requests api/Home/memberDetails and decodes the reply into PersonaldetailsBean. It differs
     * from CompanyPagesdata and medata, which both post to api/Personal/index and differ from each
     * other only in their decoded types. This path lives under the Home controller, next to
     * vacancyDetails and companyDetails.
     */
    @FormUrlEncoded
    @POST("api/Home/memberDetails")
    Flowable<PersonaldetailsBean> Personaldetailsdata(@FieldMap Map<String, String> map);


    /**
     *
     *添加技能证书
     *
     * api/Personal/certificate
     * */

    @FormUrlEncoded
    @POST("api/Personal/certificate")
    Flowable<LabeladdBean>labeladd(@FieldMap Map<String, String> map);



    /**
     *
     *删除技能证书
     *
     * api/Personal/certificateDelete
     * */

    @FormUrlEncoded
    @POST("api/Personal/certificateDelete")
    Flowable<LabeDeleteBean>labedelete(@FieldMap Map<String, String> map);

    /**
     *
     * 上传视频
     *
     * /api/Personal/attachmentCreate?entityType=page&islink=1&tag=aaa&linkid=123456
     * */

    @FormUrlEncoded
    @POST("api/Personal/attachmentCreate")
    Flowable<UploadvideoBean>Upload_videodata(@FieldMap Map<String, String> map);
    /**
     *
     * 查看视频
     *
     * /api/Personal/attachmentLists?entityType=page&tag=bbb&linkid=123456
     * */

    @FormUrlEncoded
    @POST("api/Personal/attachmentLists")
    Flowable<QueryvideoBean>queryvideodata(@FieldMap Map<String, String> map);


    /**
     *
     * 搜索
     * api/Home/index
     * */

    @FormUrlEncoded
    @POST("api/Home/index")
    Flowable<RecommendBean> recommenddata(@FieldMap Map<String, String> map);

    /**
     * Shares api/Home/index with recommenddata and reads the same request into C_RecommendBean
     * instead of RecommendBean. The same pattern recurs in this interface. api/Home/getInterView
     * is bound by five methods, api/Community/index by four, and api/Home/lists,
     * api/Home/expectLists, api/Personal/index, api/Information/index, api/index/get_region and
     * api/index/select_data by two each. Changing the path of one method in such a group moves
     * only that method.
     */
    @FormUrlEncoded
    @POST("api/Home/index")
    Flowable<C_RecommendBean> C_recommenddata(@FieldMap Map<String, String> map);



    /**
     *
     * 公司页下拉筛选框
     * api/Home/screening
     * */

    @FormUrlEncoded
    @POST("api/Home/screening")
    Flowable<ScreeningBean> screendatadata(@FieldMap Map<String, String> map);


    /**
     *
     * 展会
     * API/Community/index
     * */

    @FormUrlEncoded
    @POST("api/Community/index")
    Flowable<ExhibitionBean>exhibitiondata(@FieldMap Map<String, String> map);

    /**
     *
     * 展会详情
     * API/Community/detailsMeeting
     * */

    @FormUrlEncoded
    @POST("api/Community/detailsMeeting")
    Flowable<Exhibition_detailsBean>exhibition_detailsdata(@FieldMap Map<String, String> map);


    /**
     *
     * 热门社区
     * API/Community/index
     * */

    @FormUrlEncoded
    @POST("api/Community/index")
    Flowable<HotBean>hotdata(@FieldMap Map<String, String> map);

    /**
     *
     * 热门帖子详情
     * API/Community/detailsCommunity
     * */

    @FormUrlEncoded
    @POST("api/Community/detailsCommunity")
    Flowable<DetailsCommunityBean>detailsCommunitydata(@FieldMap Map<String, String> map);


    /**
     *
     * 展会订单提交
     * API/Community/make
     * */

    @FormUrlEncoded
    @POST("api/Community/make")
    Flowable<AddorderBean>addorderdata(@FieldMap Map<String, String> map);

    /**
     *
     * 点赞
     * API/Community/like
     * */

    @FormUrlEncoded
    @POST("api/Community/like")
    Flowable<LikeBean>likedata(@FieldMap Map<String, String> map);



    /**
     *
     * 邀请找工作
     * API/Community/addMessage
     * */

    @FormUrlEncoded
    @POST("api/Community/addMessage")
    Flowable<AddmessageBean>Addmessagedata(@FieldMap Map<String, String> map);

    /**
     *
     * API/Community/set_community
     * */

    @FormUrlEncoded
    @POST("api/Community/set_community")
    Flowable<ReleasenewsBean>rekeasenewsdata(@FieldMap Map<String, String> map);

    /**
     *
     * 我要投诉
     * API/Index/inform
     * */

    @FormUrlEncoded
    @POST("api/Index/inform")
    Flowable<JubaoBean>jubaodata(@FieldMap Map<String, String> map);

    /**
     *
     * API/Index/informDetails
     * */

    @FormUrlEncoded
    @POST("api/Index/informDetails")
    Flowable<JubaoinfoBean>Jubaoinfodata(@FieldMap Map<String, String> map);

    /**
     *
     *举报记录
     * API/Index/informLists
     * */

    @FormUrlEncoded
    @POST("api/Index/informLists")
    Flowable<JuBaoJIluBena>JuBaoJIludata(@FieldMap Map<String, String> map);

    /**
     *
     * 热门攻略
     * API/Community/index
     * */

    @FormUrlEncoded
    @POST("api/Community/index")
    Flowable<StrategysBean>communitydata(@FieldMap Map<String, String> map);

    /**
     *
     * 热门攻略详情
     * API/Community/detailsStrategy
     * */

    @FormUrlEncoded
    @POST("api/Community/detailsStrategy")
    Flowable<StrategydetailsBean>strategydetailsdata(@FieldMap Map<String, String> map);

    /**
     *
     * 退出登录
     * API/Login/exit_login
     * */

    @FormUrlEncoded
    @POST("api/Login/exit_login")
    Flowable<SignoutBean> Signoutdata(@FieldMap Map<String, String> map);




}
