/*
 * Holds one person's details under data: a member block plus lists of expectations, work
 * experience, education and projects. Every level is private fields read through getters, with no
 * setters and no checks. Any getter may return null, including the lists, which are not replaced
 * with empty ones. Several nested types share a name, such as the two PositionBean classes, but
 * each is a separate type scoped to its enclosing class.
 */
package com.example.Shuaicai.bean.C_home;

import java.util.List;

public class PersonaldetailsBean {

    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Reach a list entry as getData().getExpect().get(i); a null data or list breaks that chain,
     * so check both.
     */
    public static class DataBean {
        private MemberBean member;
        private List<ExpectBean> expect;
        private List<ExperienceBean> experience;
        private List<EducationBean> education;
        private List<ProjectBean> project;

        public MemberBean getMember() {
            return member;
        }

        public List<ExpectBean> getExpect() {
            return expect;
        }

        public List<ExperienceBean> getExperience() {
            return experience;
        }

        public List<EducationBean> getEducation() {
            return education;
        }

        public List<ProjectBean> getProject() {
            return project;
        }

        /**
         * A single object, not a list; advantage is a String like the other fields here.
         */
        public static class MemberBean {
            private String headImg;
            private String trueName;
            private String information;
            private String title;
            private String advantage;

            public String getHeadImg() {
                return headImg;
            }

            public String getTrueName() {
                return trueName;
            }

            public String getInformation() {
                return information;
            }

            public String getTitle() {
                return title;
            }

            public String getAdvantage() {
                return advantage;
            }
        }

        /**
         * Each expectation ties a position, a job type and a region, each a small object with one
         * text field, to a salary range and a list of industries.
         */
        public static class ExpectBean {
            private PositionBean position;
            private Job_typeBean job_type;
            private RegionBean region;
            /**
             * salary_big and salary_small are strings, so comparing or summing them needs parsing;
             * nothing here checks that big is not below small.
             */
            private String salary_big;
            private String salary_small;
            /**
             * Industry is a list, so one expectation can name several.
             */
            private List<IndustryBean> industry;

            public PositionBean getPosition() {
                return position;
            }

            public Job_typeBean getJob_type() {
                return job_type;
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

            /**
             * Inside ExpectBean this name means ExpectBean.PositionBean, because the inner scope
             * shadows any outer class of the same name.
             */
            public static class PositionBean {
                private String title;

                public String getTitle() {
                    return title;
                }
            }

            public static class Job_typeBean {
                private String name;

                public String getName() {
                    return name;
                }
            }

            public static class RegionBean {
                private String title;

                public String getTitle() {
                    return title;
                }
            }

            public static class IndustryBean {
                private String title;

                public String getTitle() {
                    return title;
                }
            }
        }

        /**
         * Dates here are the start_tm and over_tm strings, with no format enforced by this class.
         */
        public static class ExperienceBean {
            private String company_name;
            private String start_tm;
            private String over_tm;
            private PositionBean position;
            private String content;

            public String getCompany_name() {
                return company_name;
            }

            public String getStart_tm() {
                return start_tm;
            }

            public String getOver_tm() {
                return over_tm;
            }

            public PositionBean getPosition() {
                return position;
            }

            public String getContent() {
                return content;
            }

            /**
             * A different type from ExpectBean.PositionBean despite the same shape, so one cannot
             * be assigned to the other.
             */
            public static class PositionBean {
                private String title;

                public String getTitle() {
                    return title;
                }
            }
        }

        /**
         * education_name, background and professional are strings, as are the start_tm and over_tm
         * dates, like those in ExperienceBean.
         */
        public static class EducationBean {
            private String education_name;
            private String start_tm;
            private String over_tm;
            private String background;
            private String professional;

            public String getEducation_name() {
                return education_name;
            }

            public String getStart_tm() {
                return start_tm;
            }

            public String getOver_tm() {
                return over_tm;
            }

            public String getBackground() {
                return background;
            }

            public String getProfessional() {
                return professional;
            }
        }

        /**
         * Adds role, describe and performance to a name and a date range; all six fields are
         * strings.
         */
        public static class ProjectBean {
            private String project_name;
            private String start_tm;
            private String over_tm;
            private String role;
            private String describe;
            private String performance;

            public String getProject_name() {
                return project_name;
            }

            public String getStart_tm() {
                return start_tm;
            }

            public String getOver_tm() {
                return over_tm;
            }

            public String getRole() {
                return role;
            }

            public String getDescribe() {
                return describe;
            }

            public String getPerformance() {
                return performance;
            }
        }
    }
}
