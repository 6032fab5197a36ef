/*
 * Binds the single Preview view with ID pre into a PhoneDetalisActivity's mPreviewLayout, failing
 * if the layout lacks it, and nulls that field in unbind.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.android.bsch.gasprojectmanager.R;

public class PhoneDetalisActivity$$ViewBinder<T extends PhoneDetalisActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pre, "field 'mPreviewLayout'");
    target.mPreviewLayout = finder.castView(view, R.id.pre, "field 'mPreviewLayout'");
  }

  @Override public void unbind(T target) {
    target.mPreviewLayout = null;
  }
}
