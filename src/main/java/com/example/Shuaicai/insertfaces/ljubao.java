/*
 * Declares one presenter/view pair, with Presenter bound to View through IBasePresenter. Each of
 * the four void requests has one receiving method in View. JubaoinfoBean is imported from the root
 * com.example.Shuaicai package, not the bean package the others come from.
 */
package com.example.Shuaicai.insertfaces;

import com.example.Shuaicai.JubaoinfoBean;
import com.example.Shuaicai.bean.HeadBean;
import com.example.Shuaicai.bean.JubaoBean;
import com.example.Shuaicai.bean.home.JuBaoJIluBena;

public interface ljubao {

    interface Presenter extends IBasePresenter<View>{

        public abstract void getjubaoData(String type);
        public abstract void getjubaoinfoData(String userId, String id, String type, String itemId, String reason);
        public abstract void getHeadData(String userId, String pageType, String companyId);//首页第二个页面个人
        public abstract void getjubaojiluData(String userId);//举报记录
    }
    interface View extends IBaseView{
        public abstract void getjubaoReturn(JubaoBean jubaoBean);
        public abstract void getjubaoinfoReturn(JubaoinfoBean jubaoinfoBean);
        public abstract void getHeadReturn(HeadBean headBean);
        public abstract void getjubaojiluReturn(JuBaoJIluBena juBaoJIluBena);
    }
}
