/*
 * Holds a full profile under data. It has one member block with personal and contact fields, an
 * advantage string, and three id-and-title lists: position, certificate and social. It also has
 * lists of expectations, work experience, projects and education. Every level is private fields
 * with getters only, so nothing here changes after loading, and any getter, lists included, may
 * return null. Nested classes reuse names such as PositionBean and IndustryBean at different
 * depths; each is its own type, and inside an enclosing class the nearest one is meant.
 */
package com.example.Shuaicai.bean;

import java.util.List;

public class PerfectBean {

    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private MemberBean member;
        /**
         * advantage sits directly on data as a String, not inside member.
         */
        private String advantage;
        /**
         * Here PositionBean is DataBean.PositionBean, with id and title, not the nested one of
         * ExpectBean or ExperienceBean.
         */
        private List<PositionBean> position;
        /**
         * certificate and social have the same id-and-title shape as position but are separate
         * types, so their entries cannot be mixed in one typed list.
         */
        private List<CertificateBean> certificate;
        private List<SocialBean> social;
        /**
         * Read as getData().getExpect() and so on; data itself may be null, so check it first.
         */
        private List<ExpectBean> expect;
        private List<ExperienceBean> experience;
        private List<ProjectBean> project;
        private List<EducationBean> education;

        public MemberBean getMember() {
            return member;
        }

        public String getAdvantage() {
            return advantage;
        }

        public List<PositionBean> getPosition() {
            return position;
        }

        public List<CertificateBean> getCertificate() {
            return certificate;
        }

        public List<SocialBean> getSocial() {
            return social;
        }

        public List<ExpectBean> getExpect() {
            return expect;
        }

        public List<ExperienceBean> getExperience() {
            return experience;
        }

        public List<ProjectBean> getProject() {
            return project;
        }

        public List<EducationBean> getEducation() {
            return education;
        }

        /**
         * One member per reply; every field is a String except id and the two nested name holders.
         */
        public static class MemberBean {
            private int id;
            private String name;
            private String sex;
            /**
             * birth_age, work_age, birth and work_tm are separate strings; nothing here derives
             * one from another.
             */
            private String birth_age;
            private String work_age;
            /**
             * job_status and identity_choice are objects whose only field is name, read for
             * example as getJob_status().getName().
             */
            private Job_statusBean job_status;
            private Identity_choiceBean identity_choice;
            private String landscape;
            private String residence;
            /**
             * wechat_id, email and mobile are plain strings with no format check.
             */
            private String wechat_id;
            private String email;
            private String mobile;
            private String headimg;
            private String birth;
            private String work_tm;
            private String now_in;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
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

            public Job_statusBean getJob_status() {
                return job_status;
            }

            public Identity_choiceBean getIdentity_choice() {
                return identity_choice;
            }

            public String getLandscape() {
                return landscape;
            }

            public String getResidence() {
                return residence;
            }

            public String getWechat_id() {
                return wechat_id;
            }

            public String getEmail() {
                return email;
            }

            public String getMobile() {
                return mobile;
            }

            public String getHeadimg() {
                return headimg;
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

            /**
             * Holds just name; a null job_status makes getJob_status().getName() throw
             * NullPointerException.
             */
            public static class Job_statusBean {
                private String name;

                public String getName() {
                    return name;
                }
            }

            public static class Identity_choiceBean {
                private String name;

                public String getName() {
                    return name;
                }
            }
        }

        /**
         * Entries can be looked up by id, but nothing here keeps ids unique across the list.
         */
        public static class PositionBean {
            private int id;
            private String title;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }

        public static class CertificateBean {
            private int id;
            private String title;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }

        public static class SocialBean {
            private int id;
            private String title;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }

        /**
         * Unlike ExperienceBean's position, this one keeps its id alongside the title.
         */
        public static class ExpectBean {
            private PositionBean position;
            private RegionBean region;
            /**
             * salary_big and salary_small are strings; numeric use needs parsing, and nothing here
             * checks their order.
             */
            private String salary_big;
            private String salary_small;
            /**
             * industry is a list here but a single object in ExperienceBean.
             */
            private List<IndustryBean> industry;
            private Job_typeBean job_type;

            public PositionBean getPosition() {
                return position;
            }

            public RegionBean getRegion() {
                return region;
            }

            public String getSalary_big() {
                return salary_big;
            }

            public String getSalary_small() {
                return salary_small;
            }

            public List<IndustryBean> getIndustry() {
                return industry;
            }

            public Job_typeBean getJob_type() {
                return job_type;
            }

            /**
             * Shadows DataBean.PositionBean inside ExpectBean; both have id and title but are
             * distinct types.
             */
            public static class PositionBean {
                private int id;
                private String title;

                public int getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }
            }

            public static class RegionBean {
                private String title;

                public String getTitle() {
                    return title;
                }
            }

            /**
             * Holds only a title; an expectation may list none or several.
             */
            public static class IndustryBean {
                private String title;

                public String getTitle() {
                    return title;
                }
            }

            /**
             * job_type is read by name, not title, unlike position and region.
             */
            public static class Job_typeBean {
                private String name;

                public String getName() {
                    return name;
                }
            }
        }

        /**
         * Dates are working_start and working_over here, while projects use project_start and
         * project_over and education uses start_tm and over_tm.
         */
        public static class ExperienceBean {
            private String company_name;
            private PositionBean position;
            private IndustryBean industry;
            private String working_start;
            private String working_over;
            private String content;

            public String getCompany_name() {
                return company_name;
            }

            public PositionBean getPosition() {
                return position;
            }

            public IndustryBean getIndustry() {
                return industry;
            }

            public String getWorking_start() {
                return working_start;
            }

            public String getWorking_over() {
                return working_over;
            }

            public String getContent() {
                return content;
            }

            /**
             * Title only, with no id, unlike the position types of DataBean and ExpectBean.
             */
            public static class PositionBean {
                private String title;

                public String getTitle() {
                    return title;
                }
            }

            /**
             * Distinct from ExpectBean.IndustryBean, though both hold one title.
             */
            public static class IndustryBean {
                private String title;

                public String getTitle() {
                    return title;
                }
            }
        }

        /**
         * All five fields are strings; nothing here checks that project_start comes before
         * project_over.
         */
        public static class ProjectBean {
            private String project_name;
            private String role;
            private String project_start;
            private String project_over;
            private String describe;

            public String getProject_name() {
                return project_name;
            }

            public String getRole() {
                return role;
            }

            public String getProject_start() {
                return project_start;
            }

            public String getProject_over() {
                return project_over;
            }

            public String getDescribe() {
                return describe;
            }
        }

        /**
         * Carries name, background and professional with a start_tm and over_tm date pair, all
         * strings.
         */
        public static class EducationBean {
            private String name;
            private String background;
            private String professional;
            private String start_tm;
            private String over_tm;

            public String getName() {
                return name;
            }

            public String getBackground() {
                return background;
            }

            public String getProfessional() {
                return professional;
            }

            public String getStart_tm() {
                return start_tm;
            }

            public String getOver_tm() {
                return over_tm;
            }
        }
    }
}
