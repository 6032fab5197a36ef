/*
 * Compresses an image file to JPEG in the app cache, configured by chained setters. compress first
 * reads only the image bounds and picks a power-of-two sample size. It then decodes, scales the
 * long side down to the gear's limit and writes the result to cacheDir/luban. getFile runs
 * compress on the caller's thread. launch runs it on a new thread and posts onStart, then
 * onSuccess or onError, to the main-thread handler.
 */
package com.android.bsch.gasprojectmanager.utils.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩：按档位把图片缩小（三档长边不超过 1280、JPEG 质量 60，其他档 1920、80）并存到缓存目录。
 * 用法：Luban.get(context).putGear(Luban.THIRD_GEAR).load(file).getFile() 同步得到压缩后的文件；
 * 或 .launch().setCompressListener(listener) 在后台压缩，结果在主线程回调。
 */
public class Luban {
    public static final int THIRD_GEAR = 3;

    private Context context;
    private int gear = THIRD_GEAR;
    private File file;
    private OnCompressListener compressListener;
    private Handler handler = new Handler(Looper.getMainLooper());

    private Luban(Context context) {
        // Keeps only the application context, which is enough for the cache directory and outlives
        // any Activity.
        this.context = context.getApplicationContext();
    }

    public static Luban get(Context context) {
        return new Luban(context);
    }

    public Luban putGear(int gear) {
        this.gear = gear;
        return this;
    }

    public Luban load(File file) {
        this.file = file;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        this.compressListener = listener;
        return this;
    }

    /**
     * 在后台线程压缩；回调都投递到主线程，所以 launch() 之后再 setCompressListener 也能收到
     */
    public Luban launch() {
        // Queued before the worker thread starts, so onStart always runs before the result
        // callback.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (compressListener != null) {
                    compressListener.onStart();
                }
            }
        });
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final File result = compress();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (compressListener != null) {
                                compressListener.onSuccess(result);
                            }
                        }
                    });
                } catch (final IOException e) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (compressListener != null) {
                                compressListener.onError(e);
                            }
                        }
                    });
                }
            }
        }).start();
        return this;
    }

    /**
     * 同步压缩并返回压缩后的文件
     */
    public File getFile() throws IOException {
        // Decoding and writing block, so call this off the main thread.
        return compress();
    }

    private File compress() throws IOException {
        int maxSide = gear == THIRD_GEAR ? 1280 : 1920;
        int quality = gear == THIRD_GEAR ? 60 : 80;

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        // A file that cannot be decoded leaves non-positive dimensions and is rejected here.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("not a picture: " + file);
        }
        int sampleSize = 1;
        // Halves while the decoded long side would stay at least maxSide: 4000×3000 with maxSide
        // 1280 stops at sample size 2, which decodes 2000×1500.
        while (Math.max(options.outWidth, options.outHeight) / (sampleSize * 2) >= maxSide) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);

        int longSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longSide > maxSide) {
            // Continuing that example, scale is 1280/2000 = 0.64, giving 1280×960; images already
            // within maxSide are left unscaled.
            float scale = (float) maxSide / longSide;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
            // Frees the larger bitmap's pixels right away, since only the scaled copy is written.
            bitmap.recycle();
            bitmap = scaled;
        }

        File dir = new File(context.getCacheDir(), "luban");
        // The result is not checked; if the folder cannot be created, the FileOutputStream below
        // throws IOException.
        dir.mkdirs();
        // A millisecond prefix keeps repeated compressions of the same source apart: photo.png
        // becomes <millis>_photo.png.jpg.
        File out = new File(dir, System.currentTimeMillis() + "_" + file.getName() + ".jpg");
        FileOutputStream fos = new FileOutputStream(out);
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos);
        // Closing before returning makes sure the JPEG is fully on disk when the caller opens it.
        fos.close();
        bitmap.recycle();
        return out;
    }
}
