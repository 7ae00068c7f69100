/*
 * Describes one job posting's detail response: getData leads to a DataBean whose strings cover
 * title, salary, region, experience, education, content and require, plus a welfare list, address,
 * location and two nested objects for the company and the recruiter. Salary and the other display
 * values are plain strings, so any format or numeric range is whatever the source text holds. No
 * field is assigned in this code, and getters hand back the stored references, including the
 * welfare list.
 */
package com.example.Shuaicai.bean.home;

import java.util.List;

public class JobdetailsBean {

    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A primitive id, so a missing value reads as 0, which callers cannot tell apart from a
         * real id of 0.
         */
        private int id;
        private String title;
        private String salary;
        private String region;
        private String experience;
        private String education;
        private String content;
        private String require;
        private List<String> welfare;
        /**
         * address and location sit directly on the job as strings, unlike CompanydetailsBean,
         * which nests them in an AddressBean.
         */
        private String address;
        private String location;
        private CompanyBean company;
        private RecruiterBean recruiter;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSalary() {
            return salary;
        }

        public String getRegion() {
            return region;
        }

        public String getExperience() {
            return experience;
        }

        public String getEducation() {
            return education;
        }

        public String getContent() {
            return content;
        }

        public String getRequire() {
            return require;
        }

        public List<String> getWelfare() {
            return welfare;
        }

        public CompanyBean getCompany() {
            return company;
        }

        public String getAddress() {
            return address;
        }

        public String getLocation() {
            return location;
        }

        public RecruiterBean getRecruiter() {
            return recruiter;
        }

        /**
         * This CompanyBean has an int id and a scale, unlike the same-named class in
         * CompanydetailsBean; the two are separate nested types and are not interchangeable.
         */
        public static class CompanyBean {
            private int id;
            private String title;
            private String logo;
            private String scale;
            private String financing;
            private String industry;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getLogo() {
                return logo;
            }

            public String getScale() {
                return scale;
            }

            public String getFinancing() {
                return financing;
            }

            public String getIndustry() {
                return industry;
            }
        }

        /**
         * Recruiter identity uses uid, an int that reads 0 when absent.
         */
        public static class RecruiterBean {
            private int uid;
            private String name;
            private String head;
            private String position;

            public int getUid() {
                return uid;
            }

            public String getName() {
                return name;
            }

            public String getHead() {
                return head;
            }

            public String getPosition() {
                return position;
            }
        }
    }
}
