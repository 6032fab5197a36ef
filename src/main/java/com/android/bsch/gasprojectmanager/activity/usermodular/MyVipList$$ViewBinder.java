/*
 * Connects MyVipList's widget fields to views found in source and routes their clicks to the
 * activity's single onClick handler. bind must run before the activity reads text1, text2, text3,
 * lintext or tjimgh, and unbind sets those fields back to null.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.gasprojectmanager.R;

public class MyVipList$$ViewBinder<T extends MyVipList> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails with the given description when an id is absent from source, so
     * binding stops at the first missing view. castView then casts the found view to the field's
     * type.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.text1, "field 'text1' and method 'onClick'");
        target.text1 = finder.castView(view, R.id.text1, "field 'text1'");
        // Every listener forwards to the same target.onClick, which tells the views apart by id.
        // The debouncing base drops a repeated click that arrives in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.text2, "field 'text2' and method 'onClick'");
        target.text2 = finder.castView(view, R.id.text2, "field 'text2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // text3 gets no listener; the activity only writes its text.
        view = finder.findRequiredView(source, R.id.text3, "field 'text3'");
        target.text3 = finder.castView(view, R.id.text3, "field 'text3'");
        view = finder.findRequiredView(source, R.id.lintext, "field 'lintext' and method 'onClick'");
        target.lintext = finder.castView(view, R.id.lintext, "field 'lintext'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tjimgh, "field 'tjimgh' and method 'onClick'");
        target.tjimgh = finder.castView(view, R.id.tjimgh, "field 'tjimgh'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // back is not kept in a field; only its click is wired, so unbind has nothing to clear for
        // it.
        view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Only the five fields are cleared; the listeners set in bind stay on the views.
     */
    @Override
    public void unbind(T target) {
        target.text1 = null;
        target.text2 = null;
        target.text3 = null;
        target.lintext = null;
        target.tjimgh = null;
    }
}
