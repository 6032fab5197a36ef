/*
 * Binds the eight view fields of DingcenterActivity to the inflated layout, looking up each view
 * by resource id and casting it to the field's declared type, then clears them again on unbind.
 * Three of the RelativeLayout tiles also get a click listener that forwards to the activity's
 * single onClick method, which tells them apart by view id.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.ui.CircleImageViewService;
import com.android.bsch.gasprojectmanager.ui.CircleLayoutService;

public class DingcenterActivity$$ViewBinder<T extends DingcenterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming this field when the id is missing from the
    // layout. A layout edit that drops a view therefore shows up at bind time instead of as a null
    // later.
    view = finder.findRequiredView(source, R.id.main_circle_layout, "field 'main_circle_layout'");
    target.main_circle_layout = finder.castView(view, R.id.main_circle_layout, "field 'main_circle_layout'");
    view = finder.findRequiredView(source, R.id.main_myspace_image, "field 'main_myspace_image'");
    target.main_myspace_image = finder.castView(view, R.id.main_myspace_image, "field 'main_myspace_image'");
    view = finder.findRequiredView(source, R.id.main_google_image, "field 'main_google_image'");
    target.main_google_image = finder.castView(view, R.id.main_google_image, "field 'main_google_image'");
    view = finder.findRequiredView(source, R.id.main_facebook_image, "field 'main_facebook_image'");
    target.main_facebook_image = finder.castView(view, R.id.main_facebook_image, "field 'main_facebook_image'");
    view = finder.findRequiredView(source, R.id.layout_lqlb, "field 'layout_lqlb' and method 'onClick'");
    target.layout_lqlb = finder.castView(view, R.id.layout_lqlb, "field 'layout_lqlb'");
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_cltj, "field 'layout_cltj' and method 'onClick'");
    target.layout_cltj = finder.castView(view, R.id.layout_cltj, "field 'layout_cltj'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_yy, "field 'layout_yy' and method 'onClick'");
    target.layout_yy = finder.castView(view, R.id.layout_yy, "field 'layout_yy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // layout_req is bound only as a field; it gets no click listener and never reaches onClick.
    view = finder.findRequiredView(source, R.id.layout_req, "field 'layout_req'");
    target.layout_req = finder.castView(view, R.id.layout_req, "field 'layout_req'");
  }

  @Override public void unbind(T target) {
    // Nulling every field on unbind stops the activity from keeping the old view tree reachable
    // through these references.
    target.main_circle_layout = null;
    target.main_myspace_image = null;
    target.main_google_image = null;
    target.main_facebook_image = null;
    target.layout_lqlb = null;
    target.layout_cltj = null;
    target.layout_yy = null;
    target.layout_req = null;
  }
}
