package com.example.Shuaicai.insertfaces;

import com.example.Shuaicai.bean.Renlian.ShimingBean;
import com.example.Shuaicai.bean.Renlian.SignBean;

/**
 * Contract for face verification (人脸实名): the sign request and the verification status.
 */
public interface IRenLian {

    /**
     * The sign reply and the verification reply come back through separate callbacks, one for each
     * request below.
     */
    interface Renlianpresenter extends IBasePresenter<RenlianView>{
        /**
         * All five sign inputs are passed as text.
         */
        public abstract void getsignData(String wbappid, String userId, String nonceStr, String version, String ticket);//签章
        public abstract void getyanzhengData(String token, String status);//实名
    }
    interface RenlianView extends IBaseView{
        public abstract void getsignReturn(SignBean signBean);
        public abstract void getyanzhengReturn(ShimingBean shimingBean);
    }
}
