/*
 * Models a job-expectation list response: DataBean pairs a list of ExpectBean entries with an
 * InformationBean holding a name. Each ExpectBean links to small id/title or id/name objects for
 * position, region, job type, a list of industries and a delete reference, plus two int salary
 * bounds. ExpectBean and every type nested in it implement Serializable while the outer classes do
 * not, so a single expectation can be written with Java serialization but the whole response
 * cannot.
 */
package com.example.Shuaicai.bean.home;

import java.io.Serializable;
import java.util.List;

public class JoblistBean {

    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ExpectBean> expect;
        private InformationBean information;

        public List<ExpectBean> getExpect() {
            return expect;
        }

        public InformationBean getInformation() {
            return information;
        }

        public static class InformationBean {
            private String name;

            public String getName() {
                return name;
            }
        }

        /**
         * Java serialization walks every non-transient field, so each nested bean type must also
         * be Serializable or writing an ExpectBean throws NotSerializableException; the industry
         * List also needs a serializable runtime implementation. No serialVersionUID is declared,
         * so the computed one changes whenever the fields change.
         */
        public static class ExpectBean implements Serializable {
            private int id;
            /**
             * delete is its own object holding only an id.
             */
            private DeleteBean delete;
            private PositionBean position;
            private RegionBean region;
            private Job_typeBean job_type;
            /**
             * salary_big and salary_small are ints and nothing here checks their order, so callers
             * cannot assume big is at least small; both read 0 when absent.
             */
            private int salary_big;
            private int salary_small;
            private List<IndustryBean> industry;

            public int getId() {
                return id;
            }

            public DeleteBean getDelete() {
                return delete;
            }

            public PositionBean getPosition() {
                return position;
            }

            public RegionBean getRegion() {
                return region;
            }

            public Job_typeBean getJob_type() {
                return job_type;
            }

            public int getSalary_big() {
                return salary_big;
            }

            public int getSalary_small() {
                return salary_small;
            }

            public List<IndustryBean> getIndustry() {
                return industry;
            }

            public static class DeleteBean implements Serializable {
                private int id;

                public int getId() {
                    return id;
                }
            }

            public static class PositionBean implements Serializable {
                private int id;
                private String title;

                public int getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }
            }

            public static class RegionBean implements Serializable {
                private int id;
                private String title;

                public int getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }
            }

            public static class Job_typeBean implements Serializable {
                private int id;
                private String name;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }
            }

            public static class IndustryBean implements Serializable {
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
}
