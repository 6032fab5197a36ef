/*
 * Category node that can nest: goodsCateDeta holds child GoodsCate objects of the same type,
 * giving a tree of any depth. A leaf may have a null or empty child list, so walking the tree must
 * handle both.
 */
package com.android.bsch.gasprojectmanager.model;

import java.util.List;

/**
 * 服务分类，goodsCateDeta 为其下的子分类
 */
public class GoodsCate {

    private List<GoodsCate> goodsCateDeta;

    private String name;

    private String parent_id;

    private String id;

    public List<GoodsCate> getGoodsCateDeta() {
        return goodsCateDeta;
    }

    public String getName() {
        return name;
    }

    public String getParent_id() {
        return parent_id;
    }

    public String getId() {
        return id;
    }
}
