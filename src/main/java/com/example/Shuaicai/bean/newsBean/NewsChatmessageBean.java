/*
 * Holds one chat session: the two sides, the job being discussed and its company, read from
 * getData(). Create_workmanBean reuses DataBean, so a field change here changes both replies.
 */
package com.example.Shuaicai.bean.newsBean;

/**
 * 聊天消息记录：一个会话的双方、职位和公司（打开聊天页时读取）
 */
public class NewsChatmessageBean {

    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * 会话：id 聊天id，user_id 自己，another_id 对方，name/img 对方的名字和头像，
     * vaca_id 职位，title/wage 职位名称和薪资，cname/logo 公司名称和logo，address/location 工作地点，create_tm 开始聊天的时间
     */
    public static class DataBean {
        private int id;
        private int user_id;
        /**
         * The ids here are ints, but SayBean and ChatidBean take ids as Strings, so moving a value
         * between these types needs String.valueOf or parsing.
         */
        private int another_id;
        private String name;
        private String img;
        /**
         * vaca_id reads 0 when the reply has no job key for the session, the same as an explicit
         * 0.
         */
        private int vaca_id;
        private String title;
        private String wage;
        private String cname;
        private String logo;
        private String address;
        private String location;
        private String create_tm;

        public int getId() {
            return id;
        }

        public int getUser_id() {
            return user_id;
        }

        public int getAnother_id() {
            return another_id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public int getVaca_id() {
            return vaca_id;
        }

        public String getTitle() {
            return title;
        }

        public String getWage() {
            return wage;
        }

        public String getCname() {
            return cname;
        }

        public String getLogo() {
            return logo;
        }

        public String getAddress() {
            return address;
        }

        public String getLocation() {
            return location;
        }

        public String getCreate_tm() {
            return create_tm;
        }
    }
}
