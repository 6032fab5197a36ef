/*
 * Shows a bottom popup with three options (pick from the gallery, take a photo, cancel) and starts
 * the matching flow. The camera flow checks write-storage and then camera permission. It creates a
 * temp file and hands the camera app a FileProvider URI for it. The picker flow checks read
 * permission and opens PhotoPicker with the current selection. Permission results, capture results
 * (REQUEST_CAMERA) and picker results (REQUEST_IMAGE) all come back through the hosting Activity.
 * For that reason the context must be an Activity, and the caller reads the captured image from
 * mTmpFile.
 */
package com.android.bsch.gasprojectmanager.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.presenter.PhotoWindowImpl;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import me.iwf.photopicker.PhotoPicker;
import me.nereo.multi_image_selector.utils.FileUtils;

public class PhotoListWindowImpl {
    /**
     * Request code for the capture intent; the Activity's onActivityResult must match it and then
     * read the photo from mTmpFile.
     */
    public static final int REQUEST_CAMERA = 100;

    /**
     * Request code for the PhotoPicker activity started in pickImage.
     */
    public static final int REQUEST_IMAGE = 2;
    /**
     * Permission request codes reported back through the Activity's onRequestPermissionsResult:
     * 101 for read storage (pickImage), 102 for write storage and 103 for camera (both from
     * showCameraAction).
     */
    public static final int REQUEST_STORAGE_READ_ACCESS_PERMISSION = 101;
    public static final int REQUEST_STORAGE_WRITE_ACCESS_PERMISSION = 102;
    public static final int MY_PERMISSIONS_REQUEST_CALL_CAMERA = 103;

    /**
     * Upper bound on selected photos. It is passed to the picker as its photo count, and when
     * mSelectPath already holds exactly this many, the camera option starts nothing.
     */
    private int maxNum = 30;
    private Window window;
    private PopupWindow popWindow;
    View vPopWindow;
    TextView tv_photo_list, tv_photo, tv_cancel;
    private Context context;
    /**
     * Target file of the latest camera capture; the camera app writes the image here through a
     * FileProvider URI, and deleteFlie removes it.
     */
    public File mTmpFile;
    /**
     * Paths already chosen; preselected in the picker and counted against maxNum.
     */
    private ArrayList<String> mSelectPath = new ArrayList<>();
    private PhotoWindowImpl.photoSelect photoSelect;

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public void setPhotoSelect(PhotoWindowImpl.photoSelect photoSelect) {
        this.photoSelect = photoSelect;
    }

    /**
     * Keeps the caller's list itself, not a copy, so the caller's later changes show up here.
     * Dropping mTmpFile only forgets the last capture and leaves the file on disk.
     */
    public void setmSelectPath(ArrayList<String> mSelectPath) {
        mTmpFile = null;
        this.mSelectPath = mSelectPath;
    }

    public interface photoSelect {

        void photoCamera();
        void photopickImage();

    }

    /**
     * The context is cast to Activity for permission requests and launches, so it must be an
     * Activity; the window is the one whose alpha closepopuwindow resets.
     */
    public PhotoListWindowImpl(Window windo, Context context) {

        this.window = windo;
        this.context = context;
    }

