package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Stand-in for PhotoPicker's PhotoPickerActivity: the "gallery" is the folder named by the
 * system property "photopicker.gallery". The picker takes its pictures (by name, at most the
 * photo count) and answers them as paths under "select_result", the key the app reads;
 * with no folder or no picture it answers nothing (RESULT_CANCELED).
 */
public class PhotoPickerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int maxCount = getIntent().getIntExtra(PhotoPicker.EXTRA_MAX_COUNT, 9);
        boolean showGif = getIntent().getBooleanExtra(PhotoPicker.EXTRA_SHOW_GIF, false);
        ArrayList<String> paths = new ArrayList<String>();
        String gallery = System.getProperty("photopicker.gallery");
        File[] files = gallery == null ? null : new File(gallery).listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                String name = file.getName().toLowerCase();
                boolean picture = name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                        || (showGif && name.endsWith(".gif"));
                if (file.isFile() && picture && paths.size() < maxCount) {
                    paths.add(file.getAbsolutePath());
                }
            }
        }
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
        }
        finish();
    }
}
