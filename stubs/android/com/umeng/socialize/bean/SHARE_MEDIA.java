package com.umeng.socialize.bean;

/**
 * Stand-in for Umeng's SHARE_MEDIA: the platforms the app names.
 */
public enum SHARE_MEDIA {
    QQ,
    SINA,
    WEIXIN,
    WEIXIN_CIRCLE
}
