package com.example.Shuaicai.bean.newsBean;

import java.util.List;

/**
 * 聊天好友列表：消息、意向、我发起的
 */
public class NewsListBean {

    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Any of the three lists can be null on its own, so a caller that merges or counts them must
     * check each one.
     */
    public static class DataBean {
        private List<UserListBean> userList;
        private List<IntentionBean> intention;
        private List<UserLaunchBean> userLaunch;

        public List<UserListBean> getUserList() {
            return userList;
        }

        public List<IntentionBean> getIntention() {
            return intention;
        }

        public List<UserLaunchBean> getUserLaunch() {
            return userLaunch;
        }

        /**
         * Entry of the userList group. id and user_id are ints, and unread reads 0 when the count
         * is missing.
         */
        public static class UserListBean {
            private int id;
            private int user_id;
            private String name;
            private String img;
            /**
             * unread is a plain count, so an absent key and a real zero both give 0.
             */
            private int unread;
            /**
             * messages holds only the contont and create_tm of one message. It is null when the
             * reply has no message object for the contact, so check it before calling its getters.
             */
            private MessagesBean messages;

            public int getId() {
                return id;
            }

            public int getUser_id() {
                return user_id;
            }

            public String getName() {
                return name;
            }

            public String getImg() {
                return img;
            }

            public int getUnread() {
                return unread;
            }

            public MessagesBean getMessages() {
                return messages;
            }

            public static class MessagesBean {
                private String contont;
                private String create_tm;

                public String getContont() {
                    return contont;
                }

                public String getCreate_tm() {
                    return create_tm;
                }
            }
        }

        /**
         * Same fields as UserListBean but a separate class, so a UserListBean cannot be passed
         * where this type is expected, or the other way round.
         */
        public static class IntentionBean {
            private int id;
            private int user_id;
            private String name;
            private String img;
            private int unread;
            private MessagesBean messages;

            public int getId() {
                return id;
            }

            public int getUser_id() {
                return user_id;
            }

            public String getName() {
                return name;
            }

            public String getImg() {
                return img;
            }

            public int getUnread() {
                return unread;
            }

            public MessagesBean getMessages() {
                return messages;
            }

            public static class MessagesBean {
                private String contont;
                private String create_tm;

                public String getContont() {
                    return contont;
                }

                public String getCreate_tm() {
                    return create_tm;
                }
            }
        }

        /**
         * Third copy of the entry shape; keep it in step with the two above whenever the reply
         * changes.
         */
        public static class UserLaunchBean {
            private int id;
            private int user_id;
            private String name;
            private String img;
            private int unread;
            private MessagesBean messages;

            public int getId() {
                return id;
            }

            public int getUser_id() {
                return user_id;
            }

            public String getName() {
                return name;
            }

            public String getImg() {
                return img;
            }

            public int getUnread() {
                return unread;
            }

            public MessagesBean getMessages() {
                return messages;
            }

            /**
             * Its own MessagesBean copy, not interchangeable with the other two nested
             * MessagesBean classes despite identical fields.
             */
            public static class MessagesBean {
                private String contont;
                private String create_tm;

                public String getContont() {
                    return contont;
                }

                public String getCreate_tm() {
                    return create_tm;
                }
            }
        }
    }
}
