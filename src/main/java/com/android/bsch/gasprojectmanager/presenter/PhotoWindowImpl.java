package com.android.bsch.gasprojectmanager.presenter;

import android.content.Context;
import android.view.Window;

import com.android.bsch.gasprojectmanager.utils.PhotoListWindowImpl;

/**
 * 选择图片弹框（拍照 / 相册）。弹框、拍照文件 mTmpFile 和相册选择都在 PhotoListWindowImpl 中；
 * 相册结果以 requestCode 2、"select_result" 返回，拍照以 requestCode 100 返回。
 */
public class PhotoWindowImpl extends PhotoListWindowImpl {

    public PhotoWindowImpl(Window window, Context context) {
        super(window, context);
    }
}
