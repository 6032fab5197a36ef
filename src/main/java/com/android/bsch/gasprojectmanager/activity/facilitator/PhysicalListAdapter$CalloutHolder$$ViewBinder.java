/*
 * Connects the three TextViews of a physical-list row to CalloutHolder's phone, lincence and
 * status fields by id. The quoted field name appears in the error if an id is missing from the row
 * view. unbind clears all three references.
 */
package com.android.bsch.gasprojectmanager.activity.facilitator;

import android.view.View;

import butterknife.ButterKnife;

import com.android.bsch.gasprojectmanager.R;

public class PhysicalListAdapter$CalloutHolder$$ViewBinder<T extends PhysicalListAdapter.CalloutHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.lincence, "field 'lincence'");
    target.lincence = finder.castView(view, R.id.lincence, "field 'lincence'");
    view = finder.findRequiredView(source, R.id.status, "field 'status'");
    target.status = finder.castView(view, R.id.status, "field 'status'");
  }

  @Override
  public void unbind(T target) {
    target.phone = null;
    target.lincence = null;
    target.status = null;
  }
}
