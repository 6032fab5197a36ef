/*
 * Pairs a title with a num, both strings read through getters.
 */
package com.android.bsch.gasprojectmanager.model;

/**
 * phone.php?app=goods&act=evenInventory 返回的 info
 */
public class CurrentKucun {

    private String title;

    private String num;

    public String getTitle() {
        return title;
    }

    public String getNum() {
        return num;
    }
}
