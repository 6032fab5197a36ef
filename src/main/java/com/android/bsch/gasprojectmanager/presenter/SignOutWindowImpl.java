/*
 * Shows a confirm sheet at the bottom of the window that logs the user out when its red exit row
 * is tapped. It reuses the popowindow_photo layout, hiding the list row and its divider and
 * relabelling tv_photo. The PopupWindow is built only on the first showPopWindow call, while its
 * listeners are wired again on every call. Tapping exit sends a logOff request, and only its
 * success callback clears the login state held in BaseApplication statics and
 * SharedPreferenceUtil, finishes whichever role home and menu screens are open, and starts
 * LoginActivity marked as an exit. Cancel, outside taps and a successful logout all end in
 * closepopuwindow restoring the window alpha to 1.0.
 */
package com.android.bsch.gasprojectmanager.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.VirtualpublicenvoyActivity;
import com.android.bsch.gasprojectmanager.activity.blhshopmaneger.ShopManagerHome;
import com.android.bsch.gasprojectmanager.activity.citycenter.CityCenterActivity;
import com.android.bsch.gasprojectmanager.activity.citycenter.ProvinceCenterActivity;
import com.android.bsch.gasprojectmanager.activity.facilitator.FacilitatorHome;
import com.android.bsch.gasprojectmanager.activity.gas.BlhGasManagerCenter;
import com.android.bsch.gasprojectmanager.activity.gas.GasCenter;
import com.android.bsch.gasprojectmanager.activity.region.RegionCenterActivity;
import com.android.bsch.gasprojectmanager.activity.usermodular.ManageCenter;
import com.android.bsch.gasprojectmanager.activity.usermodular.SettingActivity;
import com.android.bsch.gasprojectmanager.activity.usermodular.login.LoginActivity;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.VersionCode;

import retrofit2.Call;

public class SignOutWindowImpl {
    private Context context;
    private Window window;
    private PopupWindow popWindow;
    private FinshActivity finshActivity;
    View vPopWindow;
    TextView tv_cancel, tv_photo;
    TextView tv_photo_list;

    public FinshActivity getFinshActivity() {
        return finshActivity;
    }

    public void setFinshActivity(FinshActivity finshActivity) {
        this.finshActivity = finshActivity;
    }

    public SignOutWindowImpl(Window mWindow, Context mContext) {
        this.window = mWindow;
        this.context = mContext;

    }

