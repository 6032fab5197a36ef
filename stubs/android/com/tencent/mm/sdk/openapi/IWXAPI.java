package com.tencent.mm.sdk.openapi;

/**
 * Stand-in for the WeChat SDK's IWXAPI: registering the app with WeChat (no WeChat here).
 */
public interface IWXAPI {

    boolean registerApp(String appId);
}
