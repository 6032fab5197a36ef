/*
 * Sends a map of parameters as a form POST with OkHttp and hands the outcome to an HttpCallback on
 * the main thread. onStart runs on the caller's thread before the call is queued. OkHttp runs the
 * request on its own threads, and the response body is read there before being posted to the
 * handler. A non-2xx status, a network failure or a JSONException thrown by onSuccess all end in
 * onError.
 */
package com.android.bsch.gasprojectmanager.utils.util;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 表单方式的POST请求，回调在主线程
 */
public class HttpUtils {

    /**
     * One client is shared by all instances, so connections and threads are reused.
     */
    private static final OkHttpClient client = new OkHttpClient();

    private final Handler handler = new Handler(Looper.getMainLooper());

    public void post(String url, Map<String, Object> params, final HttpCallback callback) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // Null values are left out: {page=1, key=null} sends only page=1; other values are
            // sent as String.valueOf text.
            if (entry.getValue() != null) {
                body.add(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        callback.onStart();
        client.newCall(new Request.Builder().url(url).post(body.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(e.getMessage());
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final boolean ok = response.isSuccessful();
                // Read on OkHttp's thread because string() blocks, reads the body only once and
                // then closes it.
                final String data = response.body().string();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!ok) {
                            // A non-success status passes the raw response body to onError as the
                            // message.
                            callback.onError(data);
                            return;
                        }
                        try {
                            callback.onSuccess(data);
                        } catch (JSONException e) {
                            callback.onError(e.getMessage());
                        }
                    }
                });
            }
        });
    }

    /**
     * Only onSuccess must be written; onStart and onError do nothing unless overridden.
     */
    public static abstract class HttpCallback {

        public void onStart() {
        }

        public abstract void onSuccess(String data) throws JSONException;

        public void onError(String msg) {
        }
    }
}
