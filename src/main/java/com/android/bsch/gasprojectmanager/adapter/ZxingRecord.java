/*
 * A list of ScanResultModel rows that behaves exactly like SellingTreasuryListAdapter and adds
 * nothing to it.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.content.Context;

import com.android.bsch.gasprojectmanager.model.ScanResultModel;

import java.util.List;

/**
 * 扫码发货页的扫描结果列表，与出库扫描结果列表同一种行（xsck_item）。
 */
public class ZxingRecord extends SellingTreasuryListAdapter {

    /**
     * The context and list go straight to the parent adapter.
     */
    public ZxingRecord(Context context, List<ScanResultModel> list) {
        super(context, list);
    }
}
