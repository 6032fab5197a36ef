package com.android.bsch.gasprojectmanager.model;

/**
 * NewListResponseListener 的分页，与 PageModel 相同
 */
public class NewPageModle extends PageModel {
}
