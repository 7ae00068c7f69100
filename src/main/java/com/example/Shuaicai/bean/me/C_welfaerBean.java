/*
 * Maps a welfare-options response whose data object is keyed by the strings "1" to "4"; each key
 * holds a list of entries with an int id, a title and a settable boolean iscilck. The four item
 * classes have identical fields but are distinct types, so code that handles every group has to
 * repeat itself per type or copy values across. Getters return the stored lists, so toggling
 * iscilck on an entry changes the bean itself.
 */
package com.example.Shuaicai.bean.me;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 福利列表，分四组：1 五险一金，2 薪酬/奖金，3 带薪假期，4 生活福利
 */
public class C_welfaerBean {

    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        @SerializedName("1")
        private List<_$1Bean> _$1;
        @SerializedName("2")
        private List<_$2Bean> _$2;
        @SerializedName("3")
        private List<_$3Bean> _$3;
        @SerializedName("4")
        private List<_$4Bean> _$4;

        public List<_$1Bean> get_$1() {
            return _$1;
        }

        public List<_$2Bean> get_$2() {
            return _$2;
        }

        public List<_$3Bean> get_$3() {
            return _$3;
        }

        public List<_$4Bean> get_$4() {
            return _$4;
        }

        public static class _$1Bean {
            private int id;
            private String title;
            /**
             * iscilck defaults to false when the source omits it and otherwise changes only
             * through setIscilck.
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

        /**
         * Same shape as _$1Bean, bound to the "2" key.
         */
        public static class _$2Bean {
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

        public static class _$3Bean {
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

        public static class _$4Bean {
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
    }
}
