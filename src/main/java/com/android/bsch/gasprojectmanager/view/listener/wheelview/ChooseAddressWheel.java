/*
 * A bottom popup with two wheels: the left holds the categories and the right holds the children
 * of the selected one. The popup and its listeners are built on the first show and reused after
 * that. Each show reloads both wheels from the current list. Selecting on the left refills the
 * right and resets it to the first row. Confirm reads both wheels' current positions and passes
 * names and ids to the listener. While the popup is open the activity window is dimmed, and
 * dismissing it restores full opacity.
 */
package com.android.bsch.gasprojectmanager.view.listener.wheelview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.model.GoodsCate;
import com.android.bsch.gasprojectmanager.ui.wheelview.adapter.BaseWheelAdapter;
import com.android.bsch.gasprojectmanager.ui.wheelview.widget.WheelView;
import com.android.bsch.gasprojectmanager.view.listener.OnAddressChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务分类选择：底部弹出两列滚轮，左列一级分类，右列所选一级分类的子分类。
 * 确定后把名称和 id 交给 OnAddressChangeListener；没有子分类时子分类的三项为空串。
 */
public class ChooseAddressWheel {

    private final Activity context;
    private PopupWindow popWindow;
    private WheelView<GoodsCate> wheelCate, wheelChild;
    /**
     * Starts empty, so show does nothing until setProvince supplies categories.
     */
    private List<GoodsCate> list = new ArrayList<>();
    private OnAddressChangeListener onAddressChangeListener;

    public ChooseAddressWheel(Activity context) {
        this.context = context;
    }

    public void setOnAddressChangeListener(OnAddressChangeListener onAddressChangeListener) {
        this.onAddressChangeListener = onAddressChangeListener;
    }

    public void setProvince(List<GoodsCate> list) {
        // Keeps the caller's list object itself, so later changes to that list appear on the next
        // show. Null becomes an empty list.
        this.list = list == null ? new ArrayList<GoodsCate>() : list;
    }

    public void show(View v) {
        // Also guarantees that list.get below has an element to read.
        if (list.isEmpty()) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the soft keyboard so it does not cover the popup.
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        if (popWindow == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.whell2_xml, null, false);
            wheelCate = (WheelView<GoodsCate>) view.findViewById(R.id.wl_start_province);
            wheelChild = (WheelView<GoodsCate>) view.findViewById(R.id.wl_start_province1);
            ((TextView) view.findViewById(R.id.city_top)).setText("选择分类");
            WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
            style.selectedTextSize = 18;
            // Both wheels get the same setup, but each gets its own adapter instance.
            for (WheelView<GoodsCate> wheel : new WheelView[]{wheelCate, wheelChild}) {
                wheel.setWheelAdapter(new BaseWheelAdapter<GoodsCate>() {
                    @Override
                    protected View bindView(int position, View convertView, ViewGroup parent) {
                        TextView textView = (TextView) super.bindView(position, convertView, parent);
                        textView.setText(getItem(position).getName());
                        return textView;
                    }
                });
                wheel.setWheelSize(5);
                wheel.setSkin(WheelView.Skin.Holo);
                wheel.setStyle(style);
            }
            // A subcategory belongs to one category, so changing the category refills the child
            // wheel and selects its first row.
            wheelCate.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener<GoodsCate>() {
                @Override
                public void onItemSelected(int position, GoodsCate cate) {
                    wheelChild.setWheelData(children(cate));
                    wheelChild.setSelection(0);
                }
            });
            view.findViewById(R.id.city_cancle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popWindow.dismiss();
                }
            });
            view.findViewById(R.id.city_confrim).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissing first also restores the window's alpha through the dismiss
                    // listener.
                    popWindow.dismiss();
                    GoodsCate cate = list.get(wheelCate.getCurrentPosition());
                    List<GoodsCate> children = children(cate);
                    if (onAddressChangeListener == null) {
                        return;
                    }
                    // A category with no children reports empty strings for the child fields.
                    if (children.isEmpty()) {
                        onAddressChangeListener.onAddressChange(cate.getName(), "", cate.getId(), cate.getParent_id(), "", "");
                    } else {
                        GoodsCate child = children.get(wheelChild.getCurrentPosition());
                        onAddressChangeListener.onAddressChange(cate.getName(), child.getName(), cate.getId(), cate.getParent_id(),
                                child.getId(), child.getParent_id());
                    }
                }
            });
            popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A background drawable, outside touch and focus let a tap outside the popup or the
            // back key close it.
            popWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popWindow.setOutsideTouchable(true);
            popWindow.setFocusable(true);
            popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setWindowAlpha(1f);
                }
            });
        }
        // 分类列表可能已重新加载，每次打开都重新放数据
        wheelCate.setWheelData(list);
        // Child wheel data is taken from whichever category the left wheel currently shows.
        wheelChild.setWheelData(children(list.get(wheelCate.getCurrentPosition())));
        // Dims the whole activity window behind the popup to 70% opacity.
        setWindowAlpha(0.7f);
        popWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

    private static List<GoodsCate> children(GoodsCate cate) {
        // Returns a new empty list instead of null, so callers can use isEmpty without checking
        // for null.
        return cate.getGoodsCateDeta() == null ? new ArrayList<GoodsCate>() : cate.getGoodsCateDeta();
    }

    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams params = context.getWindow().getAttributes();
        params.alpha = alpha;
        context.getWindow().setAttributes(params);
    }
}
