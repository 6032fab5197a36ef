/*
 * Holds one Volley request queue shared by every caller, created on the first request.
 */
package com.android.bsch.gasprojectmanager.vollyutil;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * 全应用共用一个 Volley 请求队列。
 */
public class RequestQueueUtil {
    private static RequestQueue requestQueue;

    /**
     * Synchronized so two threads can't both create a queue. The application context keeps the
     * queue from holding an Activity.
     */
    public static synchronized RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }
}
