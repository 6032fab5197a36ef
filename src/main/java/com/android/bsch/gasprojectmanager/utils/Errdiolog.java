/*
 * Builds a centered confirmation dialog from an inflated layout. Builder collects a title, a
 * message or custom content view, and the texts and listeners for the confirm and cancel buttons.
 * build() then inflates the layout, fills in or hides each part, and sizes the window. The setters
 * must be called before build(), because build() reads the texts once. The button listeners,
 * though, are read from the Builder only when a button is clicked.
 */
package com.android.bsch.gasprojectmanager.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.utils.util.ClipboardUtil;

/**
 * The constructors only pass their arguments on to Dialog; the dialog's content is set up by
 * Builder.build().
 */
public class Errdiolog extends Dialog {

    public Errdiolog(Context context) {
        super(context);
    }

    public Errdiolog(Context context, int theme) {
        super(context, theme);
    }

    protected Errdiolog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Dialog的构建器
     */
    public static class Builder {
        private Context mContext;
        /**
         * Shown only when message is empty, because a non-empty message takes precedence and this
         * view is then ignored.
         */
        private View contentView;
        private String title;
        private String message;
        private String positiveText;
        private DialogInterface.OnClickListener positiviOnclickListener;//确认按钮的onclick事件
        private String negativeText;
        private DialogInterface.OnClickListener negativeOnclickListener;//取消按钮的onclick事件

        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String msg) {
            this.message = msg;
            return this;
        }

        /**
         * Null or empty text hides the confirm button in build(), even if a listener is given.
         */
        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiviOnclickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener){
            this.negativeText = text;
            this.negativeOnclickListener = listener;
            return this;
        }

        /**
         * Each call creates a new dialog and inflates a fresh view, and returns the dialog without
         * showing it, so the caller must call show().
         */
        public Errdiolog build() {
            //通过LayoutInflater来加载一个xml的布局文件作为一个View对象
            LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(mContext.LAYOUT_INFLATER_SERVICE);
            //实例化自定义的Dialog
            final Errdiolog mCustomDialog = new Errdiolog(mContext, R.style.CustomDialog);
            // Touching outside the window does not dismiss the dialog; it stays open until a
            // listener or other code closes it.
            mCustomDialog.setCanceledOnTouchOutside(false);
            //实例化dialog的包含布局文件
            View view = mInflater.inflate(R.layout.errdilog_xml, null);
            //将自定义Dialog添加到设定的布局文件中
            mCustomDialog.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            //判断Dialog是否有标题
            if (!TextUtils.isEmpty(title)) {
                TextView titleView = (TextView) view.findViewById(R.id.tv_title);
                titleView.setText(title);
            }

            if (!TextUtils.isEmpty(positiveText)) {
                Button btn_cofirm = (Button) view.findViewById(R.id.btn_confirm);
                btn_cofirm.setText(positiveText);
                // With no listener the button shows its text but a click does nothing. With a
                // listener, the dialog is not dismissed automatically; the listener has to do
                // that.
                if (positiviOnclickListener != null) {
                    btn_cofirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The listener field is read at click time and receives this dialog
                            // with BUTTON_POSITIVE, as the standard AlertDialog callbacks do.
                            positiviOnclickListener.onClick(mCustomDialog, DialogInterface.BUTTON_POSITIVE);
                        }
                    });
                }
            } else {
                view.findViewById(R.id.btn_confirm).setVisibility(View.GONE);
            }

            // Same rule as the confirm button: empty text hides the cancel button, and a listener
            // receives BUTTON_NEGATIVE.
            if (!TextUtils.isEmpty(negativeText)) {
                Button btn_cancle = (Button) view.findViewById(R.id.btn_cancle);
                TextView text = (TextView) view.findViewById(R.id.text);
                btn_cancle.setText(negativeText);
                if (negativeOnclickListener != null) {
                    btn_cancle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            negativeOnclickListener.onClick(mCustomDialog, DialogInterface.BUTTON_NEGATIVE);
                        }
                    });
                }
            } else {
                view.findViewById(R.id.btn_cancle).setVisibility(View.GONE);
            }

            // Message and content view are exclusive: the custom view replaces the layout's
            // content children only when no message was set.
            if (!TextUtils.isEmpty(message)) {
                TextView messageView = (TextView) view.findViewById(R.id.tv_message);
                messageView.setText(message);
                // Only this exact text shows the extra message view and copies a fixed string to
                // the clipboard when the dialog is built.
                if (message.equals("微信服务号：example-service")) {
                    view.findViewById(R.id.tv_message1).setVisibility(View.VISIBLE);
                    ClipboardUtil.copyToClipboardSupport(mContext, "示例公司");
                }
            } else if ( contentView != null) {
                LinearLayout mContentLayout = (LinearLayout) view.findViewById(R.id.content);
                mContentLayout.removeAllViews();
                mContentLayout.addView(contentView);
            }


            mCustomDialog.setContentView(view);
            Window dialogWindow = mCustomDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            // 设置dialog左右两边的边距
            dialogWindow.getDecorView().setPadding(DpPx.Dp2Px(mContext,35), 0, DpPx.Dp2Px(mContext,35), 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            //修改透明度
            lp.alpha = 1.0f;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
            return mCustomDialog;
        }


    }
}
