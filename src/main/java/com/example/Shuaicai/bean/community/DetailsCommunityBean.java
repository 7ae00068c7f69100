/*
 * Maps the detail response for one post: data holds the post (CommunityBean) and its top-level
 * comments (MessageBean), and each comment holds its replies (MessagesBean). Replies carry the
 * same author fields as comments but no list of their own, so threads are at most two levels deep.
 * Every field has a getter only, so counts such as like and messageCount stay as filled until a
 * new response object replaces them.
 */
package com.example.Shuaicai.bean.community;

import java.util.List;

/**
 * 热门帖子详情：帖子本身和它的评论、回复
 */
public class DetailsCommunityBean {

    private int code;
    private String msg;
    /**
     * Null when never assigned; check it before calling getCommunity or getMessage.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private CommunityBean community;
        /**
         * Top-level comments, kept in the order they were filled; null unless assigned.
         */
        private List<MessageBean> message;

        public CommunityBean getCommunity() {
            return community;
        }

        public List<MessageBean> getMessage() {
            return message;
        }

        public static class CommunityBean {
            private int id;
            private int uid;
            private int type;
            private String headImg;
            private String trueName;
            private String identity_choice;
            private String positionName;
            private String content;
            /**
             * Counts are ints with no setters; a local like or new comment must be tracked outside
             * this object.
             */
            private int messageCount;
            private int like;
            /**
             * Timestamps are kept as raw strings; any formatting or comparison must parse them
             * first.
             */
            private String create_tm;
            /**
             * A single string, not a list, so a post here holds at most one image value.
             */
            private String image;

            public int getId() {
                return id;
            }

            public int getUid() {
                return uid;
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

            public String getIdentity_choice() {
                return identity_choice;
            }

            public String getPositionName() {
                return positionName;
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

            public String getCreate_tm() {
                return create_tm;
            }

            public String getImage() {
                return image;
            }
        }

        /**
         * Unlike CommunityBean, a comment holds a title instead of content and has no
         * identity_choice, like or messageCount.
         */
        public static class MessageBean {
            private int id;
            private int uid;
            private int type;
            private String headImg;
            private String trueName;
            private String positionName;
            private String title;
            private String create_tm;
            /**
             * Replies to this comment; null unless assigned, so check for null before iterating.
             */
            private List<MessagesBean> messages;

            public int getId() {
                return id;
            }

            public int getUid() {
                return uid;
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
             * A reply has the same fields as MessageBean but no messages list, which limits
             * nesting to one level of replies.
             */
            public static class MessagesBean {
                private int id;
                private int uid;
                private int type;
                private String headImg;
                private String trueName;
                private String positionName;
                private String title;
                private String create_tm;

                public int getId() {
                    return id;
                }

                public int getUid() {
                    return uid;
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
    }
}
