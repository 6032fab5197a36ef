/*
 * Binds ShoppingDirectoryActivity's three text view fields to the views with matching ids in its
 * layout, and clears them again on unbind. Each lookup uses findRequiredView, so a layout that
 * lacks any of the ids fails at bind time instead of leaving a null field.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.bsch.gasprojectmanager.R;

public class ShoppingDirectoryActivity$$ViewBinder<T extends ShoppingDirectoryActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.text_count, "field 'text_count'");
        target.text_count = finder.castView(view, R.id.text_count, "field 'text_count'");
        view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
        target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
        view = finder.findRequiredView(source, R.id.text_count1, "field 'text_count1'");
        target.text_count1 = finder.castView(view, R.id.text_count1, "field 'text_count1'");
    }

    @Override
    public void unbind(T target) {
        target.text_count = null;
        target.title_tv = null;
        target.text_count1 = null;
    }
}
