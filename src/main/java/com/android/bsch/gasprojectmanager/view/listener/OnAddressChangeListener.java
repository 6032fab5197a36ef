/*
 * A callback that receives the chosen category and optional subcategory: each one's name, own id
 * and parent id.
 */
package com.android.bsch.gasprojectmanager.view.listener;

/**
 * 二级分类选择结果。只选了一级分类时 city、cityid、cityparentid 为空串。
 */
public interface OnAddressChangeListener {
    void onAddressChange(String province, String city, String provinceID, String parentID, String cityid, String cityparentid);
}
