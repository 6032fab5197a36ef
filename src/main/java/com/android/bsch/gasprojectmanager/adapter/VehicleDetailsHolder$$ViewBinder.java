/*
 * Connects VehicleDetailsHolder.timeTv to the R.id.time_tv view found in source, so bind must run
 * before timeTv is read. findRequiredView fails with the given field description if the id is
 * absent, and unbind drops the reference again.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.bsch.gasprojectmanager.R;

public class VehicleDetailsHolder$$ViewBinder<T extends VehicleDetailsHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.time_tv, "field 'timeTv'");
    target.timeTv = finder.castView(view, R.id.time_tv, "field 'timeTv'");
  }

  @Override public void unbind(T target) {
    target.timeTv = null;
  }
}
