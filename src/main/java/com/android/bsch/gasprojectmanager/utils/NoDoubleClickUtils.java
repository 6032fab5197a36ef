/*
 * Separates repeated clicks from fresh ones with one static timestamp shared by all callers.
 * isDoubleClick returns true within 500 ms of the previous call and updates the timestamp every
 * time; initLastClickTime clears it.
 */
package com.android.bsch.gasprojectmanager.utils;

public class NoDoubleClickUtils {

	private static long lastClickTime;
	private static final int SPACE_TIME = 500;

	public static void initLastClickTime() {
		lastClickTime = 0;
	}

	public synchronized static boolean isDoubleClick() {
		long currentTime = System.currentTimeMillis();
		boolean isClick2;
		if (currentTime - lastClickTime > SPACE_TIME) {
			isClick2 = false;
		} else {
			isClick2 = true;
		}
		lastClickTime = currentTime;
		return isClick2;
	}
}
