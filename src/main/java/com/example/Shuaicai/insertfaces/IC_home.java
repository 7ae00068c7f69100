/*
 * Pairs one presenter request with one view callback for the applicant details page.
 */
package com.example.Shuaicai.insertfaces;

import com.example.Shuaicai.bean.C_home.PersonaldetailsBean;

/**
 * Contract for the company-side personal details page (求职者详情).
 */
public interface IC_home {

    interface PersonaldetailsPresenter extends IBasePresenter<PersonaldetailsView>{
        /**
         * Returns nothing itself; the PersonaldetailsBean is handed to getPersonaldetailsReturn on
         * the attached view.
         */
        public abstract void getPersonaldetailsData(String token, String id);//求职者详情
    }
    interface PersonaldetailsView extends IBaseView{
        public abstract void getPersonaldetailsReturn(PersonaldetailsBean personaldetailsBean);
    }
}
