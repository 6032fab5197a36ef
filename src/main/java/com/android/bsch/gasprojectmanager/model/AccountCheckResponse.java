/*
 * Holds three strings (id_card, true_name, is_pay_password), returned by their getters; nothing
 * here sets them.
 */
package com.android.bsch.gasprojectmanager.model;

/**
 * phone.php?app=mywallet&act=confirmInfo 返回的 info
 */
public class AccountCheckResponse {

    private String id_card;

    private String true_name;

    /**
     * Kept as a string rather than a boolean, so callers compare it as text.
     */
    private String is_pay_password;

    public String getId_card() {
        return id_card;
    }

    public String getTrue_name() {
        return true_name;
    }

    public String getIs_pay_password() {
        return is_pay_password;
    }
}
