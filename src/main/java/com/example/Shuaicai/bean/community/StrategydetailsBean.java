/*
 * Maps the detail response for one strategy article: data holds the article (StrategyBean), its
 * comments (MessageBean) with nested replies (MessagesBean), and a list of other articles
 * (ListsBean). The comment shape matches DetailsCommunityBean's but without uid, and replies again
 * have no list of their own, so nesting stops at two levels. All fields are read-only through
 * getters.
 */
package com.example.Shuaicai.bean.community;

import java.util.List;

/**
 * 热门攻略详情：评论、回复和相关文章
 */
public class StrategydetailsBean {

    private int code;
    private String msg;
    /**
     * Null unless assigned; check it before reaching strategy, message or lists.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private StrategyBean strategy;
        /**
         * Top-level comments; null unless assigned.
         */
        private List<MessageBean> message;
        private List<ListsBean> lists;

        public StrategyBean getStrategy() {
            return strategy;
        }

        public List<MessageBean> getMessage() {
            return message;
        }

        public List<ListsBean> getLists() {
            return lists;
        }

        /**
         * 攻略正文
         */
        public static class StrategyBean {
            /**
             * The article carries no id, so it cannot be matched to a StrategysBean list item from
             * this object alone.
             */
            private int type;
            private String thumb;
            private String title;
            /**
             * Holds the full text; the list item in StrategysBean has no content field, so of the
             * two, only this type carries the body.
             */
            private String content;
            private int messageCount;
            private int like;
            /**
             * A string, unlike the int like and messageCount beside it.
             */
            private String browse;
            /**
             * Named date here but create_tm in the comment types; both are unparsed strings.
             */
            private String date;

            public int getType() {
                return type;
            }

            public String getThumb() {
                return thumb;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public int getMessageCount() {
                return messageCount;
            }

            public int getLike() {
                return like;
            }

            public String getBrowse() {
                return browse;
            }

            public String getDate() {
                return date;
            }
        }

        public static class MessageBean {
            private int id;
            private int type;
            private String headImg;
            private String trueName;
            private String positionName;
            private String title;
            private String create_tm;
            /**
             * Replies, null unless assigned; each is a MessagesBean with the same fields except
             * this list.
             */
            private List<MessagesBean> messages;

            public int getId() {
                return id;
            }

            public int getType() {
                return type;
            }

            public String getHeadImg() {
                return headImg;
            }

            public String getTrueName() {
                return trueName;
            }

            public String getPositionName() {
                return positionName;
            }

            public String getTitle() {
                return title;
            }

            public String getCreate_tm() {
                return create_tm;
            }

            public List<MessagesBean> getMessages() {
                return messages;
            }

            /**
             * A reply has no messages list, so replies to replies cannot be held.
             */
            public static class MessagesBean {
                private int id;
                private int type;
                private String headImg;
                private String trueName;
                private String positionName;
                private String title;
                private String create_tm;

                public int getId() {
                    return id;
                }

                public int getType() {
                    return type;
                }

                public String getHeadImg() {
                    return headImg;
                }

                public String getTrueName() {
                    return trueName;
                }

                public String getPositionName() {
                    return positionName;
                }

                public String getTitle() {
                    return title;
                }

                public String getCreate_tm() {
                    return create_tm;
                }
            }
        }

        /**
         * Other articles, reduced to thumb, title and date, with no id.
         */
        public static class ListsBean {
            private String thumb;
            private String title;
            private String date;

            public String getThumb() {
                return thumb;
            }

            public String getTitle() {
                return title;
            }

            public String getDate() {
                return date;
            }
        }
    }
}
