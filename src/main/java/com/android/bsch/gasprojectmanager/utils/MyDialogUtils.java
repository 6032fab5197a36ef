package com.android.bsch.gasprojectmanager.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.model.SignModel;

public class MyDialogUtils {
    /**
     * Shows a dialog with two numbered tips, the first from getIntegration and the second from
     * getPoint_prompting. A null model shows nothing, and the single confirm button dismisses the
     * dialog.
     */
    public static void signTipDialog(Context context, SignModel info){
        if(info!=null){
            final AlertDialog alertDialog = new AlertDialog.Builder(context)
                    .create();
            // The dialog is shown before its window content is replaced, because AlertDialog
            // installs its own layout on first show and would otherwise replace the
            // dialog_sign_tip layout.
            alertDialog.show();
            Window window = alertDialog.getWindow();
            window.setContentView(R.layout.dialog_sign_tip);
            TextView signTip1 = (TextView)window.findViewById(R.id.tv_tips1);
            TextView signTip2 = (TextView)window.findViewById(R.id.tv_tips2);
            String integration = info.getIntegration();
            // A null or empty value leaves the line as just its number, e.g. "    1、"; the same
            // holds for the second tip.
            if(TextUtils.isEmpty(integration)){
                integration = "";
            }
            String tip1 = "    1、"+integration;
            signTip1.setText(tip1);
            String point_prompting = info.getPoint_prompting();
            if(TextUtils.isEmpty(point_prompting)){
                point_prompting = "";
            }
            String tip2 = "    2、"+point_prompting;
            signTip2.setText(tip2);
            // Confirm only closes the dialog and saves nothing.
            window.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(alertDialog!=null){
                        alertDialog.dismiss();
                    }
                }
            });
        }
    }

    /**
     * 选择地图导航系统弹窗
     */
    public static void naviClientDialog(Activity context) {
        // Shows the chooser only to store a preferred map type, without starting navigation.
        // Confirm stores the first checked box's type, or 0 when none is checked. For a client
        // type from 1 to 3 whose app is not installed, it then opens the download prompt; web
        // types 4 to 6 need nothing installed. Cancel writes nothing itself, but ticking a box has
        // already saved its type through setCheckStatus.
        final android.app.AlertDialog naviDialog = new android.app.AlertDialog.Builder(context).create();
        LayoutInflater inflater = context.getLayoutInflater();
        View dialog = inflater.inflate(R.layout.dialog_navi_set2, null);
        final CheckBox bMapClient = (CheckBox) dialog.findViewById(R.id.cb_bmap_client);
        final CheckBox bMapWeb = (CheckBox)dialog.findViewById(R.id.cb_bmap_web);
        final CheckBox aMapClient = (CheckBox) dialog.findViewById(R.id.cb_amap_client);
        final CheckBox aMapWeb = (CheckBox)dialog.findViewById(R.id.cb_amap_web);
        final CheckBox tcMapClient = (CheckBox) dialog.findViewById(R.id.cb_tcmap_client);
        final CheckBox tcMapWeb = (CheckBox)dialog.findViewById(R.id.cb_tcmap_web);
        int mapType =  SharedPreferenceUtil.getInstance().getMapType();
        // The array order fixes the type numbering: index i stands for map type i+1. Clients are
        // therefore 1 to 3 and web maps 4 to 6, matching the switch below and checkType.
        final CheckBox[] checkBoxs = new CheckBox[]{bMapClient,aMapClient,tcMapClient,bMapWeb,aMapWeb,tcMapWeb};
        dialog.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (naviDialog != null) {
                    // checkType saves the first checked box's type as a side effect, so the
                    // getMapType read below sees the choice just made.
                    boolean ischecked = MyDialogUtils.checkType(checkBoxs);
                    if(!ischecked){
                        // With every box unchecked the stored type is reset to 0, so a type that
                        // was ticked earlier and then unticked is not kept.
                        SharedPreferenceUtil.getInstance().saveMapType(0);
                    }
                    int type = SharedPreferenceUtil.getInstance().getMapType();
                    // Only client types are checked for installation. For example, type 2 with
                    // isGdMapInstalled returning false opens the download prompt with code 2, and
                    // the chooser still closes.
                    if( type>=1 && type<=3){
                       if(type==1){
                           if(!OpenLocalMapUtil.isBaiduMapInstalled()){
                               toDownloadClient(context,1);
                           }
                       }else if(type==2){
                           if(!OpenLocalMapUtil.isGdMapInstalled()){
                               toDownloadClient(context,2);
                           }
                       }else if(type==3){
                           if(!OpenLocalMapUtil.isTCMapInstalled()){
                               toDownloadClient(context,3);
                           }
                       }
                    }
                    naviDialog.dismiss();
                }
            }
        });
        dialog.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (naviDialog != null) {
                    naviDialog.dismiss();
                }
            }
        });
        int[] checkstatus = null;
        // Turns the stored type into a one-hot check pattern in array order; e.g. type 2 gives
        // {0,1,0,0,0,0} and checks aMapClient. A type of 0, or any value outside 1 to 6, leaves
        // all boxes clear.
        switch (mapType){
            case 1:
                checkstatus = new int[]{1,0,0,0,0,0};
                break;
            case 2:
                checkstatus = new int[]{0,1,0,0,0,0};
                break;
            case 3:
                checkstatus = new int[]{0,0,1,0,0,0};
                break;
            case 4:
                checkstatus = new int[]{0,0,0,1,0,0};
                break;
            case 5:
                checkstatus = new int[]{0,0,0,0,1,0};
                break;
            case 6:
                checkstatus = new int[]{0,0,0,0,0,1};
                break;
            default:
                checkstatus = new int[]{0,0,0,0,0,0};
                break;
        }
        // The pattern is applied before the change listeners are attached, so restoring the saved
        // state does not run changeTypeMap. When one box is set, setCheckStatus saves the same
        // type again.
        setCheckStatus(checkBoxs,checkstatus);
        // Each listener passes its own one-hot pattern, so checking one box clears the other five.
        // The boxes being unchecked fire their listeners with false, which changeTypeMap ignores.
        bMapClient.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int[] type = new int[]{1,0,0,0,0,0};
                changeTypeMap(isChecked,type,checkBoxs);
            }
        });
        aMapClient.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int[] type = new int[]{0,1,0,0,0,0};
                changeTypeMap(isChecked,type,checkBoxs);
            }
        });
        tcMapClient.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int[] type = new int[]{0,0,1,0,0,0};
                changeTypeMap(isChecked,type,checkBoxs);
            }
        });
        bMapWeb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int[] type = new int[]{0,0,0,1,0,0};
                changeTypeMap(isChecked,type,checkBoxs);
            }
        });
        aMapWeb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int[] type = new int[]{0,0,0,0,1,0};
                changeTypeMap(isChecked,type,checkBoxs);
            }
        });
        tcMapWeb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int[] type = new int[]{0,0,0,0,0,1};
                changeTypeMap(isChecked,type,checkBoxs);
            }
        });
        // The dialog is not cancelable, so back presses and outside touches do not close it; only
        // the two buttons dismiss it.
        naviDialog.setView(dialog);
        naviDialog.setCancelable(false);
        naviDialog.show();
    }

    /**
     * 选择地图导航系统弹窗
     */
    public static void naviClientDialog(Activity context, double slat, double slon, String sname, double dlat, double dlon, String dname, String city) {
        // Same chooser as the one-argument version, but confirm starts navigation. With a box
        // checked, it passes the just-saved type and the trip endpoints to toNavigation. With none
        // checked, it shows a toast, stores 0 and starts nothing. Cancel closes without
        // navigating.
        final android.app.AlertDialog naviDialog = new android.app.AlertDialog.Builder(context).create();
        LayoutInflater inflater = context.getLayoutInflater();
        View dialog = inflater.inflate(R.layout.dialog_navi_set2, null);
        final CheckBox bMapClient = (CheckBox)dialog.findViewById(R.id.cb_bmap_client);
        final CheckBox bMapWeb = (CheckBox)dialog.findViewById(R.id.cb_bmap_web);
        final CheckBox aMapClient = (CheckBox)dialog.findViewById(R.id.cb_amap_client);
        final CheckBox aMapWeb = (CheckBox)dialog.findViewById(R.id.cb_amap_web);
        final CheckBox tcMapClient = (CheckBox) dialog.findViewById(R.id.cb_tcmap_client);
        final CheckBox tcMapWeb = (CheckBox)dialog.findViewById(R.id.cb_tcmap_web);
        int mapType =  SharedPreferenceUtil.getInstance().getMapType();
        final CheckBox[] checkBoxs = new CheckBox[]{bMapClient,aMapClient,tcMapClient,bMapWeb,aMapWeb,tcMapWeb};
        dialog.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(naviDialog != null){
                    boolean ischecked = MyDialogUtils.checkType(checkBoxs);
                    if(!ischecked){
                        ToastUtils.showToastShort(BaseApplication.getInstance(),"您还没有选择导航方式");
                        SharedPreferenceUtil.getInstance().saveMapType(0);
                    }else{
                        //导航
                        MyDialogUtils.toNavigation(context, SharedPreferenceUtil.getInstance().getMapType(),slat,slon,sname,dlat,dlon,dname,city);
                    }

                    // The dialog is dismissed in both branches, after toNavigation has already
                    // launched the map or its download prompt.
                    naviDialog.dismiss();
                }
            }
        });
        dialog.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(naviDialog != null){
                    naviDialog.dismiss();
                }
            }
        });
        int[] checkstatus = null;
        switch (mapType){
            case 1:
                checkstatus = new int[]{1,0,0,0,0,0};
                break;
            case 2:
                checkstatus = new int[]{0,1,0,0,0,0};
                break;
            case 3:
                checkstatus = new int[]{0,0,1,0,0,0};
                break;
            case 4:
                checkstatus = new int[]{0,0,0,1,0,0};
                break;
            case 5:
                checkstatus = new int[]{0,0,0,0,1,0};
                break;
            case 6:
                checkstatus = new int[]{0,0,0,0,0,1};
                break;
            default:
                checkstatus = new int[]{0,0,0,0,0,0};
                break;
        }
        // As in the other chooser, the saved state is restored before the listeners below exist,
        // so no exclusivity handling runs here.
        setCheckStatus(checkBoxs,checkstatus);
        bMapClient.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int[] type = new int[]{1,0,0,0,0,0};
                changeTypeMap(isChecked,type,checkBoxs);
            }
        });
        aMapClient.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int[] type = new int[]{0,1,0,0,0,0};
                changeTypeMap(isChecked,type,checkBoxs);
            }
        });
        tcMapClient.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int[] type = new int[]{0,0,1,0,0,0};
                changeTypeMap(isChecked,type,checkBoxs);
            }
        });
        bMapWeb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int[] type = new int[]{0,0,0,1,0,0};
                changeTypeMap(isChecked,type,checkBoxs);
            }
        });
        aMapWeb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int[] type = new int[]{0,0,0,0,1,0};
                changeTypeMap(isChecked,type,checkBoxs);
            }
        });
        tcMapWeb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int[] type = new int[]{0,0,0,0,0,1};
                changeTypeMap(isChecked,type,checkBoxs);
            }
        });
        naviDialog.setView(dialog);
        naviDialog.setCancelable(false);
        naviDialog.show();
    }

    /**
     * 地图导航
     */
    public static void toNavigation(Activity activity, int mapType, double slat, double slon, String sname, double dlat, double dlon, String dname, String city){
       // Dispatches on the map type. Types 1 and 2 check the client's package through
       // MapClientUtils.isInstallByread, and type 3 checks through
       // OpenLocalMapUtil.isTCMapInstalled. An installed client is launched; otherwise the
       // download prompt opens and no navigation starts. Types 4 to 6 open web maps with no check.
       // Every launch labels the start with the fixed text "我的位置"; sname is only passed on to the
       // chooser. Any other type, such as 0, opens the chooser, whose confirm calls back here only
       // with a type from 1 to 6.
       switch (mapType){
           case 1:
               if(MapClientUtils.isInstallByread(BaseApplication.MAP_BD_PKG)){
                   //百度地图客户端导航
                   MapClientUtils.openBaiduMap(activity,slat,slon,"我的位置",dlat,dlon,dname,city);
               }else{
                   //弹窗提示下载百度地图客户端
                   toDownloadClient(activity,1);
               }
               break;
           case 2:
               if(MapClientUtils.isInstallByread(BaseApplication.MAP_ALI_PKG)){
                   //高德地图客户端导航
                   MapClientUtils.openGdMap(activity,slat,slon,"我的位置",dlat,dlon,dname,city);
               }else{
                   //弹窗提示下载高德地图客户端
                   toDownloadClient(activity,2);
               }
               break;
           case 3:
               if(OpenLocalMapUtil.isTCMapInstalled()){
                   //腾讯地图客户端导航
                   MapClientUtils.openTCMap(activity,slat,slon,"我的位置",dlat,dlon,dname,city);
               }else{
                   //弹窗提示下载腾讯地图客户端
                   toDownloadClient(activity,3);
               }
               break;
           case 4:
               //百度地图网页导航
               MapClientUtils.openWebMap(activity,slat,slon,"我的位置",dlat,dlon,dname,city);
               break;
           case 5:
               //高德地图网页导航
               MapClientUtils.openGdWebMap(activity,slat,slon,"我的位置",dlat,dlon,dname,city);
               break;
           case 6:
               //腾讯地图网页导航
               MapClientUtils.openTCWebMap(activity,slat,slon,"我的位置",dlat,dlon,dname,city);
               break;
           default:
               //导航选择弹窗
               MyDialogUtils.naviClientDialog(activity,slat,slon,sname,dlat,dlon,dname,city);
               break;
       }
    }

    /**
     * 弹窗提示用户下载客户端
     */
    private static void toDownloadClient(final Activity activity, final int bMapClient) {
        // Asks whether to download a map client. The int named bMapClient is the caller's client
        // code from 1 to 3 and is handed unchanged to MapClientUtils.loadCllient when the user
        // answers yes. The dialog closes before that call, and since it is non-cancelable it
        // closes only through its two buttons.
        final android.app.AlertDialog naviDialog = new android.app.AlertDialog.Builder(activity).create();
        View dialog = activity.getLayoutInflater().inflate(R.layout.dialog_map_download, null);
        Button yesToLoad = (Button)dialog.findViewById(R.id.btn_yes);
        Button noToLoad = (Button)dialog.findViewById(R.id.btn_no);
        yesToLoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(naviDialog != null){
                    naviDialog.dismiss();
                    MapClientUtils.loadCllient(activity,bMapClient);
                }
            }
        });
        noToLoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(naviDialog != null){
                    naviDialog.dismiss();
                }
            }
        });
        naviDialog.setView(dialog);
        naviDialog.setCancelable(false);
        naviDialog.show();
    }


    /**
     * 检测哪个框被选中
     */
    private static boolean checkType(CheckBox[] checkBoxs) {
        // Scans the boxes in array order and saves the type of the first checked one, index i as
        // type i+1. It returns false and saves nothing when every box is clear.
        boolean isCheck = false;
        for (int i = 0; i < checkBoxs.length; i++) {
             if(checkBoxs[i].isChecked()){
                 SharedPreferenceUtil.getInstance().saveMapType(i+1);
                 isCheck = true;
                 break;
             }
        }
        return isCheck;
    }

    /**
     * 位置互斥选择
     */
    private static void changeTypeMap(boolean isChecked,int[] type,CheckBox[] checkBoxs) {
        // Only a box becoming checked reapplies the pattern; unchecking does nothing. The user can
        // therefore clear every box, and the confirm handlers then record type 0.
        if(isChecked){
            setCheckStatus(checkBoxs,type);
        }
    }


    /**
     * 设置选中状态并保存地图类型
     */
    private static void setCheckStatus(CheckBox[] checkBoxs, int[] checkstatus) {
        // checkstatus needs an entry for each box, six here. A 1 entry checks that box and saves
        // type i+1. A 0 entry unchecks the box only if it is checked, so boxes already clear raise
        // no change event. Checking an already checked box does not fire its listener again,
        // because CompoundButton reports only real state changes.
        for (int i = 0; i < checkBoxs.length; i++) {
            if (checkstatus[i] == 1) {
                checkBoxs[i].setChecked(true);
                SharedPreferenceUtil.getInstance().saveMapType(i+1);
            } else {
                if(checkBoxs[i].isChecked()){
                    checkBoxs[i].setChecked(false);
                }
            }
        }
    }
}
