/*
 * Binds the scan-result activity's text view and web view fields by looking up each required id in
 * the source and casting it to the field's type; unbind nulls both fields so the views are
 * released.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.android.bsch.gasprojectmanager.R;

public class WaiZxingActivity$$ViewBinder<T extends com.android.bsch.gasprojectmanager.activity.WaiZxingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
    view = finder.findRequiredView(source, R.id.web_id, "field 'web_id'");
    target.web_id = finder.castView(view, R.id.web_id, "field 'web_id'");
  }

  @Override
  public void unbind(T target) {
    target.text = null;
    target.web_id = null;
  }
}
