/*
 * Shows a bottom popup asking yes or no, built on the photo-picker layout with its two option rows
 * relabelled "否" and "是". The "否" row calls sexBoys("否") and the "是" row calls sexGirl("是") on the
 * registered SexSelect, while cancel just closes. The view tree is inflated once and reused, and
 * the listeners and popup settings are set again on each show. The photo fields (selected paths,
 * max count, temporary file) are only stored, reset or deleted by this code.
 */
package com.android.bsch.gasprojectmanager.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.bsch.gasprojectmanager.R;

import java.io.File;
import java.util.ArrayList;

/**
 * 是/否选择弹出框
 */
public class Ispeisongmodle {
    private Context context;
    private PopupWindow popWindow;
    private Window window;
    View vPopWindow;
    TextView tv_photo_list, tv_photo, tv_cancel;
    private ArrayList<String> mSelectPath = new ArrayList<>();
    private int maxNum = 30;
    private SexSelect sexSelect;

    public void setSexSelect(SexSelect sexSelect) {
        this.sexSelect = sexSelect;
    }

    //用来储存拍照图片的file文件
    public File mTmpFile;

    public Ispeisongmodle(Window window, Context context) {
        this.window = window;
        this.context = context;

    }


    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }


    /**
     * Replacing the selection also drops the temporary file reference without deleting the file.
     */
    public void setmSelectPath(ArrayList<String> mSelectPath) {
        mTmpFile = null;
        this.mSelectPath = mSelectPath;

    }

    //设置pop的显示方式
    @SuppressLint("NewApi")
    public void showPopWindow() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Built only once, so the labels set below carry over to later shows.
        if (popWindow == null) {
            vPopWindow = inflater.inflate(R.layout.popowindow_photo, null, false);
            popWindow = new PopupWindow(vPopWindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            tv_photo_list = (TextView) vPopWindow.findViewById(R.id.tv_photo_list);
            tv_photo = (TextView) vPopWindow.findViewById(R.id.tv_photo);
            tv_cancel = (TextView) vPopWindow.findViewById(R.id.tv_cancel);
            tv_photo_list.setText("否");
            tv_photo.setText("是");
        }
        View view = new View(context);
        popWindow.setBackgroundDrawable(context.getResources().getDrawable(R.color.transparent));
        popWindow.setOutsideTouchable(true);
        popWindow.update();
        // Lets the popup resize when a soft keyboard shows.
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popWindow.setFocusable(true);
        popWindow.setTouchable(true);
        popWindow.setAnimationStyle(R.style.PopupAnimation);
        //取消
        tv_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Alpha is reset here and again by the dismiss listener; both set it to 1.0.
                closepopuwindow();
                popWindow.dismiss();
            }
        });
        //否
        tv_photo_list.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                closepopuwindow();
                popWindow.dismiss();
                // Without a registered SexSelect the choice is dropped after closing.
                if (sexSelect != null) {
                    sexSelect.sexBoys("否");
                }

            }
        });
        //是
        tv_photo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                closepopuwindow();
                popWindow.dismiss();
                if (sexSelect != null) {
                    sexSelect.sexGirl("是");

                }
            }
        });

        //关闭popuwindow的监听
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                closepopuwindow();
            }
        });
        popWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

    }

    /**
     * 关闭pop弹框
     */
    public void closepopuwindow() {
        // Sets the host window alpha to 1.0; this class never lowers it itself.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1.0f;
        window.setAttributes(lp);
    }


    /**
     * pop监听的回调
     */
    public interface SexSelect {
        /**
         * Receives "否"; the parameter is named path but carries the label.
         */
        void sexBoys(String path);

        /**
         * Receives "是".
         */
        void sexGirl(String path);
    }


    public void deleteFlie() {
        //删除临时文件
        if (mTmpFile != null && mTmpFile.exists()) {
            boolean success = mTmpFile.delete();
            // The reference is cleared only when delete succeeds, so a failed delete can be
            // retried on a later call.
            if (success) mTmpFile = null;
        }
    }
}
