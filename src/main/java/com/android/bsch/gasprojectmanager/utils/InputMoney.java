/*
 * Input filter for an amount field that allows at most two digits after the decimal point and a
 * value up to 999, and turns a leading dot into "0.".
 */
package com.android.bsch.gasprojectmanager.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

public class InputMoney implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        //以 . 打头时自动补 0
        if (source.toString().equals(".") && dstart == 0 && dend == 0) {
            return "0.";
        }
        //包含小数点，且小数点后面有两位数，且现在光标在小数位 阻止输入
        int index = -1;
        if (dest.toString().indexOf(".") != -1) {
            index = dest.toString().indexOf(".");

            // For dest "12.34" (dot at 2, length 5), an edit at position 4 gives 5-4=1<3 and is
            // rejected, while one at position 0 gives 5 and passes.
            if ((dest.length() - index) > 2
                    && (dest.length() - dstart) < 3) {
                return "";
            }
        }
        //数值超过 999 时阻止输入
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        double price;
        try {
            price = Double.parseDouble((TextUtils.isEmpty(result) || ".".equals(result)) ? "0" : result);
        } catch (NumberFormatException e) {
            // A second dot, as in "1.2.", is not a number.
            return "";
        }
        // 999.5 is rejected; 999 itself passes.
        if (price > 999.00) {
            return "";
        }
        // Null keeps the typed text unchanged.
        return null;
    }
}
