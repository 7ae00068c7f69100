/*
 * Models a response whose DataBean lists auth_info entries, each with headimg, truename, an int
 * is_admin and position_status.
 */
package com.example.Shuaicai.bean.me;

import java.util.List;

/**
 * 公司认证的查询：公司下的账号和权限
 */
public class GetCompanyAuthBean {

    private int code;
    private String msg;
    private DataBean data;

    public static class DataBean {
        private List<AuthInfoBean> auth_info;

        public static class AuthInfoBean {
            private String headimg;
            private String truename;
            /**
             * is_admin is an int, not a boolean, and reads 0 when absent.
             */
            private int is_admin;
            private String position_status;

            public String getHeadimg() {
                return headimg;
            }

            public String getTruename() {
                return truename;
            }

            public int getIs_admin() {
                return is_admin;
            }

            public String getPosition_status() {
                return position_status;
            }
        }
    }
}