    @SuppressLint("NewApi")
    public void showPopWindow() {
        // The inflater is fetched on every call but used only when the popup is first built.
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A null popWindow marks the first show; the views found here are kept in fields, so the
        // listeners set below on later calls attach to the same TextViews.
        if (popWindow == null) {
            //创建popwindow
            vPopWindow = layoutInflater.inflate(R.layout.popowindow_photo, null, false);
            popWindow = new PopupWindow(vPopWindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            tv_photo_list = (TextView) vPopWindow.findViewById(R.id.tv_photo_list);
            tv_photo = (TextView) vPopWindow.findViewById(R.id.tv_photo);
            tv_cancel = (TextView) vPopWindow.findViewById(R.id.tv_cancel);
            View mView = vPopWindow.findViewById(R.id.view);
            // Hiding the list row and its divider view leaves tv_photo as the exit action and
            // tv_cancel as the way out.
            tv_photo_list.setVisibility(View.GONE);
            mView.setVisibility(View.GONE);

            tv_photo.setText("退出");
            tv_photo.setTextColor(context.getResources().getColor(R.color.red));


        }
        //设置背景和在外部点击关闭window
        View parent = new View(context);
        // These settings are applied again on every show, not just the first; outside-touchable
        // with a background drawable makes a tap outside dismiss the sheet.
        popWindow.setBackgroundDrawable(context.getResources().getDrawable(R.color.transparent));
        popWindow.setOutsideTouchable(true);
        popWindow.update();
        //设置PopupWindow键盘交互显示模式
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //设置PopupWindow弹出窗体可点击
        popWindow.setFocusable(true);
        popWindow.setTouchable(true);
        //设置popwindows显示动画
        popWindow.setAnimationStyle(R.style.PopupAnimation);
        //按键响应事件

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restores alpha directly, then dismiss() runs the dismiss listener, which
                // restores it again to the same 1.0.
                closepopuwindow();
                popWindow.dismiss();


            }
        });

        // Each show replaces the previous listener, so tv_photo only ever has one logout handler
        // attached.
        tv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request carries the stored token, the BaseApplication id, and device details
                // from VersionCode: system type, app version for this context, and phone type.
                Call<ResultModel<Object>> call = ApiService.newInstance().getApiInterface().logOff(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(),
                        VersionCode.getsystemtype(), VersionCode.getversion(context), VersionCode.getphonetype());
                // Only onSuccess is overridden here, so all of the logout cleanup and navigation
                // below depends on a successful response.
                call.enqueue(new OnResponseListener<ResultModel<Object>>(context) {
                    @Override
                    public void onSuccess(ResultModel<Object> objectResultModel) {
                        closepopuwindow();
                        popWindow.dismiss();
                        //退出登录
                        BaseApplication.id = "";
                        BaseApplication.userName = "";
                        SharedPreferenceUtil.getInstance().saveData("User_Name", "");
                        BaseApplication.password = "";
                        SharedPreferenceUtil.getInstance().saveCity("");
                        SharedPreferenceUtil.getInstance().saveEmail("");
                        SharedPreferenceUtil.getInstance().saveId("");
                        SharedPreferenceUtil.getInstance().saveImage("");
                        SharedPreferenceUtil.getInstance().savePhone("");
                        SharedPreferenceUtil.getInstance().saveHeadImg("");
                        SharedPreferenceUtil.getInstance().saveUsername("");
                        SharedPreferenceUtil.getInstance().savePassword("");
                        SharedPreferenceUtil.getInstance().saveData("status", "");
                        SharedPreferenceUtil.getInstance().saveData("is_huiji", "");
                        SharedPreferenceUtil.getInstance().saveData("area", "");
                        //退出登录
                        String IDENT = SharedPreferenceUtil.getInstance().getUserSharedPre("ident");
                        String type = SharedPreferenceUtil.getInstance().getUserSharedPre("type");
                        if ("business".equals(type)) {
                            FacilitatorHome.instance.finish();

                        }
                        if (IDENT != null && !IDENT.equals("")) {
                            if ("province".equals(IDENT)) {
                                //finish省中心
                                ProvinceCenterActivity.instance.finish();

                            }
                            if ("city".equals(IDENT)) {
                                //finish市中心
                                CityCenterActivity.instance.finish();
                            }
                        }

                        // Each remaining screen is held in a static field that is null unless set,
                        // so each one is finished only after a null check.
                        if (ManageCenter.instance != null) {
                            ManageCenter.instance.finish();
                        }
                        if (SettingActivity.instance != null) {
                            SettingActivity.instance.finish();
                        }
                        if (VirtualpublicenvoyActivity.currentInstance != null) {
                            VirtualpublicenvoyActivity.currentInstance.finish();
                        }
                        if (GasCenter.mGasCenter != null) {
                            GasCenter.mGasCenter.finish();
                        }
                        if (BlhGasManagerCenter.blhGasManagerCenter != null) {
                            BlhGasManagerCenter.blhGasManagerCenter.finish();
                        }
                        if (RegionCenterActivity.regionCenterActivity != null) {
                            RegionCenterActivity.regionCenterActivity.finish();
                        }
                        if (ShopManagerHome.instance != null) {
                            ShopManagerHome.instance.finish();
                        }
                        // Tags the launch with the extra EXIT=exit and the action exit_login,
                        // values that LoginActivity can check to tell a logout apart from a normal
                        // start.
                        Intent intent = new Intent(context, LoginActivity.class);
                        intent.putExtra("EXIT", "exit");
                        intent.setAction("exit_login");
                        context.startActivity(intent);
                    }
                });


            }
        });


        //设置popWindow消失时重置背景颜色
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                closepopuwindow();
            }
        });
        //设置window显示的位置
        popWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);

    }



    /*使用popWindows，屏幕恢复原来的亮度*/
    public void closepopuwindow() {
        // Same alpha reset as the share sheet: read the live attributes, set alpha to 1.0, and
        // write them back so the window applies the change.
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.alpha = 1.0f;
        window.setAttributes(wl);
    }

    public interface FinshActivity {
        void finactivity();
    }

}
