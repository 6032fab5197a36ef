/*
 * Shows a bottom popup with one wheel picker over a list of WorksMole items, titled with the type
 * text, and reports the chosen item's name and id to an OnTypeChangeListener. The popup and its
 * views are built on the first Showpwon call and reused afterward, always with the constructor's
 * list. While the popup is open the host window is dimmed to half opacity. Each dismissal, by
 * cancel, confirm or outside touch, runs closepopuwindow to restore it. Without a listener set,
 * confirm closes the popup and reports nothing.
 */
package com.android.bsch.gasprojectmanager.utils;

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
import com.android.bsch.gasprojectmanager.adapter.NewSavegeAdapter;
import com.android.bsch.gasprojectmanager.model.WorksMole;
import com.android.bsch.gasprojectmanager.ui.wheelview.widget.WheelView;

import java.util.List;

public class NewSavegwPwon {
    TextView city_top, city_cancle, city_confrim;
    WheelView wheelViewProvince;
    private List<WorksMole> list;
    private Context context;
    private Window window;
    private String type;
    private PopupWindow popWindow;

    OnTypeChangeListener onTypeChangeListener;

    public void setOnTypeChangeListener(OnTypeChangeListener onTypeChangeListener) {
        this.onTypeChangeListener = onTypeChangeListener;
    }


    /**
     * window is the host window to dim, type is the popup title, and list supplies the wheel rows,
     * indexed by wheel position on confirm.
     */
    public NewSavegwPwon(Window window, Context context, String type, List<WorksMole> list) {
        this.type = type;
        this.window = window;
        this.context = context;
        this.list = list;
    }

    public void Showpwon() {
        // Only the first call inflates the layout and configures the wheel; later calls keep the
        // earlier views and data.
        if (popWindow == null) {
            View vPopWindow = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.whell_xml, null, false);

            wheelViewProvince = (WheelView) vPopWindow.findViewById(R.id.wl_start_province);
            city_cancle = (TextView) vPopWindow.findViewById(R.id.city_cancle);
            city_top = (TextView) vPopWindow.findViewById(R.id.city_top);
            city_confrim = (TextView) vPopWindow.findViewById(R.id.city_confrim);
            city_top.setText(type);
            WheelView.WheelViewStyle style2 = new WheelView.WheelViewStyle();
            style2.backgroundColor = Color.parseColor("#ffffff");
            style2.textColor = Color.parseColor("#808184");
            style2.selectedTextColor = Color.parseColor("#000000");
            style2.holoBorderColor =Color.parseColor("#ffffff");
            style2.selectedTextSize = 18;
            wheelViewProvince.setWheelAdapter(new NewSavegeAdapter(context));
            // Five wheel rows are visible at a time.
            wheelViewProvince.setWheelSize(5);
            wheelViewProvince.setSkin(WheelView.Skin.None);
            wheelViewProvince.setWheelData(list);
            wheelViewProvince.setStyle(style2);
            popWindow = new PopupWindow(vPopWindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        View rootview = new View(context);
        // A background drawable together with outside touch lets a tap outside the popup close it,
        // which also undoes the dimming through the dismiss listener.
        popWindow.setBackgroundDrawable(context.getResources().getDrawable(R.color.transparent));
        popWindow.setOutsideTouchable(true);
        popWindow.update();
        popWindow.setFocusable(true);
        popWindow.setTouchable(true);
        popWindow.setAnimationStyle(R.style.PopupAnimation);
        // Dims the host window to alpha 0.5 before the popup shows; closepopuwindow sets it back
        // to 1.0.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 0.5f;
        window.setAttributes(lp);
        city_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        // Listeners are attached again on every call, replacing the earlier ones on the reused
        // views.
        city_confrim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
                // The wheel's current position indexes list directly, so the wheel data and list
                // must share size and order.
                int mCurrentProvice = wheelViewProvince.getCurrentPosition();
                if (onTypeChangeListener != null) {
                    String names = list.get(mCurrentProvice).getName();
                    onTypeChangeListener.ondistrict(names, list.get(mCurrentProvice).getId());
                }
            }
        });
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                closepopuwindow(window);
            }
        });
        popWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Restores full opacity to the given window; it runs from the dismiss listener.
     */
    public void closepopuwindow(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1.0f;
        window.setAttributes(lp);
    }

    public interface OnTypeChangeListener {
        /**
         * Receives the chosen item's name and id.
         */
        void ondistrict(String typeModel, String id);
    }

}
