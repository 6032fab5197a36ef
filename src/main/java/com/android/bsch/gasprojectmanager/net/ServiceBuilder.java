/*
 * Turns Retrofit service interfaces into callable API objects. Each builder owns one Retrofit with
 * its own OkHttp client. newInstance lazily creates a shared builder pointed at
 * Constants.SERVER_URL, and subclasses pass other base URLs through the protected constructor.
 */
package com.android.bsch.gasprojectmanager.net;

import com.android.bsch.gasprojectmanager.utils.Constants;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 生成Retrofit接口对象：地址取 Constants.SERVER_URL，
 * 先注册 scalars（@Part String 原样发送），再注册 Gson（解析返回的json）
 */
public class ServiceBuilder {

    /**
     * Used only by this class's newInstance; each subclass keeps its own static field, so
     * subclasses never return this object.
     */
    private static ServiceBuilder instance;

    private final Retrofit retrofit;

    protected ServiceBuilder(String baseUrl) {
        // Order matters: Retrofit tries converters in the order they were added, so scalars
        // handles plain String bodies before Gson handles everything else.
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(new OkHttpClient())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static ServiceBuilder newInstance() {
        if (instance == null) {
            instance = new ServiceBuilder(Constants.SERVER_URL);
        }
        return instance;
    }

    /**
     * Each call creates a new interface proxy backed by this builder's single Retrofit and client.
     */
    public <T> T build(Class<T> service) {
        return retrofit.create(service);
    }
}
