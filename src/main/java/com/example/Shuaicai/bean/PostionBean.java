/*
 * Holds a three-level tree of titled entries: outer groups (DataBeanXX) contain middle entries
 * (DataBeanX), which contain leaf entries (DataBean). Every level carries an iselse flag with a
 * setter, so selection state is kept inside the objects and changed in place by callers.
 */
package com.example.Shuaicai.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PostionBean {

    private int code;
    private String msg;
    /**
     * getData returns this same list, so callers edit it directly; it is null until assigned.
     */
    private ArrayList<DataBeanXX> data;

    public ArrayList<DataBeanXX> getData() {
        return data;
    }

    public static class DataBeanXX {
        private String title;
        /**
         * This is the only field here with a setter; title and data have none, so they can be
         * filled only by reflection or serialization.
         */
        private boolean iselse;
        private ArrayList<DataBeanX> data;

        public String getTitle() {
            return title;
        }

        public boolean isIselse() {
            return iselse;
        }

        public void setIselse(boolean iselse) {
            this.iselse = iselse;
        }

        public ArrayList<DataBeanX> getData() {
            return data;
        }

        public static class DataBeanX {
            private int id;
            private String title;
            private boolean iselse;
            private List<DataBean> data;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public boolean isIselse() {
                return iselse;
            }

            public void setIselse(boolean iselse) {
                this.iselse = iselse;
            }

            public List<DataBean> getData() {
                return data;
            }

            /**
             * Only this leaf level is Serializable. Its fields are an int, a String and a boolean,
             * so it can be written on its own.
             */
            public static class DataBean implements Serializable {
                private int id;
                private String title;
                private boolean iselse;

                public int getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public boolean isIselse() {
                    return iselse;
                }

                public void setIselse(boolean iselse) {
                    this.iselse = iselse;
                }
            }
        }
    }
}
