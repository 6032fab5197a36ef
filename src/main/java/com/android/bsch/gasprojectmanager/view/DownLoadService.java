/*
 * An IntentService that downloads the file named by the "downloadurl" extra into update.apk, on
 * its worker thread. The file goes in the app's external files directory, or in internal storage
 * when that is unavailable. A low-importance notification shows the percentage while bytes arrive.
 * On failure the notification is replaced by an error notice and nothing further happens. On
 * success the notification is removed and the package installer is opened through a FileProvider
 * URI.
 */
package com.android.bsch.gasprojectmanager.view;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;

import com.android.bsch.gasprojectmanager.utils.PathUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载新版本安装包：下载 "downloadurl" 指向的文件到应用目录，通知栏显示进度，下完后打开安装界面。
 */
public class DownLoadService extends IntentService {

    private static final String CHANNEL_ID = "download";
    private static final int NOTIFICATION_ID = 1001;

    public DownLoadService() {
        super("DownLoadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String downloadUrl = intent == null ? null : intent.getStringExtra("downloadurl");
        if (downloadUrl == null || downloadUrl.length() == 0) {
            return;
        }
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26, and a notification posted there must name
        // one. Creating an existing channel again with the same id changes nothing.
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "下载", NotificationManager.IMPORTANCE_LOW));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle("正在下载新版本")
                .setOngoing(true);

        // getExternalFilesDir returns null when external storage is not available.
        File dir = getExternalFilesDir(null);
        if (dir == null) {
            dir = getFilesDir();
        }
        // The name is fixed, so each download overwrites the previous file.
        File file = new File(dir, "update.apk");
        HttpURLConnection conn = null;
        InputStream in = null;
        FileOutputStream out = null;
        try {
            conn = (HttpURLConnection) new URL(downloadUrl).openConnection();
            // The length is -1 when the server sends no length.
            int length = conn.getContentLength();
            in = conn.getInputStream();
            out = new FileOutputStream(file);
            byte[] buf = new byte[8192];
            int count = 0;
            int lastProgress = -1;
            int read;
            while ((read = in.read(buf)) > 0) {
                out.write(buf, 0, read);
                count += read;
                // Multiplies in long, so files over about 21 MB don't overflow int. For example,
                // 4,000,000 of 8,000,000 bytes gives 50. With no known length the bar is
                // indeterminate and progress stays 0.
                int progress = length > 0 ? (int) (count * 100L / length) : 0;
                // Posts only when the whole percentage changes, so there are at most about 101
                // updates instead of one per 8 KB buffer.
                if (progress != lastProgress) {
                    lastProgress = progress;
                    manager.notify(NOTIFICATION_ID, builder.setProgress(100, progress, length <= 0).build());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Not ongoing, so the user can dismiss the error. The early return skips the
            // installer.
            manager.notify(NOTIFICATION_ID, builder.setOngoing(false).setProgress(0, 0, false)
                    .setSmallIcon(android.R.drawable.stat_notify_error).setContentTitle("新版本下载失败").build());
            return;
        } finally {
            // Runs on success and on failure, so the file and the connection are released either
            // way.
            PathUtils.closeQuietly(out);
            PathUtils.closeQuietly(in);
            if (conn != null) {
                conn.disconnect();
            }
        }
        manager.cancel(NOTIFICATION_ID);

        Intent install = new Intent(Intent.ACTION_VIEW);
        // The authority must match a FileProvider declared with the package name plus ".provider",
        // or getUriForFile throws.
        install.setDataAndType(FileProvider.getUriForFile(this, getPackageName() + ".provider", file),
                "application/vnd.android.package-archive");
        // NEW_TASK is required to start an activity from a Service context. The read grant lets
        // the installer open the content URI.
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(install);
    }
}
