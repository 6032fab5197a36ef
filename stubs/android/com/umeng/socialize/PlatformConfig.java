package com.umeng.socialize;

/**
 * Stand-in for Umeng's PlatformConfig: takes the share/sign-in platform keys.
 * The stand-in services talk to no platform, so the keys are not used.
 */
public class PlatformConfig {

    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setSinaWeibo(String appKey, String appSecret) {
    }

    public static void setQQZone(String appId, String appKey) {
    }
}
