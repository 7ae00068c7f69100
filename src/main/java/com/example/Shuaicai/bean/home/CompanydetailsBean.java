/*
 * Holds a company-details response as a read-only tree: an outer code, msg and data, where
 * DataBean groups the company profile, its address, lists of welfare and image strings, a member
 * list, plus heat, an introduction and an establish time. Nothing in these classes assigns a
 * field, so each one keeps the Java default (0 for int, null for references) unless it is filled
 * reflectively. Every getter returns the stored reference itself, so a caller that edits a
 * returned list edits the bean.
 */
package com.example.Shuaicai.bean.home;

import java.util.List;

public class CompanydetailsBean {

    private int code;
    private String msg;
    /**
     * Only data has a getter, so callers reach the payload through getData and must handle null
     * when the response carried no data object.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private CompanyBean company;
        private AddressBean address;
        /**
         * heat is a primitive int, so an absent value reads as 0 rather than null.
         */
        private int heat;
        private List<String> welfare;
        private List<String> image;
        private String introduction;
        /**
         * establish_time stays a raw String; nothing here parses it into a date.
         */
        private String establish_time;
        /**
         * Member entries carry only display strings (headImg, trueName, position_status), with no
         * id.
         */
        private List<MemberBean> member;

        public CompanyBean getCompany() {
            return company;
        }

        public AddressBean getAddress() {
            return address;
        }

        public int getHeat() {
            return heat;
        }

        public List<String> getWelfare() {
            return welfare;
        }

        public List<String> getImage() {
            return image;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getEstablish_time() {
            return establish_time;
        }

        public List<MemberBean> getMember() {
            return member;
        }

        public static class CompanyBean {
            private String title;
            private String logo;
            private String region;
            private String personnel;
            private String financing;
            private String industry;
            private String video;

            public String getTitle() {
                return title;
            }

            public String getLogo() {
                return logo;
            }

            public String getRegion() {
                return region;
            }

            public String getPersonnel() {
                return personnel;
            }

            public String getFinancing() {
                return financing;
            }

            public String getIndustry() {
                return industry;
            }

            public String getVideo() {
                return video;
            }
        }

        public static class AddressBean {
            private String location;
            private String address;

            public String getLocation() {
                return location;
            }

            public String getAddress() {
                return address;
            }
        }

        public static class MemberBean {
            private String headImg;
            private String trueName;
            private String position_status;

            public String getHeadImg() {
                return headImg;
            }

            public String getTrueName() {
                return trueName;
            }

            public String getPosition_status() {
                return position_status;
            }
        }
    }
}
