/*
 * Connects GuanLiActivity's annotated fields to views in its inflated layout and sends taps on
 * three tile layouts to the activity's onClick. bind looks up each id in the source, casts the
 * view to the field's declared type and stores it on the target. unbind clears the same eight
 * fields. Views are looked up in a fixed order, so when one id is missing the fields before it are
 * already set at the moment the lookup throws.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.ui.CircleImageViewService;
import com.android.bsch.gasprojectmanager.ui.CircleLayoutService;

public class GuanLiActivity$$ViewBinder<T extends com.android.bsch.gasprojectmanager.activity.GuanLiActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails on a missing id, and the quoted description names the field in
        // that failure. A renamed layout id therefore shows up here rather than as a later null
        // dereference.
        view = finder.findRequiredView(source, R.id.main_circle_layout, "field 'main_circle_layout'");
        target.main_circle_layout = (CircleLayoutService) finder.castView(view, R.id.main_circle_layout, "field 'main_circle_layout'");
        view = finder.findRequiredView(source, R.id.main_myspace_image, "field 'main_myspace_image'");
        target.main_myspace_image = (CircleImageViewService) finder.castView(view, R.id.main_myspace_image, "field 'main_myspace_image'");
        view = finder.findRequiredView(source, R.id.main_google_image, "field 'main_google_image'");
        target.main_google_image = (CircleImageViewService) finder.castView(view, R.id.main_google_image, "field 'main_google_image'");
        view = finder.findRequiredView(source, R.id.main_facebook_image, "field 'main_facebook_image'");
        target.main_facebook_image = (CircleImageViewService) finder.castView(view, R.id.main_facebook_image, "field 'main_facebook_image'");
        view = finder.findRequiredView(source, R.id.layout_shouyi, "field 'layout_shouyi' and method 'onClick'");
        target.layout_shouyi = (RelativeLayout) finder.castView(view, R.id.layout_shouyi, "field 'layout_shouyi'");
        // The listener is attached to the same view just stored in the field. The debouncing base
        // class ignores rapid repeat taps, so a fast double tap reaches doClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0 ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.layout_gwei, "field 'layout_gwei' and method 'onClick'");
        target.layout_gwei = (RelativeLayout) finder.castView(view, R.id.layout_gwei, "field 'layout_gwei'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0 ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.layout_shzh, "field 'layout_shzh' and method 'onClick'");
        target.layout_shzh = (RelativeLayout) finder.castView(view, R.id.layout_shzh, "field 'layout_shzh'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0 ) {
                target.onClick(p0);
            }
        });
        // layout_req gets a field but no listener because it is not among onClick's ids, so taps
        // on it are not routed to the activity.
        view = finder.findRequiredView(source, R.id.layout_req, "field 'layout_req'");
        target.layout_req = (RelativeLayout) finder.castView(view, R.id.layout_req, "field 'layout_req'");
    }

    @Override
    public void unbind(T target) {
        // Only the activity's references are cleared; the listeners set in bind stay on the views.
        target.main_circle_layout = null;
        target.main_myspace_image = null;
        target.main_google_image = null;
        target.main_facebook_image = null;
        target.layout_shouyi = null;
        target.layout_gwei = null;
        target.layout_shzh = null;
        target.layout_req = null;
    }
}
