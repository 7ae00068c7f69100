package com.example.Shuaicai.insertfaces;

import com.example.Shuaicai.bean.FabuShaiBean;
import com.example.Shuaicai.bean.home.RecommendBean;

/**
 * Contract for a company's open positions (在招职位): the filter lists and the vacancy list.
 */
public interface IZai_zhao {

    /**
     * The filter lists come back as FabuShaiBean, and the vacancy list reuses RecommendBean from
     * bean.home.
     */
    interface Presenter extends IBasePresenter<View>{
        public abstract void getFabuShaiData(String token, String id);//筛选条件
        /**
         * Eight positional String filters; page and the ids are passed as text.
         */
        public abstract void getcompanyVacancyData(String token, String id, String regionId, String page, String min, String max, String experienceId, String seoOneId);//在招职位列表
    }
    /**
     * Each callback answers the request with the same stem.
     */
    interface View extends IBaseView{
        public abstract void getFabuShaiReturn(FabuShaiBean fabuShaiBean);
        public abstract void getcompanyVacancyReturn(RecommendBean recommendBean);
    }
}
