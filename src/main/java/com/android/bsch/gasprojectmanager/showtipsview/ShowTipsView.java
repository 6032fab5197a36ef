/*
 * Full-screen tip overlay added directly to the activity's decor view. show checks the one-time
 * flag, then after delay milliseconds reads the target's window position, derives the center and
 * radius of the hole, builds the text column below it and attaches itself. onDraw fills the view
 * with the chosen color at background_alpha and clears a circle at the hole. The button records
 * the flag when an id is set and removes the view from its parent.
 */
package com.android.bsch.gasprojectmanager.showtipsview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 引导提示：盖在整个页面上的半透明遮罩，目标控件处挖出一个圆，下方写标题、说明和一个按钮，点按钮关闭。
 * 设了 displayOneTimeID 的提示，点过按钮后不再显示。
 */
public class ShowTipsView extends RelativeLayout {

    /**
     * Preferences file holding one boolean per one-time id, keyed by the id as a decimal string.
     */
    private static final String PREFS = "showtips";

    private View target;
    /**
     * title and description stay null unless set, which leaves their TextViews empty; buttonText
     * has a default label.
     */
    private String title, description, buttonText = "知道了";
    private int delay;
    private int background_color = Color.BLACK;
    /**
     * 0-255, replacing the alpha of background_color; 128 is about half opacity.
     */
    private int background_alpha = 128;
    /**
     * 0 disables the one-time behavior.
     */
    private int displayOneTimeID;
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Hole geometry in window coordinates, set when the delayed task runs; without a target all
     * three stay 0.
     */
    private float cx, cy, radius;

    public ShowTipsView(Context context) {
        super(context);
        // ViewGroups skip onDraw by default; this re-enables it so the mask gets drawn.
        setWillNotDraw(false);
        // Drawing into a software layer lets the CLEAR circle turn those pixels transparent so the
        // page underneath shows through.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // 挡住下面的页面
        setClickable(true);
    }

    void setTarget(View target) {
        this.target = target;
    }

    void setTitle(String title) {
        this.title = title;
    }

    void setDescription(String description) {
        this.description = description;
    }

    void setDelay(int delay) {
        this.delay = delay;
    }

    void setBackground_color(int background_color) {
        this.background_color = background_color;
    }

    void setBackground_alpha(int background_alpha) {
        this.background_alpha = background_alpha;
    }

    void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    void setDisplayOneTimeID(int displayOneTimeID) {
        this.displayOneTimeID = displayOneTimeID;
    }

    public void show(final Activity activity) {
        // Returns without scheduling anything once the id's flag is true; id 0 skips the
        // preferences lookup entirely.
        if (displayOneTimeID != 0 && activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getBoolean(String.valueOf(displayOneTimeID), false)) {
            return;
        }
        // 本视图还未挂到窗口上，不能用自己的 postDelayed
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // The decor view is the window's root, so the MATCH_PARENT overlay covers the
                // whole window.
                ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
                if (target != null) {
                    int[] location = new int[2];
                    target.getLocationInWindow(location);
                    // The target is measured after the delay, so it must already be laid out by
                    // then; a 0x0 target still gives a hole of radius 10.
                    cx = location[0] + target.getWidth() / 2f;
                    cy = location[1] + target.getHeight() / 2f;
                    // Example: a 100x60 target at window position (20, 300) gives center (70, 330)
                    // and radius 100 / 2 + 10 = 60.
                    radius = Math.max(target.getWidth(), target.getHeight()) / 2f + 10;
                }
                // The text column is added before attaching, after cy and radius are known,
                // because its top margin depends on them.
                addTexts(activity);
                decor.addView(ShowTipsView.this, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }, delay);
    }

    private void addTexts(final Activity activity) {
        LinearLayout texts = new LinearLayout(activity);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView titleView = new TextView(activity);
        titleView.setText(title);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(20);
        texts.addView(titleView);
        TextView descriptionView = new TextView(activity);
        descriptionView.setText(description);
        descriptionView.setTextColor(Color.WHITE);
        texts.addView(descriptionView);
        Button button = new Button(activity);
        button.setText(buttonText);
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a button click records the flag, so leaving the page without clicking shows
                // the tip again next time.
                if (displayOneTimeID != 0) {
                    activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                            .putBoolean(String.valueOf(displayOneTimeID), true).apply();
                }
                ((ViewGroup) getParent()).removeView(ShowTipsView.this);
            }
        });
        texts.addView(button);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // The text column starts 20 px below the hole: with cy 330 and radius 60 the margin is
        // 410. Without a target it sits 20 px from the top.
        params.topMargin = (int) (cy + radius + 20);
        addView(texts, params);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rebuilds the color with background_alpha in place of its own alpha; black at 128 gives
        // 0x80000000.
        canvas.drawColor(Color.argb(background_alpha, Color.red(background_color),
                Color.green(background_color), Color.blue(background_color)));
        if (target != null) {
            // The hole is only visual: the whole view is clickable, so touches inside the circle
            // are still consumed by the overlay.
            canvas.drawCircle(cx, cy, radius, clearPaint);
        }
    }
}
