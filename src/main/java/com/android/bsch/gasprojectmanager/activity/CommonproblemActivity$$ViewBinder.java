/*
 * Binds CommonproblemActivity's three TextView fields by id and clears them again on unbind. Each
 * lookup fails with the quoted field name if the layout lacks that id or the view is not a
 * TextView. The fields must stay non-private because they are assigned directly.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.bsch.gasprojectmanager.R;

public class CommonproblemActivity$$ViewBinder<T extends CommonproblemActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view = (View) finder.findRequiredView(source, R.id.text_count, "field 'text_count'");
        target.text_count = (TextView) finder.castView(view, R.id.text_count, "field 'text_count'");
        View view2 = (View) finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
        target.title_tv = (TextView) finder.castView(view2, R.id.title_tv, "field 'title_tv'");
        View view3 = (View) finder.findRequiredView(source, R.id.text_count1, "field 'text_count1'");
        target.text_count1 = (TextView) finder.castView(view3, R.id.text_count1, "field 'text_count1'");
    }

    @Override
    public void unbind(T target) {
        target.text_count = null;
        target.title_tv = null;
        target.text_count1 = null;
    }
}
