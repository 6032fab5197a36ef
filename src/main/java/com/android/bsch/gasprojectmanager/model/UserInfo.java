/*
 * Read-only account record of twenty-four Strings, with one getter each and no setters.
 * ResultModel.CommonParams also returns this type as adminInfo, so the same shape serves both the
 * info body and the common parameters. Flags such as is_huiji and have_machine, and
 * numeric-looking values such as point, are all text that callers must compare or parse
 * themselves.
 */
package com.android.bsch.gasprojectmanager.model;

/**
 * phone.php?app=user&act=register、app=user&act=resetPassword、app=login&act=newLogin 返回的 info
 */
public class UserInfo {

    private String account_name;

    private String area;

    private String car_area;

    private String city;

    private String company_id;

    private String email;

    /**
     * erwm_img and ewm_img are two different fields with near-identical names; getErwm_img and
     * getEwm_img return separate values, so choose the right one.
     */
    private String erwm_img;

    private String ewm_img;

    private String have_machine;

    private String id;

    private String ident;

    private String image_id;

    /**
     * imgUrl is camelCase while its neighbours use underscores, and it is separate from image_id.
     */
    private String imgUrl;

    private String is_huiji;

    /**
     * login_token is a plain String returned as-is; the class neither validates nor clears it.
     */
    private String login_token;

    private String login_type;

    private String password;

    private String phone;

    private String point;

    private String province;

    private String status;

    private String true_name;

    private String user_source;

    private String username;

    public String getAccount_name() {
        return account_name;
    }

    public String getArea() {
        return area;
    }

    public String getCar_area() {
        return car_area;
    }

    public String getCity() {
        return city;
    }

    public String getCompany_id() {
        return company_id;
    }

    public String getEmail() {
        return email;
    }

    public String getErwm_img() {
        return erwm_img;
    }

    public String getEwm_img() {
        return ewm_img;
    }

    public String getHave_machine() {
        return have_machine;
    }

    public String getId() {
        return id;
    }

    public String getIdent() {
        return ident;
    }

    public String getImage_id() {
        return image_id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getIs_huiji() {
        return is_huiji;
    }

    public String getLogin_token() {
        return login_token;
    }

    public String getLogin_type() {
        return login_type;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public String getPoint() {
        return point;
    }

    public String getProvince() {
        return province;
    }

    public String getStatus() {
        return status;
    }

    public String getTrue_name() {
        return true_name;
    }

    public String getUser_source() {
        return user_source;
    }

    public String getUsername() {
        return username;
    }
}
