/*
 * Sends a blocking GET with credentials added as query parameters and returns the body text, or
 * null on failure. It must run off the main thread.
 */
package com.android.bsch.gasprojectmanager.utils.util;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 用账号和密码以GET方式请求扫到的地址，返回内容（失败时返回null）；须在子线程调用
 */
public class NetUtil {

    private static final OkHttpClient client = new OkHttpClient();

    public static String loginOfGet(String url, String username, String password, String id) {
        return get(url + "&username=" + encode(username) + "&password=" + encode(password) + "&id=" + encode(id));
    }

    public static String loginOfGet2(String url, String username, String password) {
        return get(url + "&username=" + encode(username) + "&password=" + encode(password));
    }

    private static String get(String url) {
        try {
            Response response = client.newCall(new Request.Builder().url(url).build()).execute();
            try {
                // Only 2xx responses return the body; the finally block closes the response on
                // both paths.
                return response.isSuccessful() ? response.body().string() : null;
            } finally {
                response.close();
            }
        } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String encode(String value) {
        try {
            // Null becomes an empty value; URLEncoder encodes a space as +.
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }
}
