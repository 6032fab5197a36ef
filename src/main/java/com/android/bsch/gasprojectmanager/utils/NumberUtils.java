/*
 * Formats a numeric string with two decimals, e.g. "3.456" gives "3.46". Null gives "", and
 * non-numeric text makes parseDouble throw.
 */
package com.android.bsch.gasprojectmanager.utils;

import java.text.DecimalFormat;

public class NumberUtils {

	public static String NumberTwo(String price_CNY) {
		String aaa;
		if(price_CNY==null)
			aaa = "";
		else {
			Double name = Double.parseDouble(price_CNY);
			DecimalFormat df = new DecimalFormat("0.00");
			aaa = df.format(name);
		}
		return aaa;
		
	}
}
