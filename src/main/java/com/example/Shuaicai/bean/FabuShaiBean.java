/*
 * Holds four option lists under data: positions, regions, experience ranges and salary ranges.
 * Each entry has an id and a boolean iscilck flag. The flag is the only field with a setter, so it
 * is the only state code can change after loading; it defaults to false.
 */
package com.example.Shuaicai.bean;

import java.util.List;

public class FabuShaiBean {

    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Each getter returns the list itself, so setting iscilck on an entry changes it for every
         * holder of that list.
         */
        private List<PositionBean> position;
        private List<RegionBean> region;
        private List<ExperienceBean> experience;
        private List<SalaryBean> salary;

        public List<PositionBean> getPosition() {
            return position;
        }

        public List<RegionBean> getRegion() {
            return region;
        }

        public List<ExperienceBean> getExperience() {
            return experience;
        }

        public List<SalaryBean> getSalary() {
            return salary;
        }

        /**
         * Positions and regions carry a title, while experience and salary entries carry integer
         * min and max instead.
         */
        public static class PositionBean {
            private int id;
            private String title;
            /**
             * Kept per entry, not per list: setting one entry true leaves the others as they are,
             * so a single choice needs the caller to clear the rest.
             */
            private boolean iscilck;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public boolean isIscilck() {
                return iscilck;
            }

            public void setIscilck(boolean iscilck) {
                this.iscilck = iscilck;
            }
        }

        public static class RegionBean {
            private int id;
            private String title;
            private boolean iscilck;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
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
            /**
             * min and max are not checked against each other.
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

            public void setIscilck(boolean iscilck) {
                this.iscilck = iscilck;
            }
        }

        public static class SalaryBean {
            private int id;
            private int min;
            private int max;
            /**
             * The same flag as in the other three types; each type is separate, so a loop over one
             * list never touches another.
             */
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
