/*
 * Data for editing one service: brand and attribute lists, the service itself in GoodInfo, a
 * category tree of GoodsCate and station entries as WorksMole items. Every list getter returns the
 * stored list itself, so each can be null, and changes made by callers show up in this object.
 */
package com.android.bsch.gasprojectmanager.model;

import java.util.List;

/**
 * phone.php?app=goods&act=editService 返回的 info
 */
public class FuwulistModle {

    private List<BrandList> brandList;

    private List<ButeList> buteList;

    private GoodInfo goodInfo;

    /**
     * Each GoodsCate can hold its own child list, so this field is the root level of a tree rather
     * than a flat list.
     */
    private List<GoodsCate> goodsCate;

    private List<WorksMole> stationInfo;

    public List<BrandList> getBrandList() {
        return brandList;
    }

    public List<ButeList> getButeList() {
        return buteList;
    }

    public GoodInfo getGoodInfo() {
        return goodInfo;
    }

    public List<GoodsCate> getGoodsCate() {
        return goodsCate;
    }

    public List<WorksMole> getStationInfo() {
        return stationInfo;
    }

    /**
     * Static nested, so a GoodInfo exists without an outer FuwulistModle. It holds the service's
     * attribute, brand, category and station type ids, its titles, three prices, images and text,
     * all read-only.
     */
    public static class GoodInfo {

        private String attribute_id;

        private String brand_id;

        private String brief;

        private String cat_id;

        private String cat_name;

        /**
         * cost_price, market_price and price are strings, so comparing or summing them needs
         * parsing; for example, "19.90" must become 19.90 first, and a null value must be handled.
         */
        private String cost_price;

        private String imageUrl;

        private String image_id;

        /**
         * intro is a list of strings, while list_image holds Listimage entries; both can be null
         * when absent.
         */
        private List<String> intro;

        /**
         * is_relation, is_sale and recommend are strings, not booleans, so a check on them
         * compares text.
         */
        private String is_relation;

        private String is_sale;

        private List<Listimage> list_image;

        private String market_price;

        private String price;

        private String recommend;

        private String stationtype_id;

        private String sub_title;

        private String title;

        public String getAttribute_id() {
            return attribute_id;
        }

        public String getBrand_id() {
            return brand_id;
        }

        public String getBrief() {
            return brief;
        }

        public String getCat_id() {
            return cat_id;
        }

        public String getCat_name() {
            return cat_name;
        }

        public String getCost_price() {
            return cost_price;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getImage_id() {
            return image_id;
        }

        public List<String> getIntro() {
            return intro;
        }

        public String getIs_relation() {
            return is_relation;
        }

        public String getIs_sale() {
            return is_sale;
        }

        public List<Listimage> getList_image() {
            return list_image;
        }

        public String getMarket_price() {
            return market_price;
        }

        public String getPrice() {
            return price;
        }

        public String getRecommend() {
            return recommend;
        }

        public String getStationtype_id() {
            return stationtype_id;
        }

        public String getSub_title() {
            return sub_title;
        }

        public String getTitle() {
            return title;
        }
    }
}
