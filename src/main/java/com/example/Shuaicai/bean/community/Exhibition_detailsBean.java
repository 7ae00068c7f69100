/*
 * Maps the detail response for one meeting: data wraps a single MeetingBean rather than a list. It
 * repeats title, datetime, address and type from the list item and adds introduce and two
 * contact/phone pairs. It has no id, so the meeting's id is not available from this object.
 */
package com.example.Shuaicai.bean.community;

/**
 * 展会详情
 */
public class Exhibition_detailsBean {

    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private MeetingBean meeting;

        public MeetingBean getMeeting() {
            return meeting;
        }

        public static class MeetingBean {
            private String title;
            private String datetime;
            private String address;
            private String introduce;
            /**
             * Two contacts, each paired with its own phone field; any of the four is null if never
             * set.
             */
            private String contact;
            private String contact_two;
            private String phone;
            private String phone_two;
            private int type;

            public String getTitle() {
                return title;
            }

            public String getDatetime() {
                return datetime;
            }

            public String getAddress() {
                return address;
            }

            public String getIntroduce() {
                return introduce;
            }

            public String getContact() {
                return contact;
            }

            public String getContact_two() {
                return contact_two;
            }

            public String getPhone() {
                return phone;
            }

            public String getPhone_two() {
                return phone_two;
            }

            public int getType() {
                return type;
            }
        }
    }
}
