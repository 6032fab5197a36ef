/*
 * Wraps one immediately string, which is null until filled from outside.
 */
package com.android.bsch.gasprojectmanager.model;

/**
 * phone.php?app=userCount&act=immediately 返回的 info
 */
public class Immediately {

    private String immediately;

    public String getImmediately() {
        return immediately;
    }
}
