/*
 * Binds the four text views of a scan record row (name, num, status, code) to the holder's fields,
 * and clears them on unbind. Each id is required, so a missing one fails with an error naming the
 * field.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.android.bsch.gasprojectmanager.R;

public class zxingadapter$$ViewBinder<T extends zxingadapter> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.num, "field 'num'");
    target.num = finder.castView(view, R.id.num, "field 'num'");
    view = finder.findRequiredView(source, R.id.status, "field 'status'");
    target.status = finder.castView(view, R.id.status, "field 'status'");
    view = finder.findRequiredView(source, R.id.code, "field 'code'");
    target.code = finder.castView(view, R.id.code, "field 'code'");
  }

  /**
   * Only these four fields are cleared; the holder's itemView is not touched.
   */
  @Override public void unbind(T target) {
    target.name = null;
    target.num = null;
    target.status = null;
    target.code = null;
  }
}
