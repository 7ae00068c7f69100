/*
 * Serves the chat and message screens: each public method turns its arguments into a string map,
 * sends it through one call of the own API, applies the RxUtils transformer and forwards the
 * decoded bean to one callback on the view. The calls cover sending a file with type and suffix,
 * Create_workman for another_id and vaca_id, chat users and messages, the news list, interview
 * lists and details, job, personal and company details, the user's own data and the cyu list and
 * its additions. The methods share no state besides the view, except the interview list, whose
 * subscription is kept in a field and passed through replace; every other subscription goes to
 * addSubscribe. No call reads another's result, so they can be made in any order.
 */
package com.example.Shuaicai.mvp.presenter.NewsPreseentetr;

import com.example.Shuaicai.base.BasePresenter;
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
import com.example.Shuaicai.insertfaces.IC_news;
import com.example.Shuaicai.net.CommonSubscriber;
import com.example.Shuaicai.util.HttpUtil;
import com.example.Shuaicai.util.RxUtils;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

public class NewsPrseenter extends BasePresenter<IC_news.Create_workmanView> implements IC_news.Create_workmanPresenter {

    /**
     * Handle for the latest interview-list request; it stays null until getInterviewListData runs,
     * then holds what replace returned.
     */
    private Disposable interviews;


    @Override
    public void getHeadData(String file, String type, String suffix) {
        Map<String,String> map=new HashMap<>();
        map.put("file",file);
        map.put("type",type);
        map.put("suffix",suffix);

        // Same head call and keys as VideoPresenter.getHeadData, so both screens receive a
        // HeadBean built from the same request.
        addSubscribe(HttpUtil.getInstance().getOwnApi().head(map)
        .compose(RxUtils.rxScheduler())
        .subscribeWith(new CommonSubscriber<HeadBean>(mView) {
            @Override
            public void onNext(HeadBean headBean) {
                mView.getHeadReturn(headBean);
            }
        }));
    }

    @Override
    public void getCreate_workmanData(String token, String anotherId, String vacaId) {
        // anotherId and vacaId are sent as another_id and vaca_id; a null argument is still put
        // into the map as a null value.
        Map<String,String> map=new HashMap<>();
        map.put("token",token);
        map.put("another_id",anotherId);
        map.put("vaca_id",vacaId);

        addSubscribe(HttpUtil.getInstance().getOwnApi().Create_workmandata(map)
        .compose(RxUtils.rxScheduler())
        .subscribeWith(new CommonSubscriber<Create_workmanBean>(mView) {
            @Override
            public void onNext(Create_workmanBean create_workmanBean) {
                mView.Create_workmanReturn(create_workmanBean);
            }
        }));

    }

    /**
     * This and getnewchatmessageData both send token and chat_id but to different endpoints, one
     * decoding to ChatMessage and the other to NewsChatmessageBean, so one chat id can drive both
     * requests.
     */
    @Override
    public void getuser_dataData(String token, String chatId) {
        Map<String,String> map=new HashMap<>();
        map.put("token",token);
        map.put("chat_id",chatId);

        addSubscribe(HttpUtil.getInstance().getOwnApi().user_datadata(map)
        .compose(RxUtils.rxScheduler())
        .subscribeWith(new CommonSubscriber<ChatMessage>(mView) {
            @Override
            public void onNext(ChatMessage chatMessage) {
                mView.user_dataReturn(chatMessage);
            }
        }));

    }

    @Override
    public void getjobdetailsData(String token, String id) {
        Map<String,String> map=new HashMap<>();
        map.put("token",token);
        map.put("id",id);

        addSubscribe(HttpUtil.getInstance().getOwnApi().Jobdetailsdata(map)
        .compose(RxUtils.rxScheduler())
        .subscribeWith(new CommonSubscriber<JobdetailsBean>(mView) {
            @Override
            public void onNext(JobdetailsBean jobdetailsBean) {
                mView.getjobdetailsReturn(jobdetailsBean);
            }
        }));
    }

    @Override
    public void getnewslistData(String token) {
        // Only the token is sent; getInterviewListData, getmeData and getcyuData build the same
        // single-key map for their own endpoints.
        Map<String,String> map=new HashMap<>();
        map.put("token",token);

        addSubscribe(HttpUtil.getInstance().getOwnApi().newslistdata(map)
        .compose(RxUtils.rxScheduler())
        .subscribeWith(new CommonSubscriber<NewsListBean>(mView) {
            @Override
            public void onNext(NewsListBean newsListBean) {
                mView.getnewslistReturn(newsListBean);
            }
        }));
    }

