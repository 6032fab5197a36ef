/*
 * Wraps a list of application records; each ListBean holds the add time, content, goods name,
 * number, type and an int status.
 */
package com.android.bsch.gasprojectmanager.model;

import java.util.List;

public class ApplicationRecordModel {

    /**
     * Null when no list was filled in, so callers should check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String add_time;

        private String content;

        private String goods_name;

        private String num;

        /**
         * The only int field of the record; it reads 0 when absent, while the string fields read
         * null.
         */
        private int status;

        private String type;

        public String getAdd_time() {
            return add_time;
        }

        public String getContent() {
            return content;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getNum() {
            return num;
        }

        public int getStatus() {
            return status;
        }

        public String getType() {
            return type;
        }
    }
}
