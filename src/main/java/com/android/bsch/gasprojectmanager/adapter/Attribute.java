/*
 * Holds one attribute name; no member here assigns it, so getName returns null unless the private
 * field is filled from outside.
 */
package com.android.bsch.gasprojectmanager.adapter;

/**
 * 属性：AttributeAdapter 显示其名称
 */
public class Attribute {

    private String name;

    public String getName() {
        return name;
    }
}
