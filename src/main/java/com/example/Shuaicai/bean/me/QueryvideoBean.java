/*
 * Holds the attachment query reply, whose data splits into a video list and a file list. Both item
 * types share id, type, url and create_tm, and only files carry a title. Either list is null when
 * the reply lacks it, so check it before iterating.
 */
package com.example.Shuaicai.bean.me;

import java.util.List;

/**
 * 我的附件：视频和文件两组
 */
public class QueryvideoBean {

    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<VideoBean> video;
        private List<FileBean> file;

        public List<VideoBean> getVideo() {
            return video;
        }

        public List<FileBean> getFile() {
            return file;
        }

        /**
         * A video entry. It has no title, unlike FileBean below, so any label for it must come
         * from url or create_tm.
         */
        public static class VideoBean {
            private int id;
            /**
             * type is an int code kept on each item, separate from which of the two lists the item
             * sits in.
             */
            private int type;
            private String url;
            private String create_tm;

            public int getId() {
                return id;
            }

            public int getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }

            public String getCreate_tm() {
                return create_tm;
            }
        }

        public static class FileBean {
            private int id;
            private int type;
            private String url;
            private String title;
            private String create_tm;

            public int getId() {
                return id;
            }

            public int getType() {
                return type;
            }

            public String getUrl() {
                return url;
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
