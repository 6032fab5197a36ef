/*
 * Member profile with contact, address, identity, licence and bank fields. Several pictures come
 * twice: a string field such as bank_pic plus an Image field ending in _url, like bank_pic_url,
 * whose url holds the picture address. Every field is read-only, so nothing here changes a loaded
 * profile, and any absent value is null.
 */
package com.android.bsch.gasprojectmanager.model;

/**
 * phone.php?app=userAuthen&act=huijiInfo、app=userAuthen&act=saveEditHuiji 返回的 info
 */
public class HuijiInfoModel {

    private String addr;

    private String area;

    /**
     * bank_apply pairs with bank_apply_url and bank_pic with bank_pic_url. In each pair the string
     * keeps its own value and the Image wraps an address in its url field.
     */
    private String bank_apply;

    private Image bank_apply_url;

    private String bank_id;

    private String bank_name;

    private String bank_pic;

    private Image bank_pic_url;

    private String city;

    /**
     * head_img has no Image twin, and url further down is a separate Image with no string partner.
     */
    private String head_img;

    private String id;

    private String identity_card;

    /**
     * identity_card_image_back and identity_card_image_front each have an Image twin ending in
     * _url, the same pattern as license_img and license_img_url below.
     */
    private String identity_card_image_back;

    private Image identity_card_image_back_url;

    private String identity_card_image_front;

    private Image identity_card_image_front_url;

    private String is_send;

    private String license_img;

    private Image license_img_url;

    /**
     * license_indate and license_num are text, so any date or number check needs parsing.
     */
    private String license_indate;

    private String license_num;

    private String mobile;

    private String province;

    /**
     * sex and type are strings, so checks on them compare text rather than numbers.
     */
    private String sex;

    private String true_name;

    private String type;

    private Image url;

    public String getAddr() {
        return addr;
    }

    public String getArea() {
        return area;
    }

    public String getBank_apply() {
        return bank_apply;
    }

    public Image getBank_apply_url() {
        return bank_apply_url;
    }

    public String getBank_id() {
        return bank_id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBank_pic() {
        return bank_pic;
    }

    public Image getBank_pic_url() {
        return bank_pic_url;
    }

    public String getCity() {
        return city;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getId() {
        return id;
    }

    public String getIdentity_card() {
        return identity_card;
    }

    public String getIdentity_card_image_back() {
        return identity_card_image_back;
    }

    public Image getIdentity_card_image_back_url() {
        return identity_card_image_back_url;
    }

    public String getIdentity_card_image_front() {
        return identity_card_image_front;
    }

    public Image getIdentity_card_image_front_url() {
        return identity_card_image_front_url;
    }

    public String getIs_send() {
        return is_send;
    }

    public String getLicense_img() {
        return license_img;
    }

    public Image getLicense_img_url() {
        return license_img_url;
    }

    public String getLicense_indate() {
        return license_indate;
    }

    public String getLicense_num() {
        return license_num;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvince() {
        return province;
    }

    public String getSex() {
        return sex;
    }

    public String getTrue_name() {
        return true_name;
    }

    public String getType() {
        return type;
    }

    public Image getUrl() {
        return url;
    }
}
