/*
 * Connects the activity's view fields and click handling to an inflated layout. bind looks up each
 * required id in source and casts it into the matching field of target. For button, button2,
 * chaxubutton, et_time and scan it also attaches a DebouncingOnClickListener that passes the view
 * to target.onClick, which tells the views apart by id. unbind clears the twelve fields that bind
 * set, but the listeners stay on the views.
 */
package com.android.bsch.gasprojectmanager.activity.threeorder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.gasprojectmanager.R;

public class PagingReservationOrderActivity$$ViewBinder<T extends com.android.bsch.gasprojectmanager.activity.threeorder.PagingReservationOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted description when an id is not found in source, so every
   * id listed here must exist in the layout.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
    view = finder.findRequiredView(source, R.id.loading_txt, "field 'loading_txt'");
    target.loading_txt = finder.castView(view, R.id.loading_txt, "field 'loading_txt'");
    view = finder.findRequiredView(source, R.id.button, "field 'button' and method 'onClick'");
    target.button = finder.castView(view, R.id.button, "field 'button'");
    // The debouncing base ignores a click that follows too closely on one already handled, so a
    // rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button2, "field 'button2' and method 'onClick'");
    target.button2 = finder.castView(view, R.id.button2, "field 'button2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.chaxubutton, "field 'chaxubutton' and method 'onClick'");
    target.chaxubutton = finder.castView(view, R.id.chaxubutton, "field 'chaxubutton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_examination_num, "field 'et_examination_num'");
    target.et_examination_num = finder.castView(view, R.id.et_examination_num, "field 'et_examination_num'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
    target.et_phone = finder.castView(view, R.id.et_phone, "field 'et_phone'");
    // et_time is both a field and a click target, because tapping it opens the date picker in
    // onClick.
    view = finder.findRequiredView(source, R.id.et_time, "field 'et_time' and method 'onClick'");
    target.et_time = finder.castView(view, R.id.et_time, "field 'et_time'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_lince_num, "field 'et_lince_num'");
    target.et_lince_num = finder.castView(view, R.id.et_lince_num, "field 'et_lince_num'");
    view = finder.findRequiredView(source, R.id.timelayput, "field 'timelayput'");
    target.timelayput = finder.castView(view, R.id.timelayput, "field 'timelayput'");
    view = finder.findRequiredView(source, R.id.scan_layout, "field 'scan_layout'");
    target.scan_layout = finder.castView(view, R.id.scan_layout, "field 'scan_layout'");
    view = finder.findRequiredView(source, R.id.transfer_order_recycler, "field 'transfer_order_recycler'");
    target.transfer_order_recycler = finder.castView(view, R.id.transfer_order_recycler, "field 'transfer_order_recycler'");
    // The scan view has no field. It is looked up only so that its clicks can be forwarded.
    view = finder.findRequiredView(source, R.id.scan, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulling the fields stops the activity from holding the views; the click listeners set in bind
   * are not removed here.
   */
  @Override
  public void unbind(T target) {
    target.text = null;
    target.loading_txt = null;
    target.button = null;
    target.button2 = null;
    target.chaxubutton = null;
    target.et_examination_num = null;
    target.et_phone = null;
    target.et_time = null;
    target.et_lince_num = null;
    target.timelayput = null;
    target.scan_layout = null;
    target.transfer_order_recycler = null;
  }
}
