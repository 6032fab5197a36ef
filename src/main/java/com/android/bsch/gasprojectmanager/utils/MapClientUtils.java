/*
 * Launches route navigation between a start and a destination point, either in an installed map
 * app or in a web page, and opens download pages for map clients. Every route method takes each
 * point as latitude and longitude doubles plus a name, and turns the numbers into strings for a
 * URI built by OpenLocalMapUtil. openBaiduMap and openWebMap pass the values unchanged, while the
 * other four first convert each point with OpenLocalMapUtil.bdToGaoDe. The three app-launching
 * methods catch and print any failure, but the three web ones let startActivity exceptions reach
 * the caller.
 */
package com.android.bsch.gasprojectmanager.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.android.bsch.gasprojectmanager.BaseApplication;

import java.io.File;

/**
 * 地图客户端工具类
 */

public class MapClientUtils {

    /***
     * 判断是否安装过app
     */
    public static boolean isInstallByread(String packageName) {
        // Reports installed only when a directory named by the package exists under /data/data as
        // this process sees it.
        return new File("/data/data/" + packageName).exists();
    }

    public static void openBaiduMap(Context context, double slat, double slon, String sname,
                                    double dlat, double dlon, String dname, String city) {
        // When the check fails nothing happens, and the caller gets no signal that no app was
        // opened.
        if (OpenLocalMapUtil.isBaiduMapInstalled()) {
            try {
                // Intent.parseUri with flags 0 reads the string as an intent URI; a
                // URISyntaxException from it and any startActivity failure both land in the catch
                // below, which only prints the stack trace.
                Intent intent = Intent.parseUri(OpenLocalMapUtil.getBaiduMapUri(String.valueOf(slat),
                        String.valueOf(slon), sname, String.valueOf(dlat), String.valueOf(dlon), dname, city,
                        ""), 0);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void openTCMap(Context context, double slat, double slon, String sname,
                                 double dlat, double dlon, String dname, String city) {
        // Unlike openBaiduMap and openGdMap there is no install check, so a missing app shows up
        // only as a caught exception from startActivity.
        double[] sGDloac = OpenLocalMapUtil.bdToGaoDe(slat, slon);
        double[] dGDloac = OpenLocalMapUtil.bdToGaoDe(dlat, dlon);
        try {
            // Each converted array is passed with element 1 before element 0, the reverse of the
            // order bdToGaoDe returns them in.
            Intent intent = Intent.parseUri(OpenLocalMapUtil.getTCMapUri(String.valueOf(sGDloac[1]),
                    String.valueOf(sGDloac[0]), sname, String.valueOf(dGDloac[1]), String.valueOf(dGDloac[0]), dname, city,
                    ""), 0);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openGdMap(Context context, double slat, double slon, String sname,
                                 double dlat, double dlon, String dname, String city) {
        if (OpenLocalMapUtil.isGdMapInstalled()) {
            double[] sGDloac = OpenLocalMapUtil.bdToGaoDe(slat, slon);
            double[] dGDloac = OpenLocalMapUtil.bdToGaoDe(dlat, dlon);
            try {
                // The URI uses the same reversed element order, with the application name as the
                // first argument and no city.
                String uri = OpenLocalMapUtil.getGdMapUri(BaseApplication.APP_NAME,
                        String.valueOf(sGDloac[1]),
                        String.valueOf(sGDloac[0]), sname, String.valueOf(dGDloac[1]),
                        String.valueOf(dGDloac[0]), dname);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Setting the package makes the view intent resolve only to that app, so no
                // chooser appears and no other handler can take it.
                intent.setPackage("com.autonavi.minimap");
                intent.setData(Uri.parse(uri));
                context.startActivity(intent);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void openWebMap(Context context, double slat, double slon, String sname,
                                  double dlat, double dlon, String dname, String city) {
        // With no install check and no try block, an ActivityNotFoundException from startActivity
        // goes straight to the caller.
        Uri mapUri = Uri.parse(OpenLocalMapUtil.getWebBaiduMapUri(String.valueOf(slat),
                String.valueOf(slon), sname, String.valueOf(dlat), String.valueOf(dlon), dname, city, ""));
        Intent loction = new Intent(Intent.ACTION_VIEW, mapUri);
        context.startActivity(loction);
    }

    public static void openGdWebMap(Context context, double slat, double slon, String sname,
                                    double dlat, double dlon, String dname, String city) {
        // Both points are converted and ordered the same way as in openGdMap before the web URI is
        // built.
        double[] sGDloac = OpenLocalMapUtil.bdToGaoDe(slat, slon);
        double[] dGDloac = OpenLocalMapUtil.bdToGaoDe(dlat, dlon);
        Uri mapUri = Uri.parse(OpenLocalMapUtil.getGdWebMapUri(BaseApplication.APP_NAME,
                String.valueOf(sGDloac[1]), String.valueOf(sGDloac[0]), sname, String.valueOf(dGDloac[1]),
                String.valueOf(dGDloac[0]), dname));
        Intent loction = new Intent(Intent.ACTION_VIEW, mapUri);
        context.startActivity(loction);
    }

    public static void openTCWebMap(Context context, double slat, double slon, String sname,
                                    double dlat, double dlon, String dname, String city) {
        double[] sGDloac = OpenLocalMapUtil.bdToGaoDe(slat, slon);
        double[] dGDloac = OpenLocalMapUtil.bdToGaoDe(dlat, dlon);
        // Same flow as openGdWebMap, differing only in the URI builder called.
        Uri mapUri = Uri.parse(OpenLocalMapUtil.getTcWebMapUri(BaseApplication.APP_NAME,
                String.valueOf(sGDloac[1]), String.valueOf(sGDloac[0]), sname, String.valueOf(dGDloac[1]),
                String.valueOf(dGDloac[0]), dname));
        Intent loction = new Intent(Intent.ACTION_VIEW, mapUri);
        context.startActivity(loction);
    }

    /**
     * Type 1, 2 or 3 selects the matching store page URL, and any other value keeps the initial
     * one, which equals the type 1 URL.
     */
    public static void loadCllient(Context context, int type) {
        String getBaiduMapUri = "http://app.qq.com/#id=detail&appid=100738005";
        switch (type) {
            case 1:
                getBaiduMapUri = "http://app.qq.com/#id=detail&appid=100738005";
                break;
            case 2:
                getBaiduMapUri = "http://app.qq.com/#id=detail&appid=100750714";
                break;
            case 3:
                getBaiduMapUri = "http://app.qq.com/#id=detail&appid=100686944";
                break;
        }
        // As in the web map methods, startActivity is not wrapped, so a missing handler throws to
        // the caller.
        Uri uri = Uri.parse(getBaiduMapUri);
        Intent loction = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(loction);
    }
}
