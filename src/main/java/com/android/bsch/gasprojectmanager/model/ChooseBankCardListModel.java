/*
 * One selectable bank card with id, type and info strings. They are exposed by getters only, so
 * each stays null until the object is filled from outside.
 */
package com.android.bsch.gasprojectmanager.model;

/**
 * phone.php?app=areaOperator&act=chooseBankCardList 返回的 info 列表中的一项
 */
public class ChooseBankCardListModel {

    private String bank_id;

    private String bank_type;

    private String bank_info;

    public String getBank_id() {
        return bank_id;
    }

    public String getBank_type() {
        return bank_type;
    }

    public String getBank_info() {
        return bank_info;
    }
}
