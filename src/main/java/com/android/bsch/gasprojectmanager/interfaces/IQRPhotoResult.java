package com.android.bsch.gasprojectmanager.interfaces;

import com.google.zxing.Result;

/**
 * 长按图片识别二维码的回调（MyAsyncTask、QRPhotoUtils）。
 */
public interface IQRPhotoResult {
    /**
     * 图中二维码的识别结果
     */
    void QRResult(Result result);

    /**
     * 图片中是否含有二维码
     */
    void IsQR(Boolean isqr);

    /**
     * 后台任务结束
     */
    void PostExecute();
}
