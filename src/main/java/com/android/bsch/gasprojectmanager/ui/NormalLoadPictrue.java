/*
 * Downloads one image per call on a new thread with HttpURLConnection, decodes it with
 * BitmapFactory and posts the bitmap to the main thread to update the ImageView. Each call starts
 * its own thread, and nothing is cached or cancelled.
 */
package com.android.bsch.gasprojectmanager.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 在后台线程下载一张网络图片，下载完在主线程显示到 ImageView
 */
public class NormalLoadPictrue {

    /**
     * Bound to the main looper, so posted work runs on the UI thread whichever thread created this
     * object.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void getPicture(final String url, final ImageView imageView) {
        // A null or empty url returns at once and leaves the view's current image in place.
        if (url == null || url.length() == 0) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    // Connecting and reading each time out after 10 seconds.
                    conn.setConnectTimeout(10000);
                    conn.setReadTimeout(10000);
                    InputStream in = conn.getInputStream();
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    in.close();
                    conn.disconnect();
                    // decodeStream returns null for data it cannot decode; in that case the view
                    // is left unchanged.
                    if (bitmap != null) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                imageView.setImageBitmap(bitmap);
                            }
                        });
                    }
                } catch (Exception e) {
                    // Network and decode failures are only printed, and the view is not touched.
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
