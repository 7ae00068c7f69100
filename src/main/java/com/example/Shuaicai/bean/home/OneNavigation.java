/*
 * Models a response whose DataBean lists expectation entries, each with an int id, a title and a
 * region reduced to its id alone.
 */
package com.example.Shuaicai.bean.home;

import java.util.List;

public class OneNavigation {

    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ExpectBean> expect;

        public List<ExpectBean> getExpect() {
            return expect;
        }

        public static class ExpectBean {
            /**
             * id and the region id are primitives and default to 0 if absent.
             */
            private int id;
            private String title;
            private RegionBean region;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public RegionBean getRegion() {
                return region;
            }

            /**
             * RegionBean keeps only the id; no region title is read here.
             */
            public static class RegionBean {
                private int id;

                public int getId() {
                    return id;
                }
            }
        }
    }
}
