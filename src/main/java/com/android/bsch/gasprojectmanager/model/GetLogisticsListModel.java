/*
 * Logistics data in three parts: a list of id and name entries, a receiver block and a sender
 * block, each a static nested class. The getters return the stored objects directly, so any part
 * can be null when absent.
 */
package com.android.bsch.gasprojectmanager.model;

import java.util.List;

/**
 * phone.php?app=logistics&act=getLogisticsList 返回的 info
 */
public class GetLogisticsListModel {

    private List<LogisticList> logisticList;

    private ReceiverAddrInfo receiverAddrInfo;

    private Sender sender;

    public List<LogisticList> getLogisticList() {
        return logisticList;
    }

    public ReceiverAddrInfo getReceiverAddrInfo() {
        return receiverAddrInfo;
    }

    public Sender getSender() {
        return sender;
    }

    /**
     * Each entry pairs an id string with a name string, both read-only.
     */
    public static class LogisticList {

        private String id;

        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Receiver address text, name and tel, all strings.
     */
    public static class ReceiverAddrInfo {

        private String addInfo;

        private String name;

        private String tel;

        public String getAddInfo() {
            return addInfo;
        }

        public String getName() {
            return name;
        }

        public String getTel() {
            return tel;
        }
    }

    /**
     * Sender carries only address text, unlike the receiver, which also has name and tel.
     */
    public static class Sender {

        private String addInfo;

        public String getAddInfo() {
            return addInfo;
        }
    }
}