    @Override
    public void getInterviewListData(String token) {
        Map<String,String> map=new HashMap<>();
        map.put("token",token);

        // The only request in this class routed through replace instead of addSubscribe, so each
        // refresh of the interview list hands in the previous handle along with the new
        // subscription.
        interviews = replace(interviews, HttpUtil.getInstance().getOwnApi().InterviewListdata(map)
        .compose(RxUtils.rxScheduler())
        .subscribeWith(new CommonSubscriber<InterviewListBean>(mView) {
            @Override
            public void onNext(InterviewListBean interviewListBean) {
                mView.getInterviewListReturn(interviewListBean);
            }
        }));
    }

    @Override
    public void getUserInterviewData(String token, String interviewId) {
        // interviewId is sent as interview_id, and the reply goes to its own callback, separate
        // from the list callback above.
        Map<String,String> map=new HashMap<>();
        map.put("token",token);
        map.put("interview_id",interviewId);

        addSubscribe(HttpUtil.getInstance().getOwnApi().UserInterviewdata(map)
        .compose(RxUtils.rxScheduler())
        .subscribeWith(new CommonSubscriber<UserInterviewBean>(mView) {
            @Override
            public void onNext(UserInterviewBean userInterviewBean) {
                mView.getUserInterviewReturn(userInterviewBean);
            }
        }));
    }

    @Override
    public void getPersonaldetailsData(String token, String id) {
        Map<String,String> map=new HashMap<>();
        map.put("token",token);
        map.put("id",id);

        // Same endpoint, keys and callback name as C_homePresenter.getPersonaldetailsData, so
        // either presenter yields the same PersonaldetailsBean type for a token and id.
        addSubscribe(HttpUtil.getInstance().getOwnApi().Personaldetailsdata(map)
        .compose(RxUtils.rxScheduler())
        .subscribeWith(new CommonSubscriber<PersonaldetailsBean>(mView) {
            @Override
            public void onNext(PersonaldetailsBean personaldetailsBean) {
                mView.getPersonaldetailsReturn(personaldetailsBean);
            }
        }));
    }

    @Override
    public void getmeData(String token) {
        Map<String,String> map=new HashMap<>();
        map.put("token",token);

        addSubscribe(HttpUtil.getInstance().getOwnApi().medata(map)
        .compose(RxUtils.rxScheduler())
        .subscribeWith(new CommonSubscriber<MeBean>(mView) {
            @Override
            public void onNext(MeBean meBean) {
                mView.getmeReturn(meBean);
            }
        }));
    }

    @Override
    public void getcyuData(String token) {
        Map<String,String> map=new HashMap<>();
        map.put("token",token);

        addSubscribe(HttpUtil.getInstance().getOwnApi().cyudata(map)
        .compose(RxUtils.rxScheduler())
        .subscribeWith(new CommonSubscriber<CyuBean>(mView) {
            @Override
            public void onNext(CyuBean cyuBean) {
                mView.getcyuReturn(cyuBean);
            }
        }));

    }

    @Override
    public void getCompanyPagesData(String token, String type) {
        // type is sent as given, so the one call serves every type value the view supplies.
        Map<String,String> map=new HashMap<>();
        map.put("token",token);
        map.put("type",type);

        addSubscribe(HttpUtil.getInstance().getOwnApi().CompanyPagesdata(map)
        .compose(RxUtils.rxScheduler())
        .subscribeWith(new CommonSubscriber<CompanyPagesBean>(mView) {
            @Override
            public void onNext(CompanyPagesBean companyPagesBean) {
                mView.getCompanyPagesReturn(companyPagesBean);
            }
        }));
    }

    @Override
    public void getnewchatmessageData(String token, String chatId) {
        Map<String,String> map=new HashMap<>();
        map.put("token",token);
        map.put("chat_id",chatId);

        addSubscribe(HttpUtil.getInstance().getOwnApi().NewsChatmessagedata(map)
        .compose(RxUtils.rxScheduler())
        .subscribeWith(new CommonSubscriber<NewsChatmessageBean>(mView) {
            @Override
            public void onNext(NewsChatmessageBean newsChatmessageBean) {
                mView.getnewchatmessageReturn(newsChatmessageBean);
            }
        }));
    }

    @Override
    public void getaddcyuData(String token, String type, String wordId,String content) {
        // Four fields are sent together; wordId goes under word_id, and a null wordId or content
        // is kept as a null entry because HashMap permits null values.
        Map<String,String> map=new HashMap<>();
        map.put("token",token);
        map.put("type",type);
        map.put("word_id",wordId);
        map.put("contont",content);

        addSubscribe(HttpUtil.getInstance().getOwnApi().addcyudata(map)
        .compose(RxUtils.rxScheduler())
        .subscribeWith(new CommonSubscriber<AddcyuBean>(mView) {
            // onNext runs once per decoded response; the view callback runs wherever the RxUtils
            // transformer delivers results.
            @Override
            public void onNext(AddcyuBean addcyuBean) {
                mView.getaddcyuReturn(addcyuBean);
            }
        }));
    }
}
