/*
 * Declares a single callback that takes a response object and an int flag.
 */
package com.android.bsch.gasprojectmanager.activity.mallsmodular.shoppingcart.other;

/**
 * 网络请求接口回调
 */
public interface ResponseCallBack {
    void handleResponse(Object response, int flag);
}
