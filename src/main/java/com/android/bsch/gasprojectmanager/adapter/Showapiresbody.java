package com.android.bsch.gasprojectmanager.adapter;

/**
 * 银行卡核验（1072-2）返回的 showapi_res_body；应用不读取其中的字段
 */
public class Showapiresbody {
}
