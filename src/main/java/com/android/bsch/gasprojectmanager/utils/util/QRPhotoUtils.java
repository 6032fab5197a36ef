/*
 * Looks for a QR code in the image saved at BitmapUtils.file and passes any result to a listener
 * through one shared instance. saveCurrentImage decodes the file, runs
 * DecodeImage.handleQRCodeFormBitmap and posts the result to the main thread. It reads the static
 * BitmapUtils.file, so the image must be saved before it is called. close clears the listener when
 * the page goes away.
 */
package com.android.bsch.gasprojectmanager.utils.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.android.bsch.gasprojectmanager.interfaces.IQRPhotoResult;
import com.android.bsch.gasprojectmanager.ui.zxing.DecodeImage;
import com.android.bsch.gasprojectmanager.utils.BitmapUtils;
import com.google.zxing.Result;

/**
 * 识别长按图片中的二维码。图片是 BitmapUtils.getBitmap 最近下载保存的文件，
 * 识别到结果时在主线程回调 IQRPhotoResult.QRResult。
 */
public class QRPhotoUtils {
    private static QRPhotoUtils instance;
    private IQRPhotoResult iqrPhotoResult;
    private Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized QRPhotoUtils getInstance() {
        if (instance == null) {
            instance = new QRPhotoUtils();
        }
        return instance;
    }

    public void setOnIQRPhotoResult(IQRPhotoResult iqrPhotoResult) {
        this.iqrPhotoResult = iqrPhotoResult;
    }

    /**
     * 识别当前图片中的二维码（在后台线程调用）
     */
    public void saveCurrentImage() {
        // Returns silently with no callback when no image has been saved.
        if (BitmapUtils.file == null) {
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(BitmapUtils.file.getAbsolutePath());
        final Result result = DecodeImage.handleQRCodeFormBitmap(bitmap);
        // No code found means no callback, so listeners only ever receive successes.
        if (result == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The listener is read when the Runnable runs, so a close() before then drops the
                // result.
                if (iqrPhotoResult != null) {
                    iqrPhotoResult.QRResult(result);
                }
            }
        });
    }

    /**
     * 页面关闭时解除回调
     */
    public void close() {
        // Stops the shared singleton from keeping a reference to the closed page.
        iqrPhotoResult = null;
    }
}
