/*
 * if_show is a primitive int, so it reads 0 when never set, while invents is null in that case.
 */
package com.android.bsch.gasprojectmanager.model;

import java.util.List;

/**
 * phone.php?app=goods&act=endInventory 返回的 info
 */
public class EndInventoryModle {

    private int if_show;

    private List<Invents> invents;

    public int getIf_show() {
        return if_show;
    }

    public List<Invents> getInvents() {
        return invents;
    }
}
