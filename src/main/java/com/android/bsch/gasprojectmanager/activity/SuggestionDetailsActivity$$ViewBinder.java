/*
 * Wires SuggestionDetailsActivity for ButterKnife. Six views are looked up and cast into the
 * target's fields. add_img, back_button, record and submit each get their own debouncing listener
 * that forwards to target.onClick. unbind nulls the six fields but leaves the listeners on the
 * views.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.gasprojectmanager.R;

/**
 * Binds SuggestionDetailsActivity's fields and clicks; every id must exist in
 * suggestion_details_activity.
 */
public class SuggestionDetailsActivity$$ViewBinder<T extends SuggestionDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView checks the found view against the field's declared type, so a layout view of
    // another type fails here instead of at first use.
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    view = finder.findRequiredView(source, R.id.type_group, "field 'type_group'");
    target.type_group = finder.castView(view, R.id.type_group, "field 'type_group'");
    view = finder.findRequiredView(source, R.id.describle, "field 'describle'");
    target.describle = finder.castView(view, R.id.describle, "field 'describle'");
    view = finder.findRequiredView(source, R.id.contacts, "field 'contacts'");
    target.contacts = finder.castView(view, R.id.contacts, "field 'contacts'");
    view = finder.findRequiredView(source, R.id.img_layout, "field 'img_layout'");
    target.img_layout = finder.castView(view, R.id.img_layout, "field 'img_layout'");
    // add_img is both a field and a click source, so its lookup message names both.
    view = finder.findRequiredView(source, R.id.add_img, "field 'add_img' and method 'onClick'");
    target.add_img = finder.castView(view, R.id.add_img, "field 'add_img'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // back_button, record and submit are only click sources and have no field.
    view = finder.findRequiredView(source, R.id.back_button, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.record, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.submit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the six field references are cleared.
   */
  @Override public void unbind(T target) {
    target.title_tv = null;
    target.type_group = null;
    target.describle = null;
    target.contacts = null;
    target.img_layout = null;
    target.add_img = null;
  }
}
