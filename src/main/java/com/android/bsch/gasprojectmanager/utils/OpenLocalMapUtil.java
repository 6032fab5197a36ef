/*
 * Builds route-planning addresses for the Baidu, AMap and Tencent map apps and their web pages,
 * and converts Baidu coordinates to AMap's system. Installation checks pass each map app's package
 * name to MapClientUtils.isInstallByread. Place names, region and source strings are
 * percent-encoded with Uri.encode, while coordinate strings are inserted as given. Coordinate
 * order differs between builders, so check each one before changing callers.
 */
package com.android.bsch.gasprojectmanager.utils;

import android.net.Uri;

import com.android.bsch.gasprojectmanager.BaseApplication;

/**
 * 调起本地或网页地图导航的地址（百度、高德、腾讯），以及百度坐标到高德（国测局）坐标的转换
 */
public class OpenLocalMapUtil {

    /**
     * Equals pi * 3000 / 180, about 52.36; it scales the sine and cosine correction terms in
     * bdToGaoDe.
     */
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    public static boolean isBaiduMapInstalled() {
        return MapClientUtils.isInstallByread(BaseApplication.MAP_BD_PKG);
    }

    public static boolean isGdMapInstalled() {
        return MapClientUtils.isInstallByread(BaseApplication.MAP_ALI_PKG);
    }

    public static boolean isTCMapInstalled() {
        return MapClientUtils.isInstallByread("com.tencent.map");
    }

    /**
     * 百度坐标转高德坐标，返回 {经度, 纬度}
     */
    public static double[] bdToGaoDe(double bdLat, double bdLon) {
        // Removes the fixed offset first (0.0065 longitude, 0.006 latitude), then adjusts the
        // point's distance and angle by small sine and cosine terms before turning it back into x
        // and y. Arguments are latitude first.
        double x = bdLon - 0.0065;
        double y = bdLat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        // Index 0 is longitude and index 1 is latitude, the reverse of the argument order.
        return new double[]{z * Math.cos(theta), z * Math.sin(theta)};
    }

    public static String getBaiduMapUri(String originLat, String originLon, String originName, String desLat,
                                        String desLon, String destination, String region, String src) {
        // Android intent-URI form aimed at the Baidu package; Uri.encode keeps characters such as
        // | and & inside names from breaking the query.
        return "intent://map/direction?origin=latlng:" + originLat + "," + originLon + "|name:" + Uri.encode(originName)
                + "&destination=latlng:" + desLat + "," + desLon + "|name:" + Uri.encode(destination)
                + "&mode=driving&region=" + Uri.encode(region) + "&src=" + Uri.encode(src)
                + "#Intent;scheme=bdapp;package=" + BaseApplication.MAP_BD_PKG + ";end";
    }

    public static String getTCMapUri(String originLat, String originLon, String originName, String desLat,
                                     String desLon, String destination, String region, String src) {
        // Coordinates go in as latitude,longitude; src is sent as the referer.
        return "qqmap://map/routeplan?type=drive&from=" + Uri.encode(originName) + "&fromcoord=" + originLat + ","
                + originLon + "&to=" + Uri.encode(destination) + "&tocoord=" + desLat + "," + desLon
                + "&referer=" + Uri.encode(src);
    }

    public static String getGdMapUri(String appName, String slat, String slon, String sname, String dlat,
                                     String dlon, String dname) {
        // Route is given as separate slat/slon and dlat/dlon fields; dev and t are fixed at 0.
        return "amapuri://route/plan/?sourceApplication=" + Uri.encode(appName) + "&slat=" + slat + "&slon=" + slon
                + "&sname=" + Uri.encode(sname) + "&dlat=" + dlat + "&dlon=" + dlon + "&dname=" + Uri.encode(dname)
                + "&dev=0&t=0";
    }

    public static String getWebBaiduMapUri(String originLat, String originLon, String originName, String desLat,
                                           String desLon, String destination, String region, String src) {
        // Same parameters as the app address plus output=html, so it opens in a browser.
        return "http://api.map.baidu.com/direction?origin=latlng:" + originLat + "," + originLon + "|name:"
                + Uri.encode(originName) + "&destination=latlng:" + desLat + "," + desLon + "|name:"
                + Uri.encode(destination) + "&mode=driving&region=" + Uri.encode(region) + "&output=html&src="
                + Uri.encode(src);
    }

    public static String getGdWebMapUri(String appName, String slat, String slon, String sname, String dlat,
                                        String dlon, String dname) {
        // Unlike the other builders, from and to take longitude first: longitude,latitude,name.
        return "http://uri.amap.com/navigation?from=" + slon + "," + slat + "," + Uri.encode(sname) + "&to=" + dlon
                + "," + dlat + "," + Uri.encode(dname) + "&mode=car&src=" + Uri.encode(appName);
    }

    public static String getTcWebMapUri(String appName, String slat, String slon, String sname, String dlat,
                                        String dlon, String dname) {
        // Web form of the Tencent route, with coordinates as latitude,longitude like the app
        // address.
        return "http://apis.map.qq.com/uri/v1/routeplan?type=drive&from=" + Uri.encode(sname) + "&fromcoord=" + slat
                + "," + slon + "&to=" + Uri.encode(dname) + "&tocoord=" + dlat + "," + dlon + "&referer="
                + Uri.encode(appName);
    }
}
