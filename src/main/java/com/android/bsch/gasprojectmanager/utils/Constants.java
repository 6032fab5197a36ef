/*
 * App-wide values shared through static fields. They include intent-extra keys, mutable session
 * fields such as user id, password, user name and image path that any class can read or overwrite,
 * and storage paths fixed when the class first loads.
 */
package com.android.bsch.gasprojectmanager.utils;

import android.os.Environment;

public class Constants {
    // 服务器地址：默认为代码所写的地址，可由系统属性 server.url 指向别处
    public static final String SERVER_URL = System.getProperty("server.url", "http://203.0.113.17/bsp/");

    // 下载信息的类型
    public static final String XZTYPE = "android";

    //传递过来的是否是二维码登陆界面
    public static final String ISQR="isqr";


    // 传递过来解析出的二维码
    public static final String PARSE_QRCODE="parse_qrcode";
    // 优惠券说明的标题
    public static final String VOUCHER_HELP_TITLE="voucher_help_title";

    // 优惠券说明的内容
    public static final String VOUCHER_HELP_TITLE_CONTENT ="voucher_help_title_CONTENT";



    /**
     * Mutable and shared by every class that reads it; it stays null until some code assigns a
     * path.
     */
    public static String imgpath=null;

    public static   int time = 60000;

    // 用户ID
    public static String userId="";

    // 密码
    public static String password="";

    // 用户昵称
    public static String userName=null;

    /**
     * Evaluated once, when Constants is first loaded; later changes to external storage do not
     * update it or the paths built from it.
     */
    public static String SDCARD = Environment.getExternalStorageDirectory().getAbsolutePath();

    public static String APP_PATH = SDCARD + "/liveshow";

    /**
     * Sits under APP_PATH, so both paths move together if SDCARD changes before class loading.
     */
    public static String DOC = SDCARD + "/liveshow/Documents";

}
