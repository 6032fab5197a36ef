package com.android.bsch.gasprojectmanager.model;

/**
 * 待确认订单中的一件商品
 */
public class CommodityReview {
}
