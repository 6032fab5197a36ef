/*
 * Shows a bottom popup holding a single wheel picker over a list of BrandList entries, with the
 * type string as its title. While the popup is open, the host window is dimmed to alpha 0.5. The
 * dismiss listener restores it to 1.0 through closepopuwindow, whether the popup was closed by
 * cancel, confirm or an outside tap. The popup view is inflated on the first Showpwon call and
 * reused afterwards. The same list feeds the wheel and is used to look up the selection by index,
 * so a confirmed selection is reported to OnTypeChangeListener as the entry's name and id.
 */
package com.android.bsch.gasprojectmanager.utils.util;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.adapter.MyWheelAdapter2;
import com.android.bsch.gasprojectmanager.model.BrandList;
import com.android.bsch.gasprojectmanager.ui.wheelview.widget.WheelView;

import java.util.List;

public class LiammengPopupWindowImplf {

    private PopupWindow popWindow;
    private Context context;

    WheelView wheelViewProvince;


    private Window window;
    TextView city_cancle;
    TextView city_confrim;
    TextView city_top;


    /**
     * This listener is optional. If it is null when confirm is tapped, the selection is simply
     * dropped.
     */
    OnTypeChangeListener onTypeChangeListener;

    public void setOnTypeChangeListener(OnTypeChangeListener onTypeChangeListener) {
        this.onTypeChangeListener = onTypeChangeListener;

    }


    /**
     * ondistrict receives the getName() and getId() of the BrandList entry at the wheel's current
     * position.
     */
    public interface OnTypeChangeListener {
        void ondistrict(String district,String id);
    }


    private String type;

    private List<BrandList> list;

    /**
     * window is the host window whose alpha gets dimmed, and type becomes the title text. The list
     * reference is stored as given, so later changes to it affect the index lookup on confirm.
     */
    public LiammengPopupWindowImplf(Window window,Context context,String type, List<BrandList> list) {


        this.type = type;
        this.window = window;
        this.context = context;
        this.list = list;
    }


    /**
     * Inflation and wheel setup happen only while popWindow is null. Later calls reuse the same
     * view, title and wheel data, but they reapply the popup flags, click listeners and dimming on
     * every call.
     */
    public void Showpwon() {

        if (popWindow == null) {

            // 窗口的布局样式
            View vPopWindow = ((LayoutInflater) context
                    .getSystemService(context.LAYOUT_INFLATER_SERVICE)).inflate(
                    R.layout.whell_xml, null, false);
            wheelViewProvince = (WheelView) vPopWindow.findViewById(R.id.wl_start_province);

            city_cancle = (TextView) vPopWindow.findViewById(R.id.city_cancle);

            city_top= (TextView) vPopWindow.findViewById(R.id.city_top);

            city_confrim = (TextView) vPopWindow.findViewById(R.id.city_confrim);
            city_top.setText(type);


            WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
            style.backgroundColor = Color.parseColor("#ffffff");
            style.textColor = Color.parseColor("#808184");
            style.selectedTextColor = Color.parseColor("#000000");
            style.holoBorderColor = Color.parseColor("#ffffff");
            style.selectedTextSize = 18;


            wheelViewProvince.setWheelAdapter(new MyWheelAdapter2(context));
            wheelViewProvince.setWheelSize(5);

            wheelViewProvince.setSkin(WheelView.Skin.None);

            wheelViewProvince.setWheelData(list);

            wheelViewProvince.setStyle(style);

            popWindow = new PopupWindow(vPopWindow,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

        }
        View view = new View(context);

        // The transparent background drawable together with setOutsideTouchable(true) lets a tap
        // outside the popup dismiss it. That dismissal also triggers the alpha restore.
        popWindow.setBackgroundDrawable(context.getResources().getDrawable(R.color.transparent));
        popWindow.setOutsideTouchable(true);
        popWindow.update();
        // 设置SelectPicPopupWindow弹出窗体可点击
        popWindow.setFocusable(true);
        popWindow.setTouchable(true);
        popWindow.setAnimationStyle(R.style.PopupAnimation);


        WindowManager.LayoutParams params=window.getAttributes();
        // The window is dimmed before the popup is shown and is undone only by the dismiss
        // listener below.
        params.alpha=0.5f;
        window.setAttributes(params);

        city_cancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                popWindow.dismiss();

            }

        });

        city_confrim.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                popWindow.dismiss();
                // The current wheel position is used directly as a list index. For example, if the
                // third row is centered, the position is 2 and list.get(2) supplies both the name
                // and the id.
                int mCurrentProvice = wheelViewProvince.getCurrentPosition();

                if (onTypeChangeListener != null) {
                    String string = list.get(mCurrentProvice).getName();
                    onTypeChangeListener.ondistrict(string,list.get(mCurrentProvice).getId());
                }

            }

        });

        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                closepopuwindow(window);
            }
        });

        popWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }


    /**
     * This method sets the given window's alpha back to 1.0. Because it is public, callers can
     * also undim a window without dismissing the popup.
     */
    public void closepopuwindow(Window window){
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1.0f;
        window.setAttributes(lp);
    }

}
