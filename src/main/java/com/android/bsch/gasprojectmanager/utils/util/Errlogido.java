/*
 * Builds a centered modal dialog from the errlogido_item layout, with up to two text buttons and
 * either a text message or a caller-supplied view in the content area. The nested Builder gathers
 * settings through chained setters, and build() reads them only at that moment, so every setter
 * must run before it. build() inflates the layout, hides each button whose text is empty, and
 * wires click listeners that forward the dialog and its button constant. It then stretches the
 * window to full width, minus a fixed side inset. The click handlers never dismiss the dialog
 * themselves, so closing it is left to the supplied listeners.
 */
package com.android.bsch.gasprojectmanager.utils.util;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.utils.DpPx;

/**
 * 自行封装的dailog
 * <p/>
 * 这个dailog包含了一个内容、两个button
 */
public class Errlogido extends Dialog {

    public Errlogido(Context context) {
        super(context);
    }

    /**
     * build() uses this constructor with R.style.CustomDialog, so every dialog made by the Builder
     * gets that theme.
     */
    public Errlogido(Context context, int theme) {
        super(context, theme);
    }

    protected Errlogido(Context context, boolean cancelable,
                        OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Each setter only stores its value and returns this for chaining. Calling one twice keeps the
     * last value, and nothing is checked until build().
     */
    public static class Builder {
        private Context mContext;
        private String title;
        private String message;
        private String positiveText, negativeText;
        private View contentView;
        private DialogInterface.OnClickListener positiviOnclickListener, negativeOnclickListener;

        public Builder(Context context) {
            this.mContext = context;
        }

        /**
         * Set the Dialog custom view.
         *
         * @param v
         * @return
         */
        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        /**
         * Set the Dialog title from String
         *
         * @param title
         * @return
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Set the Dialog message
         *
         * @param msg
         * @return
         */
        public Builder setMessage(String msg) {
            this.message = msg;
            return this;
        }

        /**
         * Set the positive button text and it's listener
         *
         * @param positiveText
         * @param onClickListener
         * @return
         */

        public Builder setPositiveButton(String positiveText, DialogInterface.OnClickListener onClickListener) {
            this.positiveText = positiveText;
            this.positiviOnclickListener = onClickListener;
            return this;
        }

        /**
         * Set the negative button text and it's listener
         *
         * @param negativeText
         * @param onClickListener
         * @return
         */
        public Builder setNegativeButton(String negativeText, DialogInterface.OnClickListener onClickListener) {
            this.negativeText = negativeText;
            this.negativeOnclickListener = onClickListener;
            return this;
        }

        public Errlogido build() {
            LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService
                    (Context.LAYOUT_INFLATER_SERVICE);
            final Errlogido mCustomDialog = new Errlogido(mContext, R.style.CustomDialog);
            // A touch outside the dialog does not close it, so the buttons and their listeners are
            // the intended way out.
            mCustomDialog.setCanceledOnTouchOutside(false);
            //Add positive button and it's style if positiveText is not empty
            View view = mInflater.inflate(R.layout.errlogido_item, null);
            mCustomDialog.addContentView(view, new ViewGroup.LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
            // A null or empty positiveText hides the confirm button and also the element with id
            // view. If the text is set but the listener is null, the button is shown but clicks do
            // nothing.
            if (!TextUtils.isEmpty(positiveText)) {
                TextView btn_cofirm = (TextView) view.findViewById(R.id.btn_confirm);
                btn_cofirm.setText(positiveText);
                if (positiviOnclickListener != null) {
                    btn_cofirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The handler passes the dialog itself and BUTTON_POSITIVE, but it
                            // does not dismiss the dialog. The listener must call dismiss() if the
                            // dialog should close.
                            positiviOnclickListener.onClick(mCustomDialog, DialogInterface.BUTTON_POSITIVE);

                        }
                    });
                }
            } else {
                view.findViewById(R.id.btn_confirm).setVisibility(View.GONE);
                view.findViewById(R.id.view).setVisibility(View.GONE);
            }
            //Add negative button and it's style if negativeText is not empty.
            if (!TextUtils.isEmpty(negativeText)) {
                TextView btn_cancle = (TextView) view.findViewById(R.id.btn_cancle);
                btn_cancle.setText(negativeText);
                if (negativeOnclickListener != null) {
                    btn_cancle.setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    negativeOnclickListener.onClick(mCustomDialog, DialogInterface.BUTTON_NEGATIVE);
                                }
                            }
                    );
                }
            } else {
                // Only the cancel button is hidden here. The element hidden together with the
                // confirm button stays visible.
                view.findViewById(R.id.btn_cancle).setVisibility(View.GONE);
            }
            //Set message
            if (!TextUtils.isEmpty(message)) {
                TextView messageView = (TextView) view.findViewById(R.id.tv_message);
                messageView.setText(message);
            } else if (contentView != null) {
                //if no message set
                //if contentView is not null,add it to dailog
                LinearLayout mContentLayout = (LinearLayout) view.findViewById(R.id.content);
                // Any children the layout placed in the content container are cleared first, so
                // the custom view replaces them instead of stacking below them.
                mContentLayout.removeAllViews();
                mContentLayout.addView(contentView);
            }

            mCustomDialog.setContentView(view);
            Window window = mCustomDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            // Width is MATCH_PARENT at 196, so this 35 dp padding on each side, converted to
            // pixels by DpPx.Dp2Px, is what keeps the dialog from touching the screen edges.
            window.getDecorView().setPadding(DpPx.Dp2Px(mContext, 35), 0, DpPx.Dp2Px
                    (mContext, 35), 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            // An alpha of 1.0 keeps the dialog window fully opaque.
            lp.alpha = 1.0f;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            return mCustomDialog;
        }
    }
}
