/*
 * Applies the same leading-dot and two-decimal rules as InputMoney, but with no upper bound and no
 * parse check, so any other text is let through by returning null.
 */
package com.android.bsch.gasprojectmanager.utils;

import android.text.InputFilter;
import android.text.Spanned;

public class InputMoney2 implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        //以 . 打头时自动补 0
        if(source.toString().equals(".") && dstart ==0 && dend ==0){
                return "0.";
        }
        //包含小数点，且小数点后面有两位数，且现在光标在小数位 阻止输入
        int index=-1;
        if(dest.toString().indexOf(".") != -1){
            index = dest.toString().indexOf(".");

                if((dest.length()-index)>2  && (dest.length()-dstart)<3){
                    return "";
                }

        }

        return null;

    }
}
