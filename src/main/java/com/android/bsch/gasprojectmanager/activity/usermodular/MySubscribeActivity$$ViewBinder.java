/*
 * Binds MySubscribeActivity's title, help text, three tab buttons, list and empty-state text into
 * its fields. A single debouncing listener instance is set on help_tv and on the three tabs, so
 * all four forward taps to the same onClick, which tells them apart by id. Every view is required,
 * and unbind nulls all seven fields.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.gasprojectmanager.R;

public class MySubscribeActivity$$ViewBinder<T extends MySubscribeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One listener can be shared because doClick only forwards the tapped view, and onClick reads
    // that view's id.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    // help_tv and the tabs are both stored in fields and clickable, so the same found view is cast
    // into the field and then given the listener.
    view = finder.findRequiredView(source, R.id.help_tv, "field 'help_tv' and method 'onClick'");
    target.help_tv = finder.castView(view, R.id.help_tv, "field 'help_tv'");
    view.setOnClickListener(click);
    view = finder.findRequiredView(source, R.id.tab_get, "field 'tab_get' and method 'onClick'");
    target.tab_get = finder.castView(view, R.id.tab_get, "field 'tab_get'");
    view.setOnClickListener(click);
    view = finder.findRequiredView(source, R.id.tab_pick, "field 'tab_pick' and method 'onClick'");
    target.tab_pick = finder.castView(view, R.id.tab_pick, "field 'tab_pick'");
    view.setOnClickListener(click);
    view = finder.findRequiredView(source, R.id.tab_exam, "field 'tab_exam' and method 'onClick'");
    target.tab_exam = finder.castView(view, R.id.tab_exam, "field 'tab_exam'");
    view.setOnClickListener(click);
    view = finder.findRequiredView(source, R.id.list_view, "field 'list_view'");
    target.list_view = finder.castView(view, R.id.list_view, "field 'list_view'");
    view = finder.findRequiredView(source, R.id.empty_tv, "field 'empty_tv'");
    target.empty_tv = finder.castView(view, R.id.empty_tv, "field 'empty_tv'");
  }

  @Override public void unbind(T target) {
    target.title_tv = null;
    target.help_tv = null;
    target.tab_get = null;
    target.tab_pick = null;
    target.tab_exam = null;
    target.list_view = null;
    target.empty_tv = null;
  }
}
