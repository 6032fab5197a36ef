package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Umeng's UMShareAPI: third-party sign-in without the platforms' apps.
 * doOauthVerify answers onComplete on the main thread with the id key the app reads
 * ("uid" for Weibo, "openid" for the others), holding a local id named after the platform.
 */
public class UMShareAPI {

    /** action code passed to the listener for an authorisation */
    private static final int ACTION_AUTH = 0;

    private static UMShareAPI instance;

    public static UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void doOauthVerify(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        final Map<String, String> data = new HashMap<String, String>();
        data.put(platform == SHARE_MEDIA.SINA ? "uid" : "openid", "local_" + platform.name().toLowerCase());
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(platform, ACTION_AUTH, data);
            }
        });
    }

    /** The stand-in opens no QQ screen, so there is no QQ result to hand on. */
    public void HandleQQError(Activity activity, int requestCode, UMAuthListener listener) {
    }

    /** The stand-in starts no platform screen, so there is no result to read. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
