/*
 * Lazily created builder with its own Retrofit and OkHttp client, using the same base URL as the
 * main builder and returned by this class's newInstance.
 */
package com.android.bsch.gasprojectmanager.net;

import com.android.bsch.gasprojectmanager.utils.Constants;

/**
 * 论坛业务的接口对象（与主接口同一服务器地址）
 */
public class ServiceBuilderForForum extends ServiceBuilder {

    private static ServiceBuilderForForum instance;

    private ServiceBuilderForForum() {
        super(Constants.SERVER_URL);
    }

    public static ServiceBuilderForForum newInstance() {
        if (instance == null) {
            instance = new ServiceBuilderForForum();
        }
        return instance;
    }
}
