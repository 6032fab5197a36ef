package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

/**
 * Stand-in for PhotoPicker's PhotoPicker: builds the request that starts the picker screen
 * (PhotoPickerActivity) with the photo count and the earlier selection. Camera and preview are
 * the real picker's screens and are not kept.
 */
public class PhotoPicker {

    static final String COUNT = "count";
    static final String GIF = "gif";
    static final String SELECTED = "selected";

    public static PhotoPickerBuilder builder() {
        return new PhotoPickerBuilder();
    }

    public static class PhotoPickerBuilder {

        private final Intent options = new Intent();

        public PhotoPickerBuilder setPhotoCount(int photoCount) {
            options.putExtra(COUNT, photoCount);
            return this;
        }

        public PhotoPickerBuilder setShowCamera(boolean showCamera) {
            return this;
        }

        public PhotoPickerBuilder setShowGif(boolean showGif) {
            options.putExtra(GIF, showGif);
            return this;
        }

        public PhotoPickerBuilder setPreviewEnabled(boolean previewEnabled) {
            return this;
        }

        public PhotoPickerBuilder setSelected(ArrayList<String> selected) {
            options.putStringArrayListExtra(SELECTED, selected);
            return this;
        }

        public void start(Activity activity, int requestCode) {
            activity.startActivityForResult(new Intent(options).setClass(activity, PhotoPickerActivity.class), requestCode);
        }
    }
}
