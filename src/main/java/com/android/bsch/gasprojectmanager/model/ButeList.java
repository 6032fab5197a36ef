/*
 * Holds an attribute's id and name, each returned by a getter.
 */
package com.android.bsch.gasprojectmanager.model;

/**
 * 属性
 */
public class ButeList {

    private String id;

    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
