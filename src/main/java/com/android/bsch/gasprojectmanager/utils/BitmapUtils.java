/*
 * Image helpers. getBitmap downloads an image, saves it as a JPEG in the app's external pictures
 * folder and records that file in the static field file. saveImageToGallery then copies that file
 * into the media store, so it must follow a successful download. revitionBitmap decodes a local
 * file scaled down by powers of two.
 */
package com.android.bsch.gasprojectmanager.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.android.bsch.gasprojectmanager.BaseApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * 图片下载、保存与缩小
 */
public class BitmapUtils {
    /**
     * 最近一次 getBitmap 下载并保存的图片文件
     */
    public static File file;

    /**
     * 下载网络图片，存成文件（file）并返回图片；失败时返回 null
     */
    public static Bitmap getBitmap(String url) {
        try {
            InputStream in = new URL(url).openStream();
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            in.close();
            // Undecodable data returns null before anything is written.
            if (bitmap == null) {
                return null;
            }
            File dir = BaseApplication.getAppContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            // Named after the current time in milliseconds.
            File out = new File(dir, System.currentTimeMillis() + ".jpg");
            FileOutputStream fos = new FileOutputStream(out);
            // Quality 100 re-encodes at maximum JPEG quality.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
            // Set only after the file is written, so a failed download leaves the previous file in
            // place.
            file = out;
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 把 file 存入系统相册并通知图库刷新
     */
    public static void saveImageToGallery(Context context) {
        // Nothing to do before any successful download.
        if (file == null) {
            return;
        }
        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // Asks the media scanner to index the file.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }

    /**
     * 读本地图片并按 2 的幂缩小，使宽高都不超过 1000 像素
     */
    public static Bitmap revitionBitmap(String path) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions and allocates no pixels.
        options.inJustDecodeBounds = true;
        InputStream in = new FileInputStream(path);
        BitmapFactory.decodeStream(in, null, options);
        in.close();
        int sampleSize = 1;
        // Doubles until both sides fit: a 3000x2000 image tries 2 (1500 wide), then settles on 4
        // (750x500).
        while (options.outWidth / sampleSize > 1000 || options.outHeight / sampleSize > 1000) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        in = new FileInputStream(path);
        // The second pass needs a fresh stream because the first one was consumed.
        Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
        in.close();
        return bitmap;
    }
}
