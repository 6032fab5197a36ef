/*
 * Downloads one URL to a file path on a new background thread and reports each stage to a single
 * listener on the main thread. download opens an HttpURLConnection, posts onDownloadConnect, then
 * copies the body in 8192-byte chunks and posts the running byte total to onDownloadUpdate. After
 * that it posts onDownloadComplete with the URL string. Any exception along the way posts
 * onDownloadError instead. Every callback passes through post, which queues nothing while no
 * listener is set, so set the listener before calling download.
 */
package com.android.bsch.gasprojectmanager.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 在后台线程下载一个文件，进度与结果在主线程回调 OnDownloadListener。
 * 完成时 response 是下载的网址。
 */
public class DownLoadUtils {
    private OnDownloadListener onDownloadListener;
    /**
     * Bound to the main looper, so every queued callback runs on the UI thread whichever thread
     * does the download.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public void setOnDownloadListener(OnDownloadListener onDownloadListener) {
        this.onDownloadListener = onDownloadListener;
    }

    /**
     * Each call starts its own thread, so parallel downloads share this one listener and handler.
     */
    public void download(final String url, final String path) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                InputStream in = null;
                OutputStream out = null;
                try {
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.connect();
                    // Fires once the connection is made, before any body bytes are read; a failure
                    // to connect skips straight to the catch block.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            onDownloadListener.onDownloadConnect(DownLoadUtils.this);
                        }
                    });
                    in = connection.getInputStream();
                    out = new FileOutputStream(path);
                    byte[] buffer = new byte[8192];
                    int len;
                    int total = 0;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                        total += len;
                        // The posted Runnable runs later and cannot read the changing local, so it
                        // gets a final copy; chunks of 8192 and then 3000 bytes report 8192, then
                        // 11192.
                        final int completed = total;
                        post(new Runnable() {
                            @Override
                            public void run() {
                                onDownloadListener.onDownloadUpdate(DownLoadUtils.this, completed);
                            }
                        });
                    }
                    // Closing here flushes the file before the completion callback is queued; the
                    // finally block also hands the stream to PathUtils.closeQuietly.
                    out.close();
                    post(new Runnable() {
                        @Override
                        public void run() {
                            // The completion result is the URL string, not the saved file path.
                            onDownloadListener.onDownloadComplete(DownLoadUtils.this, url);
                        }
                    });
                } catch (final Exception e) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            onDownloadListener.onDownloadError(DownLoadUtils.this, e);
                        }
                    });
                } finally {
                    PathUtils.closeQuietly(out);
                    PathUtils.closeQuietly(in);
                    // Runs on success and on failure; disconnect releases the connection.
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }).start();
    }

    /**
     * Checks the listener only at posting time; the Runnable reads the field again when it
     * actually runs on the main thread.
     */
    private void post(Runnable runnable) {
        if (onDownloadListener != null) {
            handler.post(runnable);
        }
    }

    /**
     * A successful run goes connect, any number of updates, then complete; a failure ends with
     * onDownloadError at whatever stage it happened.
     */
    public interface OnDownloadListener {
        /**
         * 已下载的字节数
         */
        void onDownloadUpdate(DownLoadUtils downLoadUtils, int completed);

        void onDownloadError(DownLoadUtils downLoadUtils, Exception error);

        void onDownloadConnect(DownLoadUtils downLoadUtils);

        void onDownloadComplete(DownLoadUtils downLoadUtils, Object response);
    }
}
