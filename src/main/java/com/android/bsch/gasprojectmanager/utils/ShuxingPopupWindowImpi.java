/*
 * Shows a single-column wheel picker in a bottom popup for a list of ButeList items, titled with
 * the given type text. The view is built on the first Showpwon call and reused, so the
 * constructor's list is what is shown each time. While the popup is open the host window is dimmed
 * to half alpha, and the dismiss listener restores it. On confirm the listener receives the name
 * and id of the item at the wheel's current position; cancel or an outside tap only closes the
 * popup.
 */
package com.android.bsch.gasprojectmanager.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.adapter.ShuxingAdapter;
import com.android.bsch.gasprojectmanager.model.ButeList;
import com.android.bsch.gasprojectmanager.ui.wheelview.widget.WheelView;

import java.util.List;

public class ShuxingPopupWindowImpi {
    private Window window;
    private PopupWindow popWindow;
    TextView city_cancle,city_confrim,city_top;
    WheelView wheelViewProvince;
    private Context context;
    private String type;
    private List<ButeList> list;
    /**
     * Optional; when null, confirm just closes the popup without reporting.
     */
    OnTypeChangeListener onTypeChangeListener;
    public interface OnTypeChangeListener{
        public void ondistrict(String district,String districtId);


    }
    public void setOnTypeChangeListener(OnTypeChangeListener listener){
        onTypeChangeListener=listener;
    }
    /**
     * The window is the one dimmed while the popup shows; type becomes the popup title.
     */
    public ShuxingPopupWindowImpi(Window window, Context context, String type, List<ButeList> list) {

this.type=type;
        this.window = window;
        this.context = context;
        this.list=list;
    }
    public void Showpwon(){

        // Views, wheel style, adapter and data are set up only once; later calls only reapply
        // popup settings and listeners.
        if (popWindow == null) {

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
            View vPopWindow = inflater.inflate(
                    R.layout.whell_xml, null, false);

            wheelViewProvince = (WheelView)vPopWindow.findViewById(R.id.wl_start_province);
            city_cancle= (TextView) vPopWindow.findViewById(R.id.city_cancle);
            city_top= (TextView) vPopWindow.findViewById(R.id.city_top);
            city_confrim= (TextView) vPopWindow.findViewById(R.id.city_confrim);
            city_top.setText(type);
            //wheel样式配置
            WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
            style.backgroundColor = Color.parseColor("#ffffff");
            style.textColor = Color.parseColor("#808184");
            style.selectedTextColor = Color.parseColor("#000000");
            style.holoBorderColor=Color.parseColor("#ffffff");
            style.selectedTextSize=18;

            //属性wheel配置
            wheelViewProvince.setWheelAdapter(new ShuxingAdapter(context)); //文本数据源
            // Five rows of the wheel are visible at a time.
            wheelViewProvince.setWheelSize(5);
            wheelViewProvince.setSkin(WheelView.Skin.None); //无皮肤样式
            wheelViewProvince.setWheelData(list);  //数据集合
            wheelViewProvince.setStyle(style); //设置样式

            popWindow = new PopupWindow(vPopWindow,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        View rootview = new View(context);
        popWindow.setBackgroundDrawable(context.getResources().getDrawable(R.color.transparent));
        popWindow.setOutsideTouchable(true);
        popWindow.update();
        popWindow.setFocusable(true);
        popWindow.setTouchable(true);
        popWindow.setAnimationStyle(R.style.PopupAnimation);
        // Dims the host window to 0.5 alpha while the popup shows; closepopuwindow sets it back to
        // 1 on dismiss.
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 0.5f;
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
                // Dismissing first restores the window alpha; the wheel keeps its position, so it
                // can still be read afterwards. Example: with the wheel on position 2, the
                // listener gets the name and id of list.get(2).
                popWindow.dismiss();
                int mCurrentProvice = wheelViewProvince.getCurrentPosition();
                if (onTypeChangeListener != null) {
                    String province = list.get(mCurrentProvice).getName();

                    onTypeChangeListener.ondistrict(province, list.get(mCurrentProvice).getId());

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
     * Takes the window as an argument; Showpwon passes its own window field.
     */
    public void closepopuwindow(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1f;
        window.setAttributes(lp);
    }
}
