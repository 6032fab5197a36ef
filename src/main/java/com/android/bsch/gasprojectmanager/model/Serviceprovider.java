/*
 * Groups three lists of BrandList, ButeList and GoodsCate entries, with getters only. Any getter
 * can return null, so check before iterating.
 */
package com.android.bsch.gasprojectmanager.model;

import java.util.List;

/**
 * phone.php?app=goods&act=addService 返回的 info
 */
public class Serviceprovider {

    private List<BrandList> brandList;

    private List<ButeList> buteList;

    private List<GoodsCate> goodsCate;

    public List<BrandList> getBrandList() {
        return brandList;
    }

    public List<ButeList> getButeList() {
        return buteList;
    }

    public List<GoodsCate> getGoodsCate() {
        return goodsCate;
    }
}
