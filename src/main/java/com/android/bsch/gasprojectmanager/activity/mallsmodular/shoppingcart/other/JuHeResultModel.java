/*
 * Read-only envelope of a data-gateway reply, holding a result code, an error text and a body of
 * type T. In this document, callers read only the body and test the body's own code.
 */
package com.android.bsch.gasprojectmanager.activity.mallsmodular.shoppingcart.other;

/**
 * 第三方数据网关返回的外层：showapi_res_code（0为成功）、showapi_res_error、showapi_res_body
 *
 * @param <T> showapi_res_body 的类型
 */
public class JuHeResultModel<T> {

    private int showapi_res_code;

    private String showapi_res_error;

    private T showapi_res_body;

    public int getShowapi_res_code() {
        return showapi_res_code;
    }

    public String getShowapi_res_error() {
        return showapi_res_error;
    }

    public T getShowapi_res_body() {
        return showapi_res_body;
    }
}
