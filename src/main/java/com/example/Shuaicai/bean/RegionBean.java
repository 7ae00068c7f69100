/*
 * Maps a response whose data object holds three lists of id/title entries: data, location and new.
 * Only DataBean items carry a mutable iscilck flag; LocationBean and NewBean have getters only.
 * Getters return the held lists, which stay null if never assigned.
 */
package com.example.Shuaicai.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RegionBean {

    private int code;
    private String msg;
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private List<DataBean> data;
        private List<LocationBean> location;
        /**
         * new is a Java keyword, so Gson's SerializedName maps the JSON key new onto the field
         * newX.
         */
        @SerializedName("new")
        private List<NewBean> newX;

        public List<DataBean> getData() {
            return data;
        }

        public List<LocationBean> getLocation() {
            return location;
        }

        public List<NewBean> getNewX() {
            return newX;
        }

        public static class DataBean {
            private int id;
            private String title;
            private boolean iscilck;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public boolean isIscilck() {
                return iscilck;
            }

            /**
             * Lets callers mark an entry in place without rebuilding the list that holds it.
             */
            public void setIscilck(boolean iscilck) {
                this.iscilck = iscilck;
            }
        }

        public static class LocationBean {
            private int id;
            private String title;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }

        public static class NewBean {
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
