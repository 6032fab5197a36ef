/*
 * Holds a brand's id and name, each returned by a getter.
 */
package com.android.bsch.gasprojectmanager.model;

/**
 * 品牌
 */
public class BrandList {

    private String id;

    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
