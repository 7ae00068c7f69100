/*
 * Models a filter-options response with three lists: salary and experience entries carrying int
 * min and max bounds, and schooling entries carrying a name. Every entry also has a mutable
 * boolean iscilck with a setter, the only writable state in the file, so callers can mark entries
 * in place on the deserialized objects; it starts false unless the source sets it.
 */
package com.example.Shuaicai.bean.home;

import java.util.List;

public class ScreeningBean {

    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<SalaryBean> salary;
        private List<SchoolingBean> schooling;
        private List<ExperienceBean> experience;

        public List<SalaryBean> getSalary() {
            return salary;
        }

        public List<SchoolingBean> getSchooling() {
            return schooling;
        }

        public List<ExperienceBean> getExperience() {
            return experience;
        }

        public static class SalaryBean {
            private int id;
            /**
             * min and max are ints whose units are not defined here; an absent bound reads as 0,
             * so a 0 max cannot be told apart from a missing one.
             */
            private int min;
            private int max;
            private boolean iscilck;

            public int getId() {
                return id;
            }

            public int getMin() {
                return min;
            }

            public int getMax() {
                return max;
            }

            public boolean isIscilck() {
                return iscilck;
            }

            /**
             * Setting iscilck on one entry does not touch the others; any one-at-a-time rule must
             * be kept by the caller.
             */
            public void setIscilck(boolean iscilck) {
                this.iscilck = iscilck;
            }
        }

        public static class SchoolingBean {
            private int id;
            private String name;
            private boolean iscilck;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public boolean isIscilck() {
                return iscilck;
            }

            public void setIscilck(boolean iscilck) {
                this.iscilck = iscilck;
            }
        }

        public static class ExperienceBean {
            private int id;
            private int min;
            private int max;
            private boolean iscilck;

            public int getId() {
                return id;
            }

            public int getMin() {
                return min;
            }

            public int getMax() {
                return max;
            }

            public boolean isIscilck() {
                return iscilck;
            }

            public void setIscilck(boolean iscilck) {
                this.iscilck = iscilck;
            }
        }
    }
}
