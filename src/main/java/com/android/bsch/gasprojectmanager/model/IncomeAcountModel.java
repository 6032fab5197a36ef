/*
 * Account amounts, namely amount, max_amount, total_earnings, withdrawing and withdrawn, kept as
 * strings, plus the holder's name and bank cards. It implements Serializable, and its list holds
 * CardListModel, also Serializable. The whole object can therefore be serialized as long as the
 * stored List implementation is serializable too.
 */
package com.android.bsch.gasprojectmanager.model;

import java.io.Serializable;
import java.util.List;

/**
 * phone.php?app=bank&act=myCash、app=shop&act=myCash 返回的 info
 */
public class IncomeAcountModel implements Serializable {

    private String amount;

    private List<CardListModel> bankLists;

    /**
     * max_amount is a string like the other amounts, so comparing another amount against it needs
     * parsing; for example, "500.00" must become 500.00 first.
     */
    private String max_amount;

    private String total_earnings;

    private String true_name;

    private String withdrawing;

    private String withdrawn;

    public String getAmount() {
        return amount;
    }

    public List<CardListModel> getBankLists() {
        return bankLists;
    }

    public String getMax_amount() {
        return max_amount;
    }

    public String getTotal_earnings() {
        return total_earnings;
    }

    public String getTrue_name() {
        return true_name;
    }

    public String getWithdrawing() {
        return withdrawing;
    }

    public String getWithdrawn() {
        return withdrawn;
    }
}
