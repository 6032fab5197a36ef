/*
 * Whole-string regex checks for form input; String.matches must match the entire text, so no
 * anchors are needed, and the argument must not be null.
 */
package com.android.bsch.gasprojectmanager.utils;

/**
 * 输入格式校验
 */
public class TextValidate {

    /**
     * 手机号：1 开头的 11 位数字
     */
    public static boolean ValidatePhone(String phone) {
        // The second digit must be 3–9: "13812345678" passes, "12812345678" fails.
        return phone.matches("1[3-9]\\d{9}");
    }

    /**
     * 邮箱
     */
    public static boolean ValidateEmail(String email) {
        return email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
    }

    /**
     * 身份证号：15 位数字，或 17 位数字加数字或 X
     */
    public static boolean ValidateIdNum(String idNum) {
        // Format only; RegexUtil.isRealIDCard also verifies the check character.
        return idNum.matches("\\d{15}|\\d{17}[\\dXx]");
    }

    /**
     * 里程数：整数或小数
     */
    public static boolean ValidateMileage(String mileage) {
        // A dot needs digits on both sides: "12.5" passes, "12." and ".5" fail.
        return mileage.matches("\\d+(\\.\\d+)?");
    }

    /**
     * 车架号（VIN）：17 位字母数字，不含 I、O、Q
     */
    public static boolean ValidateFramenumber(String frameNumber) {
        return frameNumber.matches("[A-HJ-NPR-Za-hj-npr-z0-9]{17}");
    }

    /**
     * 车牌号：省份简称 + 字母 + 5 位（新能源 6 位）字母数字，末位可为 挂/学/警/港/澳
     */
    public static boolean ValidateCarNum(String carNum) {
        // Total length is 7 or 8 characters: province character, letter, 4 or 5 alphanumerics,
        // then a final alphanumeric or suffix character; lowercase letters also pass.
        return carNum.matches(
                "[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼][A-Za-z][A-Za-z0-9]{4,5}[A-Za-z0-9挂学警港澳]");
    }
}
