/*
 * Fluent builder that creates one ShowTipsView at construction and forwards each setter to it.
 * build returns that same view, which the caller then displays with show(activity).
 */
package com.android.bsch.gasprojectmanager.showtipsview;

import android.app.Activity;
import android.view.View;

/**
 * 组装 ShowTipsView
 */
public class ShowTipsBuilder {

    private final ShowTipsView showTipsView;

    public ShowTipsBuilder(Activity activity) {
        // The activity becomes the view's context, which the resource-based setters use to resolve
        // strings.
        showTipsView = new ShowTipsView(activity);
    }

    public ShowTipsBuilder setTarget(View target) {
        showTipsView.setTarget(target);
        return this;
    }

    public ShowTipsBuilder setTitle(String title) {
        showTipsView.setTitle(title);
        return this;
    }

    /**
     * @param description 说明文字的字符串资源
     */
    public ShowTipsBuilder setDescription(int description) {
        // The resource is resolved immediately, so an unknown id throws
        // Resources.NotFoundException here rather than when the tip is shown.
        showTipsView.setDescription(showTipsView.getContext().getString(description));
        return this;
    }

    public ShowTipsBuilder setDelay(int delay) {
        showTipsView.setDelay(delay);
        return this;
    }

    public ShowTipsBuilder setBackgroundColor(int color) {
        showTipsView.setBackground_color(color);
        return this;
    }

    /**
     * @param alpha 0-255
     */
    public ShowTipsBuilder setBackgroundAlpha(int alpha) {
        showTipsView.setBackground_alpha(alpha);
        return this;
    }

    /**
     * @param buttonText 按钮文字的字符串资源
     */
    public ShowTipsBuilder setButtonText(int buttonText) {
        showTipsView.setButtonText(showTipsView.getContext().getString(buttonText));
        return this;
    }

    /**
     * @param id 提示的唯一标识：同一 id 的提示点过按钮后不再显示
     */
    public ShowTipsBuilder displayOneTime(int id) {
        // The default id 0 means the tip shows every time; any other value is stored as a key in
        // the showtips preferences.
        showTipsView.setDisplayOneTimeID(id);
        return this;
    }

    /**
     * Every call returns the same instance, so each builder yields exactly one view.
     */
    public ShowTipsView build() {
        return showTipsView;
    }
}
