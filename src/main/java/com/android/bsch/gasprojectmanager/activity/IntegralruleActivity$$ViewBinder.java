/*
 * Fills IntegralruleActivity's title and two text fields from its layout and clears them again on
 * unbind. No listeners are attached, so this screen has no click handling.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.bsch.gasprojectmanager.R;

public class IntegralruleActivity$$ViewBinder<T extends com.android.bsch.gasprojectmanager.activity.IntegralruleActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup throws if its id is absent, so the layout must hold all three text views.
        view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
        target.title_tv = (TextView) finder.castView(view, R.id.title_tv, "field 'title_tv'");
        view = finder.findRequiredView(source, R.id.text_count1, "field 'text_count1'");
        target.text_count1 = (TextView) finder.castView(view, R.id.text_count1, "field 'text_count1'");
        view = finder.findRequiredView(source, R.id.text_count, "field 'text_count'");
        target.text_count = (TextView) finder.castView(view, R.id.text_count, "field 'text_count'");
    }

    @Override
    public void unbind(T target) {
        target.title_tv = null;
        target.text_count1 = null;
        target.text_count = null;
    }
}
