/*
 * Read-only record of twenty-four fields, mostly grouped by prefix into bank, company, corporate
 * and license details, plus cmobile, ctel, scope and shop_name. Twenty-two of them are Strings.
 * corporate_card_url and shop_license_url are Image objects, not URL strings, so they need a null
 * check and must be read through that object rather than loaded as text.
 */
package com.android.bsch.gasprojectmanager.model;

/**
 * phone.php?app=shop&act=authenticateInfo 返回的 info
 */
public class Viewauthenticationinformation {

    /**
     * bankID is camelCase, unlike the other bank_ fields, and its getter is getBankID.
     */
    private String bankID;

    private String bank_addr;

    private String bank_apply;

    private String bank_area;

    private String bank_name;

    private String bank_user_name;

    private String cmobile;

    private String company_addr;

    private String company_area;

    /**
     * corporate_card is a String kept separately from corporate_card_url; the Image is not derived
     * from it.
     */
    private String corporate_card;

    private Image corporate_card_url;

    private String corporate_identity;

    private String corporate_name;

    private String corporate_passport;

    private String ctel;

    /**
     * enroll_capital, establish_date and license_indate are text, so any amount or date comparison
     * needs parsing and must handle null.
     */
    private String enroll_capital;

    private String establish_date;

    private String license_addr;

    private String license_area;

    private String license_indate;

    private String license_num;

    private String scope;

    /**
     * Like corporate_card_url this is an Image, the same type Receivepackage uses for pic_url.
     */
    private Image shop_license_url;

    private String shop_name;

    public String getBankID() {
        return bankID;
    }

    public String getBank_addr() {
        return bank_addr;
    }

    public String getBank_apply() {
        return bank_apply;
    }

    public String getBank_area() {
        return bank_area;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBank_user_name() {
        return bank_user_name;
    }

    public String getCmobile() {
        return cmobile;
    }

    public String getCompany_addr() {
        return company_addr;
    }

    public String getCompany_area() {
        return company_area;
    }

    public String getCorporate_card() {
        return corporate_card;
    }

    public Image getCorporate_card_url() {
        return corporate_card_url;
    }

    public String getCorporate_identity() {
        return corporate_identity;
    }

    public String getCorporate_name() {
        return corporate_name;
    }

    public String getCorporate_passport() {
        return corporate_passport;
    }

    public String getCtel() {
        return ctel;
    }

    public String getEnroll_capital() {
        return enroll_capital;
    }

    public String getEstablish_date() {
        return establish_date;
    }

    public String getLicense_addr() {
        return license_addr;
    }

    public String getLicense_area() {
        return license_area;
    }

    public String getLicense_indate() {
        return license_indate;
    }

    public String getLicense_num() {
        return license_num;
    }

    public String getScope() {
        return scope;
    }

    public Image getShop_license_url() {
        return shop_license_url;
    }

    public String getShop_name() {
        return shop_name;
    }
}
