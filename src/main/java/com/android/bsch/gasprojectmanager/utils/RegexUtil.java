/*
 * Checks a resident ID number: 15 digits pass on format alone, and 18 characters must also carry
 * the right weighted mod-11 check character.
 */
package com.android.bsch.gasprojectmanager.utils;

/**
 * 身份证号校验
 */
public class RegexUtil {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    /**
     * 真实的身份证号：15 位数字，或 18 位且末位校验码正确（X 大小写均可）
     */
    public static boolean isRealIDCard(String idCard) {
        if (idCard.matches("\\d{15}")) {
            return true;
        }
        if (!idCard.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * WEIGHTS[i];
        }
        // A "1" followed by 16 zeros sums to 7; 7 % 11 is 7, and CHECK_CODES index 7 is '5', so
        // only a last character of '5' passes.
        return Character.toUpperCase(idCard.charAt(17)) == CHECK_CODES.charAt(sum % 11);
    }
}
