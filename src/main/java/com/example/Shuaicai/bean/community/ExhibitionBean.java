/*
 * Maps a list response in which data wraps one meeting list; each MeetingBean gives id, title,
 * datetime, address and an int type, all read-only. Unlike the item in Exhibition_detailsBean,
 * this one carries an id.
 */
package com.example.Shuaicai.bean.community;

import java.util.List;

/**
 * 双选会（展会）列表
 */
public class ExhibitionBean {

    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<MeetingBean> meeting;

        public List<MeetingBean> getMeeting() {
            return meeting;
        }

        public static class MeetingBean {
            private int id;
            private String title;
            /**
             * Date and time arrive as one unparsed string.
             */
            private String datetime;
            private String address;
            private int type;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getDatetime() {
                return datetime;
            }

            public String getAddress() {
                return address;
            }

            public int getType() {
                return type;
            }
        }
    }
}
