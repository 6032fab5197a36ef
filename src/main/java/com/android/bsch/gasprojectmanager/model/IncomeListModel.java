/*
 * One share entry with id, type, note, add time and two amounts, amount and myamount, all strings.
 * The amounts need parsing before any arithmetic, so a total over a list must convert each entry
 * and handle null.
 */
package com.android.bsch.gasprojectmanager.model;

/**
 * phone.php?app=user&act=share_details 返回的 info 列表中的一项
 */
public class IncomeListModel {

    private String add_time;

    private String amount;

    private String id;

    private String myamount;

    private String note;

    private String type;

    public String getAdd_time() {
        return add_time;
    }

    public String getAmount() {
        return amount;
    }

    public String getId() {
        return id;
    }

    public String getMyamount() {
        return myamount;
    }

    public String getNote() {
        return note;
    }

    public String getType() {
        return type;
    }
}
