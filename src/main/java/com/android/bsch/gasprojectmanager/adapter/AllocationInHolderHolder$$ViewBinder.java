/*
 * Assigns the six views of a transfer order row to the holder's fields by id and clears them on
 * unbind. Each lookup goes through findRequiredView, which fails when the id is absent from the
 * row. castView then converts the view to the field's declared type, LinearLayout for layout and
 * TextView for the rest. The quoted field name appears in the failure message.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.bsch.gasprojectmanager.R;

public class AllocationInHolderHolder$$ViewBinder<T extends AllocationInHolderHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
    target.layout = finder.castView(view, R.id.layout, "field 'layout'");
    view = finder.findRequiredView(source, R.id.orderid, "field 'orderid'");
    target.orderid = finder.castView(view, R.id.orderid, "field 'orderid'");
    view = finder.findRequiredView(source, R.id.desc, "field 'desc'");
    target.desc = finder.castView(view, R.id.desc, "field 'desc'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.stadus, "field 'stadus'");
    target.stadus = finder.castView(view, R.id.stadus, "field 'stadus'");
  }

  @Override public void unbind(T target) {
    target.layout = null;
    target.orderid = null;
    target.desc = null;
    target.time = null;
    target.name = null;
    target.stadus = null;
  }
}
