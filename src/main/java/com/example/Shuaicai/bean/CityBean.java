/*
 * Holds a list of cities as id and title pairs, nested two levels deep.
 */
package com.example.Shuaicai.bean;

import java.io.Serializable;
import java.util.List;

public class CityBean {

    private int code;
    private String msg;
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private List<DataBean> data;

        /**
         * Reached as getData().getData(); either step can return null.
         */
        public List<DataBean> getData() {
            return data;
        }

        /**
         * Serializable, so entries can go into an Intent or Bundle extra.
         */
        public static class DataBean implements Serializable {
            private int id;
            private String title;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
