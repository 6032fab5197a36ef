/*
 * Runs a command on a background thread: "parse_qrcode" saves the current image through the
 * QRPhotoUtils singleton, and "isqr" checks whether the image at a path holds a QR code, reporting
 * through IQRPhotoResult. PostExecute then runs on the UI thread if the task was not cancelled.
 */
package com.android.bsch.gasprojectmanager.utils;

import android.os.AsyncTask;

import com.android.bsch.gasprojectmanager.interfaces.IQRPhotoResult;
import com.android.bsch.gasprojectmanager.ui.zxing.DecodeImage;
import com.android.bsch.gasprojectmanager.utils.util.QRPhotoUtils;

public class MyAsyncTask extends AsyncTask<String, Void, String> {

    public IQRPhotoResult iqrPhotoResult;

    public MyAsyncTask(IQRPhotoResult iqrPhotoResult){
        this.iqrPhotoResult = iqrPhotoResult;
    }

    @Override
    protected void onPostExecute(String s) {
        iqrPhotoResult.PostExecute();
        super.onPostExecute(s);
    }

    @Override
    protected String doInBackground(String... params) {
        // params[0] is the command, and "isqr" also needs the image path in params[1]; both
        // switches run, but a command matches at most one.
        if (!isCancelled()) {
            String COMMAND = params[0];
            switch (COMMAND) {
                case "parse_qrcode":
                    QRPhotoUtils.getInstance().saveCurrentImage();
                    break;

                default:
                    break;
            }
            switch (COMMAND) {
                case "isqr":
                    decodeImage(params[1]);
                    break;

                default:
                    break;
            }
            System.gc();
        }
        return null;
    }

    private void decodeImage(String sUrl) {
        System.out.print("++++++++++++++" + sUrl);
        // A null or empty path reports nothing; otherwise IsQR gets false when decoding returns
        // null and true otherwise, called from the background thread.
        if (sUrl == null || sUrl == "" || "".equals(sUrl)) {

        } else {
            if (DecodeImage.handleQRCodeFormBitmap(BitmapUtils.getBitmap(sUrl)) == null) {
                iqrPhotoResult.IsQR(false);
            }else {
                iqrPhotoResult.IsQR(true);
            }
        }

    }
}
