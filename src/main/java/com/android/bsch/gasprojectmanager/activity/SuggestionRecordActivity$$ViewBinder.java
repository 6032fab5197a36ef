/*
 * Finds the title text view in the SuggestionRecordActivity layout and assigns it to titleTv.
 * unbind sets the field back to null so the view is not kept after unbinding.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.bsch.gasprojectmanager.R;

public class SuggestionRecordActivity$$ViewBinder<T extends SuggestionRecordActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    }

    @Override
    public void unbind(T target) {
        target.titleTv = null;
    }
}
