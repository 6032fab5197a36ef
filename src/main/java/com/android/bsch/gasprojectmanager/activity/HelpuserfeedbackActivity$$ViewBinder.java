/*
 * Binds HelpuserfeedbackActivity's fields to its layout and wires its row listeners. The title and
 * six rows are stored on the activity. car_id and jifen_id are looked up only so a listener can be
 * attached, because the activity declares no fields for them. Each listener passes the tapped view
 * to the same onClick, which tells the rows apart by id. unbind clears just the seven stored
 * references.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.gasprojectmanager.R;

/**
 * Looks up the title and the eight rows and sends every row's click to onClick.
 */
public class HelpuserfeedbackActivity$$ViewBinder<T extends com.android.bsch.gasprojectmanager.activity.HelpuserfeedbackActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The title is fetched first, so a missing or mistyped id here throws before any row is
        // bound or given a listener.
        view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
        target.title_tv = (TextView) finder.castView(view, R.id.title_tv, "field 'title_tv'");
        // The description names both the field and the method, so a lookup failure reports both
        // uses of this id.
        view = finder.findRequiredView(source, R.id.second_level, "field 'second_level' and method 'onClick'");
        target.second_level = (LinearLayout) finder.castView(view, R.id.second_level, "field 'second_level'");
        // Each row gets its own listener instance. The debouncing base ignores taps that follow
        // too quickly, so a fast double tap does not launch the destination twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0 ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.quhuo_id, "field 'quhuo_id' and method 'onClick'");
        target.quhuo_id = (LinearLayout) finder.castView(view, R.id.quhuo_id, "field 'quhuo_id'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0 ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.pay_id, "field 'pay_id' and method 'onClick'");
        target.pay_id = (LinearLayout) finder.castView(view, R.id.pay_id, "field 'pay_id'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0 ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.shouhou_id, "field 'shouhou_id' and method 'onClick'");
        target.shouhou_id = (LinearLayout) finder.castView(view, R.id.shouhou_id, "field 'shouhou_id'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0 ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ts_id, "field 'ts_id' and method 'onClick'");
        target.ts_id = (LinearLayout) finder.castView(view, R.id.ts_id, "field 'ts_id'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0 ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.cj_id, "field 'cj_id' and method 'onClick'");
        target.cj_id = (LinearLayout) finder.castView(view, R.id.cj_id, "field 'cj_id'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0 ) {
                target.onClick(p0);
            }
        });
        // There is no cast or field assignment here: the view is used only to attach the listener,
        // so the description names only the method.
        view = finder.findRequiredView(source, R.id.car_id, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0 ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.jifen_id, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0 ) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // car_id and jifen_id have no fields, so nothing is cleared for them, and the listeners on
        // all eight rows remain on the views.
        target.title_tv = null;
        target.second_level = null;
        target.quhuo_id = null;
        target.pay_id = null;
        target.shouhou_id = null;
        target.ts_id = null;
        target.cj_id = null;
    }
}
