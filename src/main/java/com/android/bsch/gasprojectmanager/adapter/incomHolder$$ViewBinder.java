/*
 * Fills the five view fields of an incomHolder from a row view and clears them again. bind looks
 * up each id in source and casts the view to the field's type, and unbind resets all five fields
 * to null.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.bsch.gasprojectmanager.R;

public class incomHolder$$ViewBinder<T extends com.android.bsch.gasprojectmanager.adapter.incomHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every id is required: a missing view, or one of a different class, makes the lookup or the
   * cast fail with the quoted field description.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ry, "field 'ry'");
    target.ry = finder.castView(view, R.id.ry, "field 'ry'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.left, "field 'left'");
    target.left = finder.castView(view, R.id.left, "field 'left'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.detail, "field 'detail'");
    target.detail = finder.castView(view, R.id.detail, "field 'detail'");
  }

  /**
   * Must clear the same fields that bind set.
   */
  @Override public void unbind(T target) {
    target.ry = null;
    target.title = null;
    target.left = null;
    target.time = null;
    target.detail = null;
  }
}
