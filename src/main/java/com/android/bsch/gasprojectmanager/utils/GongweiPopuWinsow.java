/*
 * Shows a bottom popup with a single wheel picker filled from a list of strings, titled with the
 * given type text, and reports the chosen string to a listener. Showpwon inflates the layout and
 * configures the wheel only on its first call, then on every call re-applies the popup settings
 * and listeners and shows it again. The same list feeds both the wheel and the lookup on confirm,
 * so its order must match what the wheel displays. Any dismissal, by button or outside touch, runs
 * closepopuwindow to put the host window's alpha back to 1.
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
import com.android.bsch.gasprojectmanager.adapter.GonweiAdapter;
import com.android.bsch.gasprojectmanager.ui.wheelview.widget.WheelView;

import java.util.List;

/**
 * 兼容版本好的固位弹出框
 */
public class GongweiPopuWinsow {

    private Context context;
    private PopupWindow popWindow;
    private Window window;
    WheelView wheelViewProvince;
    /**
     * Entries shown in the wheel; the confirm handler indexes it directly by the wheel position.
     */
    private List<String> list;
    private String type;

    public void setOnTypeChangeListener(OnTypeChangeListener onTypeChangeListener) {
        this.onTypeChangeListener = onTypeChangeListener;
    }

    /**
     * Optional; when null, confirm only closes the popup and reports nothing.
     */
    OnTypeChangeListener onTypeChangeListener;
    TextView city_cancle,city_top,city_confrim;

    public GongweiPopuWinsow(Window window, Context context ,String type,List<String> list) {
             this.type=type;
        this.window = window;
        this.context = context;
        this.list=list;
    }

    /**
     * 显示pop弹框
     */
    public void Showpwon() {
        // Views are built only on the first call and kept for reuse, so the wheel data and title
        // are set once per instance.
        if (popWindow == null) {
            final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View vPopWindow = inflater.inflate(R.layout.whell_xml, null, false);
            wheelViewProvince = (WheelView) vPopWindow.findViewById(R.id.wl_start_province);
            city_cancle= (TextView) vPopWindow.findViewById(R.id.city_cancle);
            city_top= (TextView) vPopWindow.findViewById(R.id.city_top);
            city_confrim= (TextView) vPopWindow.findViewById(R.id.city_confrim);
            city_top.setText(type);
            WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
            style.backgroundColor = Color.parseColor("#ffffff");
            style.textColor = Color.parseColor("#808184");
            style.selectedTextColor = Color.parseColor("#000000");
            style.holoBorderColor = Color.parseColor("#ffffff");
            style.selectedTextSize = 18;
            wheelViewProvince.setWheelAdapter(new GonweiAdapter(this.context));
            // Five rows of the wheel are visible at a time.
            wheelViewProvince.setWheelSize(5);
            wheelViewProvince.setSkin(WheelView.Skin.None);
            wheelViewProvince.setWheelData(list);
            wheelViewProvince.setStyle(style);
            popWindow = new PopupWindow(vPopWindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        }
        View view = new View(context);
        popWindow.setBackgroundDrawable(context.getResources().getDrawable(R.color.transparent));
        popWindow.setOutsideTouchable(true);
        popWindow.update();
        popWindow.setFocusable(true);
        popWindow.setTouchable(true);
        popWindow.setAnimationStyle(R.style.PopupAnimation);
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = (float) 2;
        window.setAttributes(params);
        //取消
        city_cancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
               popWindow.dismiss();
            }
        });
        //确定
        city_confrim.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
               popWindow.dismiss();
                // The position is read after dismiss and indexes list directly, e.g. position 2 of
                // [A, B, C] reports C.
                int mCurrentProvice= wheelViewProvince.getCurrentPosition();
                if(onTypeChangeListener!=null){
                    String  name=list.get(mCurrentProvice);
                    onTypeChangeListener.ondistrict(name);
                }

            }
        });
        // Fires for outside touches and both buttons, so the window alpha is restored on every
        // close path.
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                closepopuwindow(window);
            }
        });
        popWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 关闭pop弹框
     */
    public void closepopuwindow(Window window) {
        // Resets the alpha of whichever window is passed in; the dismiss listener passes the
        // stored one.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1.0f;
        window.setAttributes(lp);
    }

    public  interface  OnTypeChangeListener{
         void  ondistrict(String district);
    }

}
