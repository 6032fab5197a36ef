/*
 * Bank card record with id, bank details, holder name, status and card type as strings, read
 * through getters only. It implements Serializable, which matters because IncomeAcountModel, also
 * Serializable, keeps a list of these.
 */
package com.android.bsch.gasprojectmanager.model;

import java.io.Serializable;

/**
 * 银行卡
 */
public class CardListModel implements Serializable {

    private String bankId;

    private String bank_info;

    private String bank_name;

    private String name;

    private String status;

    private String card_type;

    public String getBankId() {
        return bankId;
    }

    public String getBank_info() {
        return bank_info;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public String getCard_type() {
        return card_type;
    }
}
