package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Stand-in for PhotoPicker's PhotoPickerActivity: the "gallery" is the folder named by the
 * system property "photopicker.gallery". The picker keeps the earlier selection, adds the
 * gallery's other pictures (by name, up to the photo count) and answers them all as paths under
 * "select_result", the key the app reads; a one-photo picker swaps its photo for the new one.
 * With no new picture it answers nothing (RESULT_CANCELED).
 */
public class PhotoPickerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int maxCount = getIntent().getIntExtra(PhotoPicker.COUNT, 9);
        boolean showGif = getIntent().getBooleanExtra(PhotoPicker.GIF, false);
        ArrayList<String> selected = getIntent().getStringArrayListExtra(PhotoPicker.SELECTED);
        ArrayList<String> paths = selected == null ? new ArrayList<String>() : new ArrayList<String>(selected);
        int room = maxCount == 1 ? 1 : maxCount - paths.size();
        ArrayList<String> picked = new ArrayList<String>();
        String gallery = System.getProperty("photopicker.gallery");
        File[] files = gallery == null ? null : new File(gallery).listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                String name = file.getName().toLowerCase();
                boolean picture = name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                        || (showGif && name.endsWith(".gif"));
                if (file.isFile() && picture && picked.size() < room && !paths.contains(file.getAbsolutePath())) {
                    picked.add(file.getAbsolutePath());
                }
            }
        }
        if (picked.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            if (maxCount == 1) {
                paths.clear();
            }
            paths.addAll(picked);
            setResult(RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
        }
        finish();
    }
}
