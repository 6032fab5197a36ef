package me.nereo.multi_image_selector.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stand-in for MultiImageSelector's FileUtils: the empty file a camera picture is written to,
 * made in the app's external Pictures folder (Android/data/<pkg>/files/Pictures).
 */
public class FileUtils {

    public static File createTmpFile(Context context) throws IOException {
        String name = "camera_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        return File.createTempFile(name, ".jpg", context.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
    }
}
