/*
 * Holds fourteen string values for the account income screen, each returned by a getter of the
 * same name. Amounts such as amount, max_amount and withdrawn are strings too, so a caller that
 * does arithmetic on them must parse them first and deal with null or text that is not a number.
 * Nothing in this class sets the fields.
 */
package com.android.bsch.gasprojectmanager.model;

/**
 * phone.php?app=areaCount&act=accountIncome 返回的 info
 */
public class AccountIncomeModel {

    private String amount;

    private String award;

    private String bank_id;

    private String bank_info;

    private String bank_type;

    private String delivery;

    private String detection;

    /**
     * A string like the other amounts; any comparison against amount needs both values parsed
     * first.
     */
    private String max_amount;

    private String name;

    private String shareBenefit;

    private String terminal;

    private String total_earnings;

    private String withdrawing;

    private String withdrawn;

    public String getAmount() {
        return amount;
    }

    public String getAward() {
        return award;
    }

    public String getBank_id() {
        return bank_id;
    }

    public String getBank_info() {
        return bank_info;
    }

    public String getBank_type() {
        return bank_type;
    }

    public String getDelivery() {
        return delivery;
    }

    public String getDetection() {
        return detection;
    }

    public String getMax_amount() {
        return max_amount;
    }

    public String getName() {
        return name;
    }

    public String getShareBenefit() {
        return shareBenefit;
    }

    public String getTerminal() {
        return terminal;
    }

    public String getTotal_earnings() {
        return total_earnings;
    }

    public String getWithdrawing() {
        return withdrawing;
    }

    public String getWithdrawn() {
        return withdrawn;
    }
}
