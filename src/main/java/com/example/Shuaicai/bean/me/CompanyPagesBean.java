/*
 * Models a company page response: DataBean combines a person's headImg, trueName and
 * position_status, three int counters, and company details such as title, video, logo, scale,
 * financing, address, establish_time, an abstract text, industries, welfare and images. Scale,
 * financing and address are small id/name objects and industry and welfare are id/title lists,
 * unlike the plain strings other beans use for the same ideas. No field is assigned here, so
 * counters read 0 and objects read null when the response omits them.
 */
package com.example.Shuaicai.bean.me;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 企业用户的主页信息（公司资料和沟通、投递、面试数量）
 */
public class CompanyPagesBean {

    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String headImg;
        /**
         * chat_sum, showinter_sum and interview_sum are ints, so a missing count reads as 0, the
         * same as a true zero.
         */
        private int chat_sum;
        private int showinter_sum;
        private int interview_sum;
        private String trueName;
        private String position_status;
        private String title;
        private String video;
        private String logo;
        private ScaleBean scale;
        private FinancingBean financing;
        private AddressBean address;
        private String establish_time;
        @SerializedName("abstract")
        private String abstractX;
        private List<IndustryBean> industry;
        private List<WelfareBean> welfare;
        private List<String> image;

        public int getId() {
            return id;
        }

        public String getHeadImg() {
            return headImg;
        }

        public int getChat_sum() {
            return chat_sum;
        }

        public int getShowinter_sum() {
            return showinter_sum;
        }

        public int getInterview_sum() {
            return interview_sum;
        }

        public String getTrueName() {
            return trueName;
        }

        public String getPosition_status() {
            return position_status;
        }

        public String getTitle() {
            return title;
        }

        public String getVideo() {
            return video;
        }

        public String getLogo() {
            return logo;
        }

        public ScaleBean getScale() {
            return scale;
        }

        public FinancingBean getFinancing() {
            return financing;
        }

        public AddressBean getAddress() {
            return address;
        }

        public String getEstablish_time() {
            return establish_time;
        }

        public String getAbstractX() {
            return abstractX;
        }

        public List<IndustryBean> getIndustry() {
            return industry;
        }

        public List<WelfareBean> getWelfare() {
            return welfare;
        }

        public List<String> getImage() {
            return image;
        }

        public static class ScaleBean {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class FinancingBean {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class AddressBean {
            /**
             * AddressBean.id is a String while the other nested ids are ints, so compare it with
             * equals rather than numerically.
             */
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * IndustryBean and WelfareBean share the id/title shape but are separate types.
         */
        public static class IndustryBean {
            private int id;
            private String title;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }

        public static class WelfareBean {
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
