/*
 * Splits the info into a Data object holding four tag strings and a list of Listdata entries, each
 * of which pairs a date string with date_num. Either getter can return null when that part was
 * never assigned, and the list can also be empty, so callers should check both before reading tags
 * or iterating.
 */
package com.android.bsch.gasprojectmanager.model;

import java.util.List;

/**
 * phone.php?app=userCount&act=num2 返回的 info
 */
public class MyVipTagManageModel {

    private Data data;

    private List<Listdata> listdata;

    public Data getData() {
        return data;
    }

    public List<Listdata> getListdata() {
        return listdata;
    }

    public static class Data {

        private String tag1;

        private String tag2;

        private String tag3;

        private String tag4;

        public String getTag1() {
            return tag1;
        }

        public String getTag2() {
            return tag2;
        }

        public String getTag3() {
            return tag3;
        }

        public String getTag4() {
            return tag4;
        }
    }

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
