/*
 * Two parts: Data with five strings, tag5 to tag9, and a list of Listdata date entries. Both
 * nested classes are static and read-only, so all values come from outside, and a missing part
 * stays null.
 */
package com.android.bsch.gasprojectmanager.model;

import java.util.List;

/**
 * phone.php?app=userCount&act=num2 返回的 info
 */
public class GetnumsssModel {

    private Data data;

    private List<Listdata> listdata;

    public Data getData() {
        return data;
    }

    public List<Listdata> getListdata() {
        return listdata;
    }

    /**
     * Five string values named tag5 to tag9, each null unless supplied.
     */
    public static class Data {

        private String tag5;

        private String tag6;

        private String tag7;

        private String tag8;

        private String tag9;

        public String getTag5() {
            return tag5;
        }

        public String getTag6() {
            return tag6;
        }

        public String getTag7() {
            return tag7;
        }

        public String getTag8() {
            return tag8;
        }

        public String getTag9() {
            return tag9;
        }
    }

    /**
     * Each entry pairs a date string with a date_num string, so summing or plotting needs parsing;
     * for example, "12" must become 12.
     */
    public static class Listdata {

        private String date;

        private String date_num;

        public String getDate() {
            return date;
        }

        public String getDate_num() {
            return date_num;
        }
    }
}
