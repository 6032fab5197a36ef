/*
 * Binds the activity's layout views to its fields and sends clicks on six of them to its single
 * onClick method. bind looks up each view by resource id in the source, casts it to the field's
 * type and assigns it. findRequiredView fails when an id is absent, and the description string
 * names the field or method involved. The views scan, enter, back, listdetails, scan_finish_btn
 * and fast each get a DebouncingOnClickListener that passes the clicked View on, so onClick can
 * branch on its id. unbind sets the fifteen fields to null so the activity stops referring to its
 * views.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.gasprojectmanager.R;

public class SellingTreasuryActivity$$ViewBinder<T extends com.android.bsch.gasprojectmanager.activity.SellingTreasuryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each view is assigned to its field before any listener
    // is attached to it.
    View view;
    view = finder.findRequiredView(source, R.id.true_num, "field 'true_num'");
    target.true_num = finder.castView(view, R.id.true_num, "field 'true_num'");
    view = finder.findRequiredView(source, R.id.scan, "field 'scan' and method 'onClick'");
    target.scan = finder.castView(view, R.id.scan, "field 'scan'");
    // DebouncingOnClickListener filters out rapid repeat clicks, so a double tap does not start
    // the same scan or request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.enter, "field 'enter' and method 'onClick'");
    target.enter = finder.castView(view, R.id.enter, "field 'enter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.scan_scancode, "field 'scan_scancode'");
    target.scan_scancode = finder.castView(view, R.id.scan_scancode, "field 'scan_scancode'");
    view = finder.findRequiredView(source, R.id.scan_goodscode, "field 'scan_goodscode'");
    target.scan_goodscode = finder.castView(view, R.id.scan_goodscode, "field 'scan_goodscode'");
    view = finder.findRequiredView(source, R.id.scan_name, "field 'scan_name'");
    target.scan_name = finder.castView(view, R.id.scan_name, "field 'scan_name'");
    view = finder.findRequiredView(source, R.id.scan_num, "field 'scan_num'");
    target.scan_num = finder.castView(view, R.id.scan_num, "field 'scan_num'");
    view = finder.findRequiredView(source, R.id.pihao, "field 'pihao'");
    target.pihao = finder.castView(view, R.id.pihao, "field 'pihao'");
    view = finder.findRequiredView(source, R.id.cangku, "field 'cangku'");
    target.cangku = finder.castView(view, R.id.cangku, "field 'cangku'");
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.listdetails, "field 'listdetails' and method 'onClick'");
    target.listdetails = finder.castView(view, R.id.listdetails, "field 'listdetails'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.scan_finish_btn, "field 'scan_finish_btn' and method 'onClick'");
    target.scan_finish_btn = finder.castView(view, R.id.scan_finish_btn, "field 'scan_finish_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // one, two and three are bound only as fields and get no click handling. The activity shows or
    // hides them.
    view = finder.findRequiredView(source, R.id.one, "field 'one'");
    target.one = finder.castView(view, R.id.one, "field 'one'");
    view = finder.findRequiredView(source, R.id.two, "field 'two'");
    target.two = finder.castView(view, R.id.two, "field 'two'");
    view = finder.findRequiredView(source, R.id.three, "field 'three'");
    target.three = finder.castView(view, R.id.three, "field 'three'");
    // fast has no field in the activity, so it is looked up only to attach the listener. A missing
    // fast view still fails binding, because the lookup is required.
    view = finder.findRequiredView(source, R.id.fast, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared. The click listeners stay set on the views themselves.
    target.true_num = null;
    target.scan = null;
    target.enter = null;
    target.scan_scancode = null;
    target.scan_goodscode = null;
    target.scan_name = null;
    target.scan_num = null;
    target.pihao = null;
    target.cangku = null;
    target.back = null;
    target.listdetails = null;
    target.scan_finish_btn = null;
    target.one = null;
    target.two = null;
    target.three = null;
  }
}
