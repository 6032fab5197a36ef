/*
 * Turns the shared photo-picker popup layout into a two-button confirm dialog shown at the bottom
 * of the screen, and clears Glide's image caches when the user confirms. On the first
 * showPopWindow call it inflates the layout, hides tv_photo_list and the divider view, and
 * relabels tv_photo as a red 确定 button; later calls reuse these views and only reapply settings
 * and listeners. Confirming dismisses the popup, notifies the ClearSelect listener, then asks
 * GlideCatchUtil to clear the disk cache and then the memory cache. Unlike BankDeleteWindowImpl,
 * showing does not dim the window, though every close path still sets its alpha to 1.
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
import com.android.bsch.gasprojectmanager.utils.GlideCatchUtil;

public class ClearWindowImpl {

    private Context context;
    private PopupWindow popWindow;
    /**
     * Optional listener; when it is null, confirming still dismisses the popup and clears both
     * caches.
     */
    private ClearSelect clearSelect;
    private Window window;
    View vPopWindow;
    TextView tv_photo_list, tv_cancel, tv_photo;

    public interface ClearSelect {
        void clearSuccess();
    }

    public void setClearSelect(ClearSelect clearSelect) {
        this.clearSelect = clearSelect;
    }

    /**
     * The window is only touched by closepopuwindow here, since showing leaves its alpha
     * unchanged.
     */
    public ClearWindowImpl(Window window, Context context) {
        this.window = window;
        this.context = context;
    }

    @SuppressLint("NewApi")
    public void showPopWindow() {


        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        // One-time setup: the reused layout is adapted here, so later shows keep the hidden views
        // and the relabelled button.
        if (popWindow == null) {
            vPopWindow = inflater.inflate(R.layout.popowindow_photo, null, false);
            popWindow = new PopupWindow(vPopWindow, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            tv_photo_list = (TextView) vPopWindow.findViewById(R.id.tv_photo_list);
            tv_photo = (TextView) vPopWindow.findViewById(R.id.tv_photo);
            tv_cancel = (TextView) vPopWindow.findViewById(R.id.tv_cancel);

            View view = vPopWindow.findViewById(R.id.view);
            // Hides the first option and its divider so that only the confirm and cancel entries
            // remain.
            tv_photo_list.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
            tv_photo.setText("确定");
            tv_photo.setTextColor(context.getResources().getColor(R.color.red));

        }
        View parent = new View(context);

        popWindow.setBackgroundDrawable(context.getResources().getDrawable(R.color.transparent));
        popWindow.setOutsideTouchable(true);
        popWindow.update();
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popWindow.setFocusable(true);
        popWindow.setTouchable(true);

        popWindow.setAnimationStyle(R.style.PopupAnimation);

        // Cancel only closes the popup; no callback fires and no cache is touched.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closepopuwindow();
                popWindow.dismiss();
            }
        });

        tv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closepopuwindow();
                popWindow.dismiss();
                // The listener is notified before the two clear calls are made.
                if (clearSelect != null)
                    clearSelect.clearSuccess();
                // The disk cache is cleared first, then the memory cache, both using the popup's
                // context.
                GlideCatchUtil.getInstance().clearImageDiskCache(context);
                GlideCatchUtil.getInstance().clearImageMemoryCache(context);

            }
        });

        // Covers outside taps and other dismissals that bypass the two buttons, so the window's
        // alpha always ends at 1.
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                closepopuwindow();
            }
        });

        popWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Sets the window alpha to 1; with no dimming on show, this leaves a fully opaque window as it
     * was.
     */
    public void closepopuwindow() {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1f;
        window.setAttributes(lp);

    }
}
