/*
 * Lazily created builder whose base URL is SERVER_URL with juhe/ appended. The trailing slash
 * matters because Retrofit requires a base URL to end in one.
 */
package com.android.bsch.gasprojectmanager.net.juhenet;

import com.android.bsch.gasprojectmanager.net.ServiceBuilder;
import com.android.bsch.gasprojectmanager.utils.Constants;

/**
 * 第三方数据网关（银行卡查询等）的接口对象，网关地址为 SERVER_URL 下的 juhe/
 */
public class JuHeServiceBuilder extends ServiceBuilder {

    private static JuHeServiceBuilder instance;

    private JuHeServiceBuilder() {
        super(Constants.SERVER_URL + "juhe/");
    }

    public static JuHeServiceBuilder newInstance() {
        if (instance == null) {
            instance = new JuHeServiceBuilder();
        }
        return instance;
    }
}
