/*
 * Maps a list of strategy articles: data wraps one strategy list whose items give id, type, thumb,
 * title, counts, browse and date, but no content. Compared with StrategydetailsBean.StrategyBean,
 * this item adds id and drops content, so only this shape carries the id and only that one carries
 * the body.
 */
package com.example.Shuaicai.bean.community;

import java.util.List;

/**
 * 热门攻略列表
 */
public class StrategysBean {

    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<StrategyBean> strategy;

        public List<StrategyBean> getStrategy() {
            return strategy;
        }

        public static class StrategyBean {
            private int id;
            private int type;
            private String thumb;
            private String title;
            private int messageCount;
            private int like;
            /**
             * A string next to the int like and messageCount counts.
             */
            private String browse;
            private String date;

            public int getId() {
                return id;
            }

            public int getType() {
                return type;
            }

            public String getThumb() {
                return thumb;
            }

            public String getTitle() {
                return title;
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
    }
}
