/*
 * Builds an alert-style dialog entirely in code. Builder collects texts, button labels and
 * listeners through chained setters, and build() turns them into a vertical LinearLayout holding
 * up to three text rows above a horizontal button bar. Each setter only stores a value, so setters
 * can be called in any order, and nothing is created until build(). The text and button helpers
 * append to the layout they are given, so the order of calls inside build() fixes the on-screen
 * order. A button without a listener dismisses the dialog itself.
 */
package com.android.bsch.gasprojectmanager.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.bsch.gasprojectmanager.R;

/**
 * 提示弹窗：标题、内容、更新说明和左右两个按钮（左 positive，右 negative），由 Builder 组装。
 * setCanael("0") 表示必须处理：不显示 positive（取消）按钮，返回键和点弹窗外也关不掉。
 */
public class CustomDialog extends Dialog {

    /**
     * Private, so dialogs come only from Builder.build(), which supplies the content.
     */
    private CustomDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private String gxMessage;
        /**
         * Only compared against "0"; null or any other value leaves the dialog cancelable.
         */
        private String canael;
        private String positiveText;
        private String negativeText;
        /**
         * Either listener may be null, in which case the matching button just dismisses the
         * dialog.
         */
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * 更新说明，显示在内容下面
         */
        public Builder setgxMessage(String gxMessage) {
            this.gxMessage = gxMessage;
            return this;
        }

        /**
         * "0" 为不可取消
         */
        public Builder setCanael(String canael) {
            this.canael = canael;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        /**
         * Each call creates a new, unshown dialog; the caller still has to call show(). Two calls
         * give two separate dialogs that share the same listeners.
         */
        public CustomDialog build() {
            final CustomDialog dialog = new CustomDialog(context);
            // Must come before setContentView below, because the platform rejects window feature
            // requests once content has been added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            boolean mustHandle = "0".equals(canael);
            float density = context.getResources().getDisplayMetrics().density;
            // Converts 16dp to pixels; at density 2.0 this gives 32px, at 1.5 it gives 24px.
            int padding = (int) (16 * density);

            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            // At density 3.0 the panel is at least 840px wide, whatever the text length.
            layout.setMinimumWidth((int) (280 * density));
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setCornerRadius(8 * density);
            layout.setBackgroundDrawable(background);

            // Each text row is optional and skipped on null; an empty string still adds a padded,
            // blank row.
            if (title != null) {
                TextView titleView = text(layout, title, 18, Color.BLACK, padding);
                titleView.setTypeface(Typeface.DEFAULT_BOLD);
            }
            if (message != null) {
                text(layout, message, 16, Color.DKGRAY, padding);
            }
            if (gxMessage != null) {
                // Overrides the centered gravity that text() sets, so the update notes read
                // left-aligned.
                text(layout, gxMessage, 14, Color.GRAY, padding).setGravity(Gravity.LEFT);
            }

            LinearLayout buttons = new LinearLayout(context);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            // When mustHandle is true the positive button is left out even if its text was set,
            // leaving only the negative button.
            if (positiveText != null && !mustHandle) {
                button(dialog, buttons, positiveText, Color.GRAY, positiveListener, DialogInterface.BUTTON_POSITIVE);
            }
            if (negativeText != null) {
                button(dialog, buttons, negativeText, ContextCompat.getColor(context, R.color.colorPrimary), negativeListener, DialogInterface.BUTTON_NEGATIVE);
            }
            // Added even when both buttons were skipped, in which case the bar is empty.
            layout.addView(buttons);

            dialog.setContentView(layout);
            // Clears the default window frame so only the layout's white rounded panel is visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // False blocks the back key when mustHandle is set.
            dialog.setCancelable(!mustHandle);
            // Outside touches never close the dialog, whether or not mustHandle is set.
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }

        /**
         * Adds a full-width, centered row with padding on the top and sides but none at the
         * bottom, so stacked rows are spaced by one padding each; sp is passed to setTextSize,
         * which reads it as scaled pixels.
         */
        private TextView text(LinearLayout parent, String text, int sp, int color, int padding) {
            TextView view = new TextView(context);
            view.setText(text);
            view.setTextSize(sp);
            view.setTextColor(color);
            view.setGravity(Gravity.CENTER);
            view.setPadding(padding, padding, padding, 0);
            parent.addView(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            return view;
        }

        private void button(final CustomDialog dialog, LinearLayout parent, String text, int color,
                            final DialogInterface.OnClickListener listener, final int which) {
            Button button = new Button(context);
            button.setText(text);
            button.setTextColor(color);
            button.setBackgroundColor(Color.TRANSPARENT);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When a listener is given, the dialog stays open unless that listener
                    // dismisses it.
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    } else {
                        dialog.dismiss();
                    }
                }
            });
            // Zero width with weight 1 lets the buttons split the bar equally; a single button
            // fills it.
            parent.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
