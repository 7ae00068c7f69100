/*
 * Holds one reply for the "me" page: a code and message envelope wrapping the three counts and the
 * member's profile. Only data and the nested getters are exposed, so callers read getData(), then
 * the sums and getMember(). Each level is null when its part is absent from the reply, so a caller
 * must check data and member before going deeper.
 */
package com.example.Shuaicai.bean.me;

/**
 * 我的：个人信息和沟通、投递、面试数量
 */
public class MeBean {

    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The three counts shown beside the profile. As int fields they read 0 both when a count
     * really is zero and when its key is absent, so those two cases cannot be told apart here.
     */
    public static class DataBean {
        private int chat_sum;
        private int showinter_sum;
        private int interview_sum;
        private MemberBean member;

        public int getChat_sum() {
            return chat_sum;
        }

        public int getShowinter_sum() {
            return showinter_sum;
        }

        public int getInterview_sum() {
            return interview_sum;
        }

        public MemberBean getMember() {
            return member;
        }

        /**
         * Every profile field is a String, including birth_age and work_age, so ages arrive as
         * text. A caller that needs numbers must parse them and handle null or empty values first.
         */
        public static class MemberBean {
            private String headImg;
            private String trueName;
            private String sex;
            private String birth_age;
            private String work_age;
            private String identity_choice;
            private String birth;
            private String work_tm;
            private String now_in;
            private String landscape;
            private String residence;
            private String mobile;
            private String email;
            private String wechat_id;
            private String army_img;

            public String getIdentity_choice() {
                return identity_choice;
            }

            public String getBirth() {
                return birth;
            }

            public String getWork_tm() {
                return work_tm;
            }

            public String getNow_in() {
                return now_in;
            }

            public String getLandscape() {
                return landscape;
            }

            public String getResidence() {
                return residence;
            }

            public String getMobile() {
                return mobile;
            }

            public String getEmail() {
                return email;
            }

            public String getWechat_id() {
                return wechat_id;
            }

            public String getArmy_img() {
                return army_img;
            }

            public String getHeadImg() {
                return headImg;
            }

            public String getTrueName() {
                return trueName;
            }

            public String getSex() {
                return sex;
            }

            public String getBirth_age() {
                return birth_age;
            }

            public String getWork_age() {
                return work_age;
            }
        }
    }
}
