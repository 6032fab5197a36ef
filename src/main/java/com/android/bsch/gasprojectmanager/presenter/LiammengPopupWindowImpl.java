/*
 * Shows a bottom popup with two linked wheels: the first lists the GoodsCate entries of the given
 * list, and the second lists the getGoodsCateDeta children of the category chosen in the first.
 * Views, adapters and styles are built on the first Showpwon call; later calls reuse them and
 * attach the listeners again. Scrolling the first wheel records its index in yearPosition and
 * refills the second wheel with that category's children. Confirming dismisses the popup and
 * passes the category name, the child name and the category's parent_id to
 * OnTypeChangeListener.ondistrict; every dismissal restores the host window's opacity.
 */
package com.android.bsch.gasprojectmanager.presenter;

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
import com.android.bsch.gasprojectmanager.adapter.MyWheelAdapter1;
import com.android.bsch.gasprojectmanager.adapter.Wlstartprovince1Adapter;
import com.android.bsch.gasprojectmanager.model.GoodsCate;
import com.android.bsch.gasprojectmanager.ui.wheelview.widget.WheelView;

import java.util.List;

/**
 * 选择类型的PopupWindow
 */
public class LiammengPopupWindowImpl {

    private Context context;
    private PopupWindow popWindow;
    /**
     * Optional; when null, confirming only closes the popup.
     */
    OnTypeChangeListener onTypeChangeListener;
    WheelView wheelViewProvince, wl_start_province1;
    TextView city_cancle, city_confrim, city_top;
    /**
     * yearPosition follows the first wheel's last selected index. ziposion is read from the second
     * wheel's current position when the user confirms.
     */
    private int yearPosition, ziposion;
    private Window window;
    /**
     * Shown as the popup's title text in city_top.
     */
    private String type;
    /**
     * Must hold at least one category on the first show, because the second wheel is filled from
     * list.get(selection) while the views are built.
     */
    private List<GoodsCate> list;

    public interface OnTypeChangeListener {
        void ondistrict(String district, String price, String code);
    }

    public void setOnTypeChangeListener(OnTypeChangeListener onTypeChangeListener) {
        this.onTypeChangeListener = onTypeChangeListener;
    }

    /**
     * Stores the values only; nothing is inflated until Showpwon is called.
     */
    public LiammengPopupWindowImpl(Window window, Context context, String type, List<GoodsCate> list) {
        this.type = type;
        this.window = window;
        this.context = context;
        this.list = list;
    }

    public void Showpwon() {


        // Builds views, adapters and style once; later shows skip this block.
        if (popWindow == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
            View vPopWindow = inflater.inflate(R.layout.whell2_xml, null, false);
            wheelViewProvince = (WheelView) vPopWindow.findViewById(R.id.wl_start_province);
            wl_start_province1 = (WheelView) vPopWindow.findViewById(R.id.wl_start_province1);
            city_cancle = (TextView) vPopWindow.findViewById(R.id.city_cancle);
            city_top = (TextView) vPopWindow.findViewById(R.id.city_top);
            city_confrim = (TextView) vPopWindow.findViewById(R.id.city_confrim);
            city_top.setText(type);

            // The same colours and selected text size are applied to both wheels, and again to the
            // second wheel each time it is refilled.
            WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
            style.backgroundColor = Color.parseColor("#ffffff");
            style.textColor = Color.parseColor("#808184");
            style.selectedTextColor = Color.parseColor("#000000");
            style.holoBorderColor = Color.parseColor("#ffffff");

            style.selectedTextSize = 18;
            wheelViewProvince.setWheelAdapter(new MyWheelAdapter1(context));
            wheelViewProvince.setWheelSize(5);
            wheelViewProvince.setSkin(WheelView.Skin.None);
            wheelViewProvince.setWheelData(list);

            wl_start_province1.setWheelAdapter(new Wlstartprovince1Adapter(context));
            wl_start_province1.setWheelSize(5);
            wl_start_province1.setSkin(WheelView.Skin.None);
            // Seeds the second wheel with the children of whatever the first wheel has selected at
            // build time.
            wl_start_province1.setWheelData(list.get(wheelViewProvince.getSelection()).getGoodsCateDeta());

            wheelViewProvince.setStyle(style);
            wl_start_province1.setStyle(style);

            popWindow = new PopupWindow(vPopWindow, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

        }
        View parent = new View(context);

        // A background drawable, even a transparent one, lets outside taps dismiss the popup.
        popWindow.setBackgroundDrawable(context.getResources().getDrawable(R.color.transparent));
        popWindow.setOutsideTouchable(true);
        popWindow.update();

        popWindow.setFocusable(true);
        popWindow.setTouchable(true);

        popWindow.setAnimationStyle(R.style.PopupAnimation);

        // Dims the host window to alpha 0.5 while the popup is open; the dismiss listener sets it
        // back to 1.
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 0.5f;
        window.setAttributes(params);

        city_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only dismisses; the opacity is restored by the dismiss listener.
                popWindow.dismiss();
            }
        });


        city_confrim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
                // Name and parent_id come from the wheel's current position. The price entry comes
                // from yearPosition and ziposion, the second wheel's current position, so the
                // child list must not be empty.
                int mCurrentProvice = wheelViewProvince.getCurrentPosition();
                ziposion = wl_start_province1.getCurrentPosition();
                // Example: with categories A (children a1, a2) and B (child b1), scrolling to B
                // sets yearPosition to 1, and with the second wheel at 0 this sends ("B", "b1",
                // B's parent_id).
                if (onTypeChangeListener != null)
                    onTypeChangeListener.ondistrict(list.get(mCurrentProvice).getName(), list.get(yearPosition).getGoodsCateDeta().get(ziposion).getName(),list.get(mCurrentProvice).getParent_id());
            }
        });

        // Each selection on the first wheel gives the second wheel a fresh adapter, size, skin,
        // data and style, so its rows always belong to the selected category.
        wheelViewProvince.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(final int position, Object o) {
                // Kept because the confirm handler uses this index, not the first wheel's current
                // position, to look up the child entry.
                yearPosition = position;
                WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
                style.backgroundColor = Color.parseColor("#ffffff");
                style.textColor = Color.parseColor("#808184");
                style.selectedTextColor = Color.parseColor("#000000");
                style.holoBorderColor = Color.parseColor("#ffffff");
                style.selectedTextSize = 18;


                wl_start_province1.setWheelAdapter(new Wlstartprovince1Adapter(context));
                wl_start_province1.setWheelSize(5);
                wl_start_province1.setSkin(WheelView.Skin.None);
                wl_start_province1.setWheelData(list.get(yearPosition).getGoodsCateDeta());

                wl_start_province1.setStyle(style);


            }
        });


        // Runs for every dismissal, including cancel, confirm and outside taps, so the window is
        // never left dimmed.
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                closepopuwindow(window);
            }
        });
        popWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Takes the window as a parameter; the dismiss listener passes the instance field, so the same
     * window is dimmed and restored.
     */
    public void closepopuwindow(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1f;
        window.setAttributes(lp);

    }
}
