/*
 * Binds the four text views of a feedback record row (type, desc, status, time) to the holder's
 * fields, and clears them again on unbind. Each id is required, so a row layout missing any of
 * them fails with an error naming the field.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.android.bsch.gasprojectmanager.R;

public class SuggestionRecordHolder$$ViewBinder<T extends SuggestionRecordHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.type, "field 'type'");
    // castView checks the found view against the field's declared type, here TextView.
    target.type = finder.castView(view, R.id.type, "field 'type'");
    view = finder.findRequiredView(source, R.id.desc, "field 'desc'");
    target.desc = finder.castView(view, R.id.desc, "field 'desc'");
    view = finder.findRequiredView(source, R.id.status, "field 'status'");
    target.status = finder.castView(view, R.id.status, "field 'status'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
  }

  /**
   * Only these four fields are cleared; the holder's itemView is not touched.
   */
  @Override public void unbind(T target) {
    target.type = null;
    target.desc = null;
    target.status = null;
    target.time = null;
  }
}
