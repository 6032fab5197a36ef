package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.io.File;
import java.util.EnumMap;
import java.util.Map;

/**
 * Stand-in for lib_zxing's CodeUtils: the fragment's layout argument and the torch switch. The
 * "camera" of the stand-in scanners is the picture file named by the system property
 * "zxing.camera.image"; look() decodes it with zxing core.
 */
public class CodeUtils {

    static final String LAYOUT_ID = "layout";

    public interface AnalyzeCallback {

        void onAnalyzeSuccess(Bitmap mBitmap, String result);

        void onAnalyzeFailed();
    }

    public static void setFragmentArgs(CaptureFragment captureFragment, int layoutId) {
        Bundle bundle = new Bundle();
        bundle.putInt(LAYOUT_ID, layoutId);
        captureFragment.setArguments(bundle);
    }

    /** No camera, so no torch to switch. */
    public static void isLightEnable(boolean isEnable) {
    }

    /**
     * What the camera sees: nothing when no picture is there; else onAnalyzeSuccess with the
     * picture and the text of the code in it, or onAnalyzeFailed when it holds no code.
     */
    static void look(AnalyzeCallback callback) {
        String path = System.getProperty("zxing.camera.image");
        if (path == null || !new File(path).isFile()) {
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            callback.onAnalyzeFailed();
            return;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            String text = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels))), hints).getText();
            callback.onAnalyzeSuccess(bitmap, text);
        } catch (NotFoundException e) {
            callback.onAnalyzeFailed();
        }
    }
}
