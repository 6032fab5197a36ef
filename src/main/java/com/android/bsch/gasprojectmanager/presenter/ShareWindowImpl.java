/*
 * Shows a share sheet at the bottom of the given Activity window and turns a tap on one of its
 * four share rows into an OnShare callback with the matching SHARE_MEDIA value. The caller passes
 * in its Window and Context, registers a listener through setOnShareOnClick, then calls
 * showPopWindow as often as needed. The layout and the PopupWindow are built on the first call and
 * reused after that. Every path that hides the sheet, including the dismiss listener, ends in
 * closepopuwindow, which sets the host window's alpha back to 1.0.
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.bsch.gasprojectmanager.R;
import com.umeng.socialize.Config;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareWindowImpl {

    private Context context;
    private Window window;
    private View vPopWindow;
    /*PopupWindow对象*/
    private PopupWindow popWindow;

    private LinearLayout share_weibo_linear, share_weixin_linear, share_qq_linear,share_weixin_pengyou;
    private TextView share_cancle_bt;
    /**
     * Optional listener; while it is null, share taps still close the sheet but report nothing.
     */
    private OnShareOnClick onShareOnClick;//callBack

    public interface OnShareOnClick {
        void OnShare(SHARE_MEDIA share_media);
    }

    public void setOnShareOnClick(OnShareOnClick onShareOnClick) {
        this.onShareOnClick = onShareOnClick;
    }


    public ShareWindowImpl(Window mWindow, Context mContext) {
        this.window = mWindow;
        this.context = mContext;

    }

    @SuppressLint("NewApi")
    public void showPopWindow() {
        // vPopWindow works as a built-once flag: the inflation, view lookups and click wiring
        // below run only on the first show, so later calls reuse the same PopupWindow and
        // listeners.
        if (vPopWindow == null) {
            //创建popwindow
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            vPopWindow = layoutInflater.inflate(R.layout.popupwindows_share, null, false);
            popWindow = new PopupWindow(vPopWindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            share_weibo_linear = (LinearLayout) vPopWindow.findViewById(R.id.share_weibo_linear);
            share_weixin_linear = (LinearLayout) vPopWindow.findViewById(R.id.share_weixin_linear);
            share_qq_linear = (LinearLayout) vPopWindow.findViewById(R.id.share_qq_linear);
            share_cancle_bt = (TextView) vPopWindow.findViewById(R.id.share_cancle_bt);
            share_weixin_pengyou = (LinearLayout) vPopWindow.findViewById(R.id.share_weixin_pengyou);
            // onClickListener is a field initializer, so it already exists here even though it is
            // declared further down the class.
            share_weixin_pengyou.setOnClickListener(onClickListener);
            share_weibo_linear.setOnClickListener(onClickListener);
            share_weixin_linear.setOnClickListener(onClickListener);
            share_qq_linear.setOnClickListener(onClickListener);
            share_cancle_bt.setOnClickListener(onClickListener);
            // A background drawable plus outside-touchable lets a tap outside the sheet dismiss
            // it, and that dismissal fires the dismiss listener set below.
            popWindow.setBackgroundDrawable(context.getResources().getDrawable(R.color.transparent));
            popWindow.setOutsideTouchable(true);
            popWindow.update();
        }
        View parent = new View(context);
        //设置PopupWindow弹出窗体可点击
        popWindow.setFocusable(true);
        popWindow.setTouchable(true);
        //设置PopupWindow键盘交互显示模式
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //设置popwindows显示动画
        popWindow.setAnimationStyle(R.style.PopupAnimation);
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


    /*按键响应事件*/
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Rows map to SHARE_MEDIA values as follows: share_weibo_linear to SINA,
            // share_weixin_linear to WEIXIN, share_qq_linear to QQ, share_weixin_pengyou to
            // WEIXIN_CIRCLE. Cancel only closes the sheet, and any other id does nothing.
            switch (v.getId()) {
                case R.id.share_weibo_linear:
                    // dismiss() already runs closepopuwindow through the dismiss listener; the
                    // direct call repeats it, and setting alpha to 1.0 twice leaves the same
                    // state.
                    popWindow.dismiss();
                    closepopuwindow();
                    // The Umeng Config.dialogSwitch flag is set to false before the callback, so
                    // it is already off when the listener's OnShare runs.
                    Config.dialogSwitch =false;
                    if (onShareOnClick != null) {
                        onShareOnClick.OnShare(SHARE_MEDIA.SINA);
                    }

                    break;
                case R.id.share_weixin_linear:
                    popWindow.dismiss();
                    closepopuwindow();
                    Config.dialogSwitch =false;
                    if (onShareOnClick != null) {
                        onShareOnClick.OnShare(SHARE_MEDIA.WEIXIN);
                    }

                    break;
                case R.id.share_qq_linear:
                    popWindow.dismiss();
                    closepopuwindow();
                    Config.dialogSwitch =false;
                    if (onShareOnClick != null) {
                        onShareOnClick.OnShare(SHARE_MEDIA.QQ);
                    }

                    break;
                case R.id.share_cancle_bt:
                    popWindow.dismiss();
                    closepopuwindow();
                    break;
                case R.id.share_weixin_pengyou:
                    popWindow.dismiss();
                    closepopuwindow();
                    Config.dialogSwitch =false;
                    if (onShareOnClick != null) {
                        onShareOnClick.OnShare(SHARE_MEDIA.WEIXIN_CIRCLE);
                    }

                    break;
                default:
                    break;
            }
        }
    };

    /*使用popWindows，屏幕恢复原来的亮度*/
    public void closepopuwindow() {
        // Reads the current attributes, forces full opacity and writes them back; setAttributes is
        // needed because changing the returned object alone does not update the window.
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.alpha = 1.0f;
        window.setAttributes(wl);
    }


}