    @SuppressLint("NewApi")
    public void showPopWindow() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        // The popup view and PopupWindow are built only on the first call and reused; the click
        // listeners below are set again on each call and replace the earlier ones.
        if (vPopWindow == null) {

            vPopWindow = inflater.inflate(
                    R.layout.popowindow_photo, null, false);
            popWindow = new PopupWindow(vPopWindow,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            tv_photo_list = (TextView) vPopWindow.findViewById(R.id.tv_photo_list);
            tv_photo = (TextView) vPopWindow.findViewById(R.id.tv_photo);
            tv_photo.setTextColor(context.getResources().getColor(R.color.red));
            tv_cancel = (TextView) vPopWindow.findViewById(R.id.tv_cancel);
        }
        View rootview = new View(context);
        // A background drawable together with outside touchable lets a tap outside the popup
        // dismiss it.
        popWindow.setBackgroundDrawable(context.getResources().getDrawable(R.color.transparent));
        popWindow.setOutsideTouchable(true);
        popWindow.update();
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popWindow.setFocusable(true);
        popWindow.setTouchable(true);
        popWindow.setAnimationStyle(R.style.PopupAnimation);
        // Every option first restores the window alpha and dismisses the popup, then runs its
        // action; dismissing also runs the OnDismissListener below.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closepopuwindow();
                popWindow.dismiss();
            }
        });
        tv_photo_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closepopuwindow();
                popWindow.dismiss();
                pickImage();

            }
        });
        tv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closepopuwindow();
                popWindow.dismiss();
                // With the selection full (size equal to maxNum) nothing is launched; any other
                // count opens the camera.
                if (mSelectPath.size() == maxNum) {

                } else {
                    showCameraAction();
                }
            }
        });
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                closepopuwindow();
            }
        });
        popWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Sets the host window's alpha back to 1 (fully opaque); repeated calls, from the option
     * handlers and the dismiss listener, have the same effect as one.
     */
    public void closepopuwindow() {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1f;
        window.setAttributes(lp);
    }

    /**
     * The reference is cleared only when deletion succeeds, so a failed delete leaves mTmpFile
     * pointing at the file for a later call.
     */
    public void deleteFlie() {
        if (mTmpFile != null && mTmpFile.exists()) {
            boolean success = mTmpFile.delete();
            if (success) {
                mTmpFile = null;
            }
        }
    }

    /**
     * Checks write storage first, then camera; when either is missing it only requests it and
     * returns, so capture starts on a later call after the grant. Example: storage granted and
     * camera denied sends request 103 and creates no file.
     */
    public void showCameraAction() {
        // 跳转到系统照相机
        if (ContextCompat.checkSelfPermission((Activity) context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // 没有写文件的权限，去申请写文件的权限，系统会弹出权限许可对话框
            requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    context.getString(R.string.mis_permission_rationale_write_storage),
                    REQUEST_STORAGE_WRITE_ACCESS_PERMISSION);
        } else if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_CALL_CAMERA);
        } else {
            Intent captureIntent =
                    new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // resolveActivity returns null when no installed app handles image capture, which
            // leads to the no-camera toast.
            if (captureIntent.resolveActivity(context.getPackageManager()) != null) {
                try {
                    // On IOException the trace is printed and mTmpFile keeps its earlier value, so
                    // the existence check below decides whether to continue.
                    mTmpFile = FileUtils.createTmpFile(context);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (mTmpFile != null && mTmpFile.exists()) {
                    // The FileProvider authority is the package name plus ".provider"; it must
                    // match a provider the app declares, or getUriForFile throws.
                    captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", mTmpFile));
                    // When NoDoubleClickUtils.isDoubleClick returns true the launch is skipped,
                    // though the temp file above was already created.
                    if(!NoDoubleClickUtils.isDoubleClick()){
                        ((Activity) context).startActivityForResult(captureIntent, REQUEST_CAMERA);
                    }

                } else {
                    Toast.makeText(context, R.string.mis_error_image_not_exist, Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(context, R.string.mis_msg_no_camera, Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void pickImage() {
        // READ_EXTERNAL_STORAGE exists from API 16 (Jelly Bean), so older devices skip the check
        // and open the picker directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            if (ActivityCompat.checkSelfPermission(context,
                    Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // 没有读取文件的权限，去申请读取文件的权限，系统会弹出权限许可对话框
                requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE,
                        context.getString(R.string.mis_permission_rationale),
                        REQUEST_STORAGE_READ_ACCESS_PERMISSION);
                // Returns after requesting, so the picker opens only on a later call once read
                // access is granted.
                return;
            }
        }
        // Allows up to maxNum photos and hides the picker's own camera entry, since the popup
        // offers one. Starts with mSelectPath already selected; the result returns under
        // REQUEST_IMAGE.
        PhotoPicker.builder()
                .setPhotoCount(maxNum)
                .setShowCamera(false)
                .setShowGif(true)
                .setPreviewEnabled(true)
                .setSelected(mSelectPath)
                .start((Activity) context, REQUEST_IMAGE);
    }

    /**
     * 请求权限
     */
    private void requestPermission(final String permission, String rationale, final int requestCode) {
        // After an earlier denial the user first sees the rationale dialog, and the request is
        // made only if they confirm; cancel requests nothing. Otherwise the system dialog is
        // requested at once.
        if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,
                permission)) {
            new AlertDialog.Builder(context)
                    .setTitle(R.string.mis_permission_dialog_title)
                    .setMessage(rationale)
                    .setPositiveButton(R.string.mis_permission_dialog_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions((Activity) context,
                                    new String[]{permission},
                                    requestCode);
                        }
                    })
                    .setNegativeButton(R.string.mis_permission_dialog_cancel, null)
                    .create()
                    .show();
        } else {
            ActivityCompat.requestPermissions((Activity) context, new String[]{permission}, requestCode);
        }
    }
}
