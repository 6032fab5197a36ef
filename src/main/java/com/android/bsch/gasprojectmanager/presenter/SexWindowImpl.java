/*
 * Shows a bottom popup with two choices and a cancel row, reusing the photo popup layout with its
 * first two rows relabelled. The popup view is inflated once and kept. Each showPopWindow call
 * reapplies the popup settings and click listeners and shows it again. A choice dismisses the
 * popup, resets the host window to full opacity through closepopuwindow, and passes the row's
 * displayed text to SexSelect if one is set.
 */
package com.android.bsch.gasprojectmanager.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.bsch.gasprojectmanager.R;

/**
 * 性别选择弹出框：男 回调 sexBoys，女 回调 sexGirl。
 */
public class SexWindowImpl {
    private Context context;
    private PopupWindow popWindow;
    private Window window;
    View vPopWindow;
    TextView tv_photo_list, tv_photo, tv_cancel;
    /**
     * Optional; when it is null, choosing a row only closes the popup.
     */
    private SexSelect sexSelect;

    public void setSexSelect(SexSelect sexSelect) {
        this.sexSelect = sexSelect;
    }

    /**
     * window is the one whose alpha closepopuwindow resets; context is used to inflate the layout
     * and to read strings and resources.
     */
    public SexWindowImpl(Window window, Context context) {
        this.window = window;
        this.context = context;
    }

    //设置pop的显示方式
    @SuppressLint("NewApi")
    public void showPopWindow() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The view and its TextViews are created only on the first call and reused on later calls.
        if (popWindow == null) {
            vPopWindow = inflater.inflate(R.layout.popowindow_photo, null, false);
            popWindow = new PopupWindow(vPopWindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            tv_photo_list = (TextView) vPopWindow.findViewById(R.id.tv_photo_list);
            tv_photo = (TextView) vPopWindow.findViewById(R.id.tv_photo);
            tv_cancel = (TextView) vPopWindow.findViewById(R.id.tv_cancel);
            // The tv_photo_list row becomes the first choice and tv_photo the second; tv_cancel
            // keeps the text from the layout.
            tv_photo_list.setText(context.getString(R.string.sex_man));
            tv_photo.setText(context.getString(R.string.sex_woman));
        }
        // A new View that is never attached, passed to showAtLocation as the parent argument.
        View view = new View(context);
        popWindow.setBackgroundDrawable(context.getResources().getDrawable(R.color.transparent));
        // Together with the background drawable and setFocusable, this lets a touch outside the
        // popup close it.
        popWindow.setOutsideTouchable(true);
        popWindow.update();
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popWindow.setFocusable(true);
        popWindow.setTouchable(true);
        popWindow.setAnimationStyle(R.style.PopupAnimation);
        //取消
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // closepopuwindow runs here and again from the dismiss listener; setting alpha to
                // 1 twice has no further effect.
                closepopuwindow();
                popWindow.dismiss();
            }
        });
        //男
        tv_photo_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closepopuwindow();
                popWindow.dismiss();
                if (sexSelect != null) {
                    // The callback gets the label resolved from R.string.sex_man in the current
                    // locale, not a fixed code.
                    sexSelect.sexBoys(tv_photo_list.getText().toString());
                }
            }
        });
        //女
        tv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closepopuwindow();
                popWindow.dismiss();
                if (sexSelect != null) {
                    sexSelect.sexGirl(tv_photo.getText().toString());
                }
            }
        });
        //关闭popuwindow的监听
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                closepopuwindow();
            }
        });
        popWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 关闭pop弹框
     */
    public void closepopuwindow() {
        // Only sets full opacity; nothing in this class lowers the alpha.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1.0f;
        window.setAttributes(lp);
    }

    /**
     * pop监听的回调，参数是所选的文字
     */
    public interface SexSelect {
        void sexBoys(String sex);

        void sexGirl(String sex);
    }
}
