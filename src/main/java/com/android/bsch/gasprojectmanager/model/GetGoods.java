/*
 * Carries the title of one goods item; with no setter, it is only read here.
 */
package com.android.bsch.gasprojectmanager.model;

/**
 * phone.php?app=goods&act=getGoods 返回的 info 列表中的一项
 */
public class GetGoods {

    private String title;

    public String getTitle() {
        return title;
    }
}
