/*
 * Lazily created builder with its own Retrofit and OkHttp client, using the same base URL as the
 * main builder and returned by this class's newInstance.
 */
package com.android.bsch.gasprojectmanager.net;

import com.android.bsch.gasprojectmanager.utils.Constants;

/**
 * 中国石油业务的接口对象（与主接口同一服务器地址）
 */
public class ServiceBuilderForCNPC extends ServiceBuilder {

    private static ServiceBuilderForCNPC instance;

    private ServiceBuilderForCNPC() {
        super(Constants.SERVER_URL);
    }

    public static ServiceBuilderForCNPC newInstance() {
        if (instance == null) {
            instance = new ServiceBuilderForCNPC();
        }
        return instance;
    }
}
