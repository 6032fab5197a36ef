package com.android.bsch.gasprojectmanager.services;

import static com.android.bsch.gasprojectmanager.TestSupport.idleUntil;
import static com.android.bsch.gasprojectmanager.TestSupport.inPopup;
import static com.android.bsch.gasprojectmanager.TestSupport.nextStarted;
import static com.android.bsch.gasprojectmanager.TestSupport.pause;
import static com.android.bsch.gasprojectmanager.TestSupport.withText;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.android.bsch.gasprojectmanager.R;

import java.io.File;
import java.io.FileOutputStream;

import me.iwf.photopicker.PhotoPickerActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What a user does on these screens: find a row anywhere on the screen, pick photos. */
final class Steps {

    private Steps() {
    }

    /** Waits for a row with this text, scrolling the lists down as a user would, and returns it. */
    static View row(Activity activity, String text) {
        View[] found = new View[1];
        int[] tries = new int[1];
        idleUntil("row " + text, () -> {
            pause(20);
            found[0] = withText(activity.getWindow().getDecorView(), text);
            if (found[0] == null) {
                scroll(activity.getWindow().getDecorView(), tries[0]++ % 10 == 0);
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Scrolls every list under root half a screen down, or back to the top. */
    private static void scroll(View root, boolean top) {
        if (root instanceof RecyclerView) {
            if (top) {
                ((RecyclerView) root).scrollToPosition(0);
            } else {
                root.scrollBy(0, root.getHeight() / 2);
            }
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                scroll(((ViewGroup) root).getChildAt(i), top);
            }
        }
    }

    /** A gallery folder holding one picture of this colour (or bytes that are no picture). */
    static File gallery(File dir, String name, int color) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (color == 0) {
                out.write("no picture".getBytes());
            } else {
                Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
                new Canvas(bitmap).drawColor(color);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        return dir;
    }

    /** With the photo popup open: taps 相册, lets the picker choose from the gallery and hands its answer back. */
    static void pickFrom(Activity screen, File gallery) {
        System.setProperty("photopicker.gallery", gallery.getPath());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        inPopup(R.id.tv_photo_list);
        Intent request = nextStarted();
        assertNotNull("the picker started", request);
        Activity picker = Robolectric.buildActivity(PhotoPickerActivity.class, request).setup().get();
        shadowOf(screen).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        pause(300);
    }
}
