/*
 * Models a response whose data is a top-level list of records, each with a string inform_id, a
 * string create_tm and an int is_type.
 */
package com.example.Shuaicai.bean.home;

import java.util.List;

public class JuBaoJIluBena {

    private int code;
    private String msg;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String inform_id;
        private String create_tm;
        private int is_type;

        public String getInform_id() {
            return inform_id;
        }

        public String getCreate_tm() {
            return create_tm;
        }

        public int getIs_type() {
            return is_type;
        }
    }
}
