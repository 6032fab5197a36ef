/*
 * Shows a full-width popup at the bottom of the screen that asks the user to confirm or cancel
 * before the deleteBank callback runs, and dims the host window to half opacity while it is open.
 * The layout and its two text views are inflated on the first showPopWindow call and reused
 * afterwards, while popup settings and click listeners are applied again on every call. Confirming
 * dismisses the popup and then fires the callback. Cancelling, tapping outside or any other
 * dismissal only closes it, and each of these paths restores the window's opacity through
 * closepopuwindow.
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

public class BankDeleteWindowImpl {

    private Context context;
    private PopupWindow popWindow;
    /**
     * Set through setDeleteBankSelect; while it is null, confirming still closes the popup but
     * notifies nobody.
     */
    private deleteBankSelect deleteBankSelect;
    private Window window;
    View vPopWindow;
    TextView tv_photo_list, tv_cancel;

    public interface deleteBankSelect {
        void deleteBank();
    }

    public void setDeleteBankSelect(deleteBankSelect deleteBankSelect) {
        this.deleteBankSelect = deleteBankSelect;
    }

    /**
     * The window passed here is the one whose alpha is dimmed and restored; the context is used
     * for inflation, resources and the anchor view.
     */
    public BankDeleteWindowImpl(Window window, Context context) {
        this.window = window;
        this.context = context;
    }

    @SuppressLint("NewApi")
    public void showPopWindow() {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        // Views are created only once; on later calls this block is skipped, and the listeners
        // below replace the earlier ones on the same views.
        if (popWindow == null) {
            vPopWindow = inflater.inflate(R.layout.popowindow_delete_bank, null, false);
            popWindow = new PopupWindow(vPopWindow, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            tv_photo_list = (TextView) vPopWindow.findViewById(R.id.tv_photo_list);

            tv_cancel = (TextView) vPopWindow.findViewById(R.id.tv_cancel);

        }
        View parent = new View(context);

        // Giving the popup a background drawable, even a transparent one, is what lets the
        // outside-touchable setting dismiss it on tap across Android versions.
        popWindow.setBackgroundDrawable(context.getResources().getDrawable(R.color.transparent));
        popWindow.setOutsideTouchable(true);
        popWindow.update();
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popWindow.setFocusable(true);
        popWindow.setTouchable(true);

        popWindow.setAnimationStyle(R.style.PopupAnimation);

        // Dims the host window to alpha 0.5 while the popup is shown; closepopuwindow sets it back
        // to 1.
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 0.5f;
        window.setAttributes(params);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closepopuwindow();
                // Opacity is restored before dismiss, and the dismiss listener restores it again;
                // repeating it is harmless because it only writes alpha 1.
                popWindow.dismiss();
            }
        });

        tv_photo_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closepopuwindow();
                popWindow.dismiss();
                // Runs after the popup is dismissed, so the callback sees the window already back
                // at full opacity.
                if (deleteBankSelect != null)
                    deleteBankSelect.deleteBank();
            }
        });


        // Catches dismissals that bypass both buttons, such as outside taps, so the window is
        // never left dimmed.
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                closepopuwindow();
            }
        });

        popWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Writes alpha 1 back to the window's attributes; calling it more than once has the same
     * effect as calling it once.
     */
    public void closepopuwindow() {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1f;
        window.setAttributes(lp);

    }
}
