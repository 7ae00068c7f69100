/*
 * Maps the community home response: data holds three independent lists of banners, columns and
 * posts. Each post (CommunityBean) carries a short list of MessageBean entries with only a name
 * and a title. Of the nested types, only ColumnBean can be changed after filling, through its
 * iselse flag; the rest have getters only.
 */
package com.example.Shuaicai.bean.community;

import java.util.List;

/**
 * 社区首页：轮播图、话题栏目、帖子列表
 */
public class HotBean {

    private int code;
    private String msg;
    private DataBean data;

    /**
     * This holder exposes both code and data, so callers can check code before reading the lists.
     */
    public int getCode() {
        return code;
    }

    /**
     * Null unless assigned, and then none of the three list getters can be reached; check it
     * before use.
     */
    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<BannerBean> banner;
        private List<ColumnBean> column;
        private List<CommunityBean> community;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public List<ColumnBean> getColumn() {
            return column;
        }

        public List<CommunityBean> getCommunity() {
            return community;
        }

        public static class BannerBean {
            /**
             * The only banner field: one string per banner, kept as given.
             */
            private String mobile_image;

            public String getMobile_image() {
                return mobile_image;
            }
        }

        public static class ColumnBean {
            private int id;
            private String title;
            /**
             * A mutable flag that can mark a column as chosen in place; nothing here limits how
             * many columns have it set at once.
             */
            private boolean iselse;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public boolean isIselse() {
                return iselse;
            }

            public void setIselse(boolean iselse) {
                this.iselse = iselse;
            }
        }

        public static class CommunityBean {
            private int id;
            private int type;
            private String headImg;
            private String image;
            private String content;
            private String trueName;
            private String identity_choice;
            private String positionName;
            private String create_tm;
            private int messageCount;
            private int like;
            /**
             * Held as a string, while like and messageCount are ints, so numeric use needs
             * parsing.
             */
            private String browse;
            /**
             * Items hold only trueName and title, with no id and no replies.
             */
            private List<MessageBean> message;

            public int getId() {
                return id;
            }

            public int getType() {
                return type;
            }

            public String getHeadImg() {
                return headImg;
            }

            public String getImage() {
                return image;
            }

            public String getContent() {
                return content;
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

            public String getCreate_tm() {
                return create_tm;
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

            public List<MessageBean> getMessage() {
                return message;
            }

            public static class MessageBean {
                private String trueName;
                private String title;

                public String getTrueName() {
                    return trueName;
                }

                public String getTitle() {
                    return title;
                }
            }
        }
    }
}
