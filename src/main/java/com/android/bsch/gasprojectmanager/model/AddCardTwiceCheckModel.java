/*
 * Nests the response of a card number check: ApiModel carries an int code and a Belong with the
 * bank name, card type and area. The outer class has no members of its own.
 */
package com.android.bsch.gasprojectmanager.model;

/**
 * 添加银行卡时的第三方卡号核验（1072-2）
 */
public class AddCardTwiceCheckModel {

    public static class ApiModel {

        /**
         * An int, so it reads 0 when absent rather than null.
         */
        private int code;

        /**
         * Null when absent, so callers must check it before reading bankName, cardType or area.
         */
        private Belong belong;

        public int getCode() {
            return code;
        }

        public Belong getBelong() {
            return belong;
        }

        public static class Belong {

            private String bankName;

            private String cardType;

            private String area;

            public String getBankName() {
                return bankName;
            }

            public String getCardType() {
                return cardType;
            }

            public String getArea() {
                return area;
            }
        }
    }
}
