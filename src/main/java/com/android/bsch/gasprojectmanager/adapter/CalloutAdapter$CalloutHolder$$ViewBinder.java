/*
 * Binds the six views of a callout row into a CalloutAdapter.CalloutHolder for ButterKnife. bind
 * looks up each id in the given source, casts the view to the field's declared type and stores it
 * in the holder. unbind clears the same six fields. The holder's fields are package-private, so
 * this class can assign them directly.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.bsch.gasprojectmanager.R;

public class CalloutAdapter$CalloutHolder$$ViewBinder<T extends CalloutAdapter.CalloutHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required: if an id is missing from the inflated layout, ButterKnife fails with
   * the quoted field description instead of leaving the field null.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_calloutitem_id, "field 'tvCalloutitemId'");
    target.tvCalloutitemId = finder.castView(view, R.id.tv_calloutitem_id, "field 'tvCalloutitemId'");
    view = finder.findRequiredView(source, R.id.tv_calloutitem_path, "field 'tvCalloutitemPath'");
    target.tvCalloutitemPath = finder.castView(view, R.id.tv_calloutitem_path, "field 'tvCalloutitemPath'");
    view = finder.findRequiredView(source, R.id.tv_calloutitem_date, "field 'tvCalloutitemDate'");
    target.tvCalloutitemDate = finder.castView(view, R.id.tv_calloutitem_date, "field 'tvCalloutitemDate'");
    view = finder.findRequiredView(source, R.id.tv_calloutitem_name, "field 'tvCalloutitemName'");
    target.tvCalloutitemName = finder.castView(view, R.id.tv_calloutitem_name, "field 'tvCalloutitemName'");
    view = finder.findRequiredView(source, R.id.tv_calloutitem_state, "field 'tvCalloutitemState'");
    target.tvCalloutitemState = finder.castView(view, R.id.tv_calloutitem_state, "field 'tvCalloutitemState'");
    view = finder.findRequiredView(source, R.id.ll_callout_item, "field 'llCalloutItem'");
    target.llCalloutItem = finder.castView(view, R.id.ll_callout_item, "field 'llCalloutItem'");
  }

  /**
   * Drops the references set by bind, so the holder no longer keeps the row views.
   */
  @Override public void unbind(T target) {
    target.tvCalloutitemId = null;
    target.tvCalloutitemPath = null;
    target.tvCalloutitemDate = null;
    target.tvCalloutitemName = null;
    target.tvCalloutitemState = null;
    target.llCalloutItem = null;
  }
}
